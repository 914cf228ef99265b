/*
 * Immutable record that pairs a ConfigSource with the ErrorSource category and optional detail
 * text. The two-argument constructor leaves detail null.
 */
package com.mitavio.testsuite.ads;

import com.mitavio.testsuite.R;

public class ErrorDetail {

    public final ConfigSource info;
    public final ErrorSource source;
    public final String detail;

    public ErrorDetail(ConfigSource info, ErrorSource source) {
        this.info = info;
        this.source = source;
        this.detail = null;
    }

    public ErrorDetail(ConfigSource info, ErrorSource source, String detail) {
        this.info = info;
        this.source = source;
        this.detail = detail;
    }

    /**
     * Each category carries the string resource id used as its display label.
     */
    public enum ErrorSource {

        SDK(R.string.adts_sdk),
        ADAPTER(R.string.adts_adapter),
        CONFIGURE(R.string.adts_configure),
        INSTANCE(R.string.adts_instance);

        public final int resId;

        ErrorSource(int resId) {
            this.resId = resId;
        }
    }
}
