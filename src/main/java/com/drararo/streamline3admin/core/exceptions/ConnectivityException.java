/*
 * Being an IOException, it is caught by any handler for I/O failures and needs no separate catch.
 */
package com.drararo.streamline3admin.core.exceptions;

import java.io.IOException;

/**
 * Thrown by the network interceptor when a call fails while the device has no connection.
 */
public class ConnectivityException extends IOException {

    public ConnectivityException(String message) {
        super(message);
    }
}
