/*
 * Stand-in for the ad SDK, which cannot be had here: only the members that the test suite calls.
 */
package com.mitavio.sdk.mediation;

import com.mitavio.sdk.nativead.AdInfo;

public interface NativeAdCallback {

    void onNativeAdInitSuccess();

    void onNativeAdInitFailed(AdapterError error);

    void onNativeAdLoadSuccess(AdInfo adInfo);

    void onNativeAdLoadFailed(AdapterError error);

    void onNativeAdAdClicked();
}
