/*
 * Holds headers as a mutable map from name to value list; toString prints that map.
 */
package com.mitavio.testsuite.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpHeaders {

    public final Map<String, List<String>> entries = new HashMap<>();

    @Override
    public String toString() {
        return entries.toString();
    }
}
