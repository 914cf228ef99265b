package com.mitavio.testsuite.ads;

/**
 * The configuration that an ErrorDetail refers to.
 */
public class ConfigSource {
}
