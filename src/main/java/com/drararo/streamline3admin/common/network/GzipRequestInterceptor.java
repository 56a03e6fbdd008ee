package com.drararo.streamline3admin.common.network;

import androidx.annotation.NonNull;

import i.a0;
import i.f0;
import i.z;

import j.m;
import j.q;

import java.io.IOException;

/**
 * Abstract, so subclasses supply the interception itself. This class only provides the body
 * wrapper.
 */
abstract class GzipRequestInterceptor implements z {
    f0 gzip(final f0 body) {

        // Read the body once into a buffer; the content read is discarded
        if(body != null) {
            j.e_2 buffer = new j.e_2();
            try {
                body.writeTo(buffer);
                buffer.g0();
            } catch (Exception ioe) {
                ioe.getMessage();
            }
        }

        // The wrapper calls body directly from contentType and writeTo, so body must not be null
        // once the wrapper is used.
        return new f0() {
            @Override
            public a0 contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return -1; // We don't know the compressed length in advance!
            }

            @Override
            public void writeTo(@NonNull j.f_2 sink) throws IOException {
                j.f_2 gzipSink = null;

                // Each writeTo call opens a new gzipSink. The finally block closes it even when
                // writing fails, and a failure while closing is only logged, so an exception from
                // body.writeTo still propagates.
                try {
                    gzipSink = q.a(new m(sink));
                    body.writeTo(gzipSink);
                } finally {
                    if(gzipSink != null) {
                        try {
                            gzipSink.close();
                        } catch (Throwable ex) {
                            l.a.a.f(ex.getMessage());
                        }
                    }
                }
            }
        };
    }
}
