package com.mitavio.testsuite.ads;

import java.net.HttpURLConnection;

/**
 * The connection that a response was read from.
 */
public class ResponseSource {

    public final HttpURLConnection connection;

    public ResponseSource(HttpURLConnection connection) {
        this.connection = connection;
    }

    public void release() {
        connection.disconnect();
    }
}
