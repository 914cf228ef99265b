/*
 * Outcome of an ad load, set on AdLoadState.status by its load callbacks.
 */
package com.mitavio.testsuite.ads;

public enum AdStatus {
    WAITING,
    SUCCESS,
    FAILED
}
