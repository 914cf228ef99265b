/*
 * Stand-in for the ad SDK, which cannot be had here: only the members that the test suite calls.
 * It keeps what it was asked and answers nothing itself; whoever plays the ad network answers
 * through the callback that it kept.
 */
package com.mitavio.sdk.mediation;

import android.app.Activity;

import com.mitavio.sdk.nativead.NativeAdView;

import java.util.Map;

public class CustomAdsAdapter {

    public Activity activity;
    public String placementId;
    public Map<String, Object> params;
    public Object callback;
    public NativeAdView nativeAdView;

    public void loadInterstitialAd(Activity activity, String placementId, Map<String, Object> params,
                                   InterstitialAdCallback callback) {
        keep(activity, placementId, params, callback);
    }

    public void loadRewardedVideo(Activity activity, String placementId, Map<String, Object> params,
                                  RewardedVideoCallback callback) {
        keep(activity, placementId, params, callback);
    }

    public void loadSplashAd(Activity activity, String placementId, Map<String, Object> params,
                             SplashAdCallback callback) {
        keep(activity, placementId, params, callback);
    }

    public void loadNativeAd(Activity activity, String placementId, Map<String, Object> params,
                             NativeAdCallback callback) {
        keep(activity, placementId, params, callback);
    }

    public void registerNativeAdView(String placementId, NativeAdView adView, Object extra) {
        this.placementId = placementId;
        this.nativeAdView = adView;
    }

    private void keep(Activity activity, String placementId, Map<String, Object> params, Object callback) {
        this.activity = activity;
        this.placementId = placementId;
        this.params = params;
        this.callback = callback;
    }
}
