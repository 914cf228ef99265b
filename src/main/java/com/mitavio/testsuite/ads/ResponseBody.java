/*
 * Carries a response body's stream, which HttpResponse.close closes.
 */
package com.mitavio.testsuite.ads;

import java.io.InputStream;

public class ResponseBody {

    public final InputStream source;

    public ResponseBody(InputStream source) {
        this.source = source;
    }
}
