/*
 * Checks HttpResponse.close with a builder whose connection counts disconnects and whose body
 * notes being closed. One close must disconnect once, empty and drop the headers and close the
 * body; a second close must not disconnect again, and a response with no body still releases its
 * connection and headers.
 */
package com.mitavio.testsuite.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class HttpResponseTest {

    /**
     * Raised by the fake connection's disconnect, so a second close that disconnected again would
     * leave 2.
     */
    private int disconnects;
    private boolean bodyClosed;

    private HttpResponse.ResponseBuilder builder() throws IOException {
        HttpResponse.ResponseBuilder builder = HttpResponse.builder();
        builder.code = 200;
        builder.headers = new HttpHeaders();
        builder.headers.entries.put("Content-Type", List.of("text/plain"));
        // HttpURLConnection is abstract, so connect and usingProxy get bodies; connect does
        // nothing, so no socket is opened for the URL.
        builder.connection = new ResponseSource(new HttpURLConnection(new URL("http://localhost/")) {
            @Override
            public void disconnect() {
                disconnects++;
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {
            }
        });
        return builder;
    }

    @Test
    public void closeReleasesConnectionHeadersAndBodyOnce() throws IOException {
        HttpResponse.ResponseBuilder builder = builder();
        HttpHeaders headers = builder.headers;
        builder.body = new ResponseBody(new ByteArrayInputStream(new byte[]{1}) {
            @Override
            public void close() {
                bodyClosed = true;
            }
        });
        // Before close, toString lists code, headers and body under m-prefixed names.
        HttpResponse response = new HttpResponse(builder);
        assertTrue(response.toString().startsWith(
                "Response{mCode=200, mHeaders={Content-Type=[text/plain]}, mBody="));

        response.close();
        assertEquals(1, disconnects);
        // The HttpHeaders object itself is emptied, not only unset on the response, so a caller
        // still holding it sees no entries.
        assertTrue(headers.entries.isEmpty());
        assertTrue(bodyClosed);
        assertTrue(response.toString().contains("mHeaders=null"));

        // The repeated close is checked only through the disconnect count staying at 1.
        response.close();
        assertEquals(1, disconnects);
    }

    @Test
    public void closeWithoutBodyStillReleasesConnectionAndHeaders() throws IOException {
        HttpResponse response = new HttpResponse(builder());
        response.close();
        assertEquals(1, disconnects);
        assertNull(response.headers);
        assertNull(response.connection);
    }
}
