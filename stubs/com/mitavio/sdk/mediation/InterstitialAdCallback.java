/*
 * Stand-in for the ad SDK, which cannot be had here: only the members that the test suite calls.
 */
package com.mitavio.sdk.mediation;

public interface InterstitialAdCallback {

    void onInterstitialAdInitSuccess();

    void onInterstitialAdInitFailed(AdapterError error);

    void onInterstitialAdLoadSuccess();

    void onInterstitialAdLoadFailed(AdapterError error);

    void onInterstitialAdShowSuccess();

    void onInterstitialAdShowFailed(AdapterError error);

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();
}
