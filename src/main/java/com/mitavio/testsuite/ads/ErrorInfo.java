package com.mitavio.testsuite.ads;

public class ErrorInfo {

    /**
     * 1 if the step succeeded, 0 if it failed
     */
    public int success;
    /**
     * 0 for a load result, 1 for a show result
     */
    public int kind;
    public String code;
    public String message;

    /**
     * Only code and message are included, and null values print as null.
     */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("code='").append(code).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
