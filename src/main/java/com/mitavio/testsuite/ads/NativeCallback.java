/*
 * Relays native ad adapter events to the AdListener on the main thread. Init success chains into
 * loadNativeAd with this object as callback. Init and load failures both reach onAdLoadFailed, and
 * load success passes the AdInfo through onAdLoaded. No show callbacks are handled here.
 */
package com.mitavio.testsuite.ads;

import com.mitavio.sdk.mediation.AdapterError;
import com.mitavio.sdk.mediation.NativeAdCallback;
import com.mitavio.sdk.nativead.AdInfo;

public class NativeCallback extends AdRequest implements NativeAdCallback {

    @Override
    public void onNativeAdInitSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", NativeAd Init Success");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Skipped silently when the adapter is unset or the weakly held activity has been
                // collected.
                if (null != adapter && activityRef.get() != null) {
                    adapter.loadNativeAd(activityRef.get(), placementId, params, NativeCallback.this);
                }
            }
        });
    }

    @Override
    public void onNativeAdInitFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", NativeAd Init Failed: " + error);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    callbackRef.get().onAdLoadFailed(adId, error.getCode(), error.getMessage());
                }
            }
        });
    }

    @Override
    public void onNativeAdLoadSuccess(final AdInfo adInfo) {
        AdLogger.log("PlacementId: " + placementId + ", NativeAd Load Success");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    // Unlike the interstitial and rewarded relays, this passes the loaded AdInfo
                    // itself, which is the value NativeAdDialog later binds.
                    callbackRef.get().onAdLoaded(adId, adInfo);
                }
            }
        });
    }

    @Override
    public void onNativeAdLoadFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", NativeAd Load Failed: " + error);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    callbackRef.get().onAdLoadFailed(adId, error.getCode(), error.getMessage());
                }
            }
        });
    }

    @Override
    public void onNativeAdAdClicked() {
    }
}
