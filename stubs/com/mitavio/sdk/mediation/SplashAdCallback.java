/*
 * Stand-in for the ad SDK, which cannot be had here: only the members that the test suite calls.
 */
package com.mitavio.sdk.mediation;

public interface SplashAdCallback {

    void onSplashAdInitSuccess();

    void onSplashAdInitFailed(AdapterError error);

    void onSplashAdLoadSuccess(Object ad);

    void onSplashAdLoadFailed(AdapterError error);

    void onSplashAdShowSuccess();

    void onSplashAdShowFailed(AdapterError error);

    void onSplashAdTick(long millisUntilFinished);

    void onSplashAdAdClicked();

    void onSplashAdDismissed();
}
