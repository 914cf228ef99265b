/*
 * Relays adapter interstitial events to the test suite's AdListener. Each handler passes a message
 * to AdLogger.log on the calling thread, then posts the listener work to the main handler. Init
 * success starts a load with this same object as callback, so init and load form one chain. Init
 * and load failures both become onAdLoadFailed, and show results become onAdShowed or
 * onAdShowFailed. Because the listener and activity are held weakly, each posted task reads them
 * again and drops the event if they have been collected.
 */
package com.mitavio.testsuite.ads;

import com.mitavio.sdk.mediation.AdapterError;
import com.mitavio.sdk.mediation.InterstitialAdCallback;

public class InterstitialCallback extends AdRequest
        implements InterstitialAdCallback {
    @Override
    public void onInterstitialAdInitSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", InterstitialAd Init Success");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The load needs both the adapter and a live activity. If either is missing,
                // nothing loads and the listener hears nothing.
                if (null != adapter && activityRef.get() != null) {
                    adapter.loadInterstitialAd(activityRef.get(),
                            placementId, params, InterstitialCallback.this);
                }
            }
        });
    }

    @Override
    public void onInterstitialAdInitFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", InterstitialAd Init Failed: " + error);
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
    public void onInterstitialAdLoadSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", InterstitialAd Load Success");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != callbackRef.get()) {
                    // Interstitials carry no ad object, so null is passed, whereas the native
                    // relay passes its AdInfo.
                    callbackRef.get().onAdLoaded(adId, null);
                }
            }
        });
    }

    @Override
    public void onInterstitialAdLoadFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", InterstitialAd Load Failed: " + error);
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
    public void onInterstitialAdShowFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", InterstitialAd Show Failed: " + error);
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
    public void onInterstitialAdShowSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", InterstitialAd Show Success");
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
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }
}
