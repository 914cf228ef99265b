/*
 * HTTP response built from a ResponseBuilder. The constructor copies the builder's public fields
 * once. close releases the connection, clears and drops the headers, then closes the body source.
 */
package com.mitavio.testsuite.ads;

import java.io.Closeable;
import java.io.IOException;

/**
 * Http Response
 */
public final class HttpResponse implements Closeable {

    public final ResponseBody body;

    public final int code;

    public HttpHeaders headers;

    public ResponseSource connection;

    public HttpResponse(ResponseBuilder builder) {
        this.code = builder.code;
        this.headers = builder.headers;
        this.body = builder.body;
        this.connection = builder.connection;
    }

    /**
     * Setting connection and headers to null after releasing them means a second close skips those
     * steps. Any exception thrown along the way is swallowed, so callers never see a failure
     * despite the throws clause.
     */
    @Override
    public void close() throws IOException {
        // best effort: failures while releasing are ignored
        try {
            if (connection != null) {
                connection.release();
                connection = null;
            }
            if (headers != null) {
                headers.entries.clear();
                headers = null;
            }
            StreamUtils.closeQuietly(body.source);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns an empty builder. Callers fill its public fields directly and then pass it to the
     * constructor.
     */
    public static ResponseBuilder builder() {
        return new ResponseBuilder();
    }

    @Override
    public String toString() {
        return "Response{" +
                "mCode=" + code +
                ", mHeaders=" + headers +
                ", mBody=" + body +
                '}';
    }

    public static final class ResponseBuilder {

        public int code;
        public HttpHeaders headers;
        public ResponseBody body;
        public ResponseSource connection;
    }

}
