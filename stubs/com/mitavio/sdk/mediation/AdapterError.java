/*
 * Stand-in for the ad SDK, which cannot be had here: only the members that the test suite calls.
 */
package com.mitavio.sdk.mediation;

public class AdapterError {

    private final String code;
    private final String message;

    public AdapterError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdapterError{code='" + code + "', message='" + message + "'}";
    }
}
