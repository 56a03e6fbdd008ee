/*
 * Base for OkHttp interceptors that compress request bodies: gzip wraps a RequestBody in one that
 * streams the original bytes through a GzipSink at the moment OkHttp writes the request. It keeps
 * the original content type but reports an unknown length. It defines no intercept method, so a
 * subclass supplies it and picks which requests to wrap.
 */
package com.drararo.streamline3admin.common.network;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import timber.log.Timber;

import java.io.IOException;

abstract class GzipRequestInterceptor implements Interceptor {
    RequestBody gzip(final RequestBody body) {

        // Read the body once into a buffer; the content read is discarded
        if(body != null) {
            Buffer buffer = new Buffer();
            try {
                body.writeTo(buffer);
                buffer.readUtf8();
            } catch (Exception ioe) {
                ioe.getMessage();
            }
        }

        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            // Returning -1 makes OkHttp send the body with chunked transfer encoding instead of a
            // Content-Length header.
            @Override
            public long contentLength() {
                return -1; // We don't know the compressed length in advance!
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                BufferedSink gzipSink = null;

                try {
                    gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                } finally {
                    if(gzipSink != null) {
                        try {
                            // Closing writes the gzip trailer and closes the wrapped sink; a
                            // failure at this step is only logged.
                            gzipSink.close();
                        } catch (Throwable ex) {
                            Timber.w(ex.getMessage());
                        }
                    }
                }
            }
        };
    }
}
