/*
 * Relays splash adapter events to the AdListener. Each handler passes a message to AdLogger.log at
 * once, then posts an anonymous task to the main handler; that task reads the weak listener or
 * activity again and drops the event if it is gone. Init success chains into loadSplashAd with
 * this object as callback. Init and load failures both surface as onAdLoadFailed, load success
 * forwards the splash ad object, and show results map to onAdShowed and onAdShowFailed.
 */
package com.mitavio.testsuite.ads;

import com.mitavio.sdk.mediation.AdapterError;
import com.mitavio.sdk.mediation.SplashAdCallback;

public class SplashCallback extends AdRequest
        implements SplashAdCallback {
    @Override
    public void onSplashAdInitSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", SplashAd Init Success");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The load needs both a set adapter and a live activity. Otherwise no load starts
                // and no failure is reported.
                if (null != adapter && activityRef.get() != null) {
                    adapter.loadSplashAd(activityRef.get(),
                            placementId, params, SplashCallback.this);
                }
            }
        });
    }

    @Override
    public void onSplashAdInitFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", SplashAd Init Failed: " + error);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    callbackRef.get().onAdLoadFailed(adId, error.getCode(), error.getMessage());
                }
            }
        });
    }

    /**
     * The ad parameter is final so the anonymous task can capture it and hand it to onAdLoaded
     * unchanged.
     */
    @Override
    public void onSplashAdLoadSuccess(final Object ad) {
        AdLogger.log("PlacementId: " + placementId + ", SplashAd Load Success");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    callbackRef.get().onAdLoaded(adId, ad);
                }
            }
        });
    }

    @Override
    public void onSplashAdLoadFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", SplashAd Load Failed: " + error);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    callbackRef.get().onAdLoadFailed(adId, error.getCode(), error.getMessage());
                }
            }
        });
    }

    /**
     * A show failure goes to onAdShowFailed, separate from load failures, carrying the adapter
     * error's code and message.
     */
    @Override
    public void onSplashAdShowFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", SplashAd Show Failed: " + error);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    callbackRef.get().onAdShowFailed(adId, error.getCode(), error.getMessage());
                }
            }
        });
    }

    @Override
    public void onSplashAdShowSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", SplashAd Show Success");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    callbackRef.get().onAdShowed(adId);
                }
            }
        });
    }

    @Override
    public void onSplashAdTick(long millisUntilFinished) {
    }

    @Override
    public void onSplashAdAdClicked() {
    }

    @Override
    public void onSplashAdDismissed() {
    }
}
