/*
 * Relays rewarded-video adapter events to the AdListener. It follows the same rules as the
 * interstitial relay, but each handler posts a method reference or lambda that calls a private
 * helper. Every handler passes a message to AdLogger.log on the calling thread and defers listener
 * work to the main handler. Init success chains straight into loadRewardedVideo.
 */
package com.mitavio.testsuite.ads;

import com.mitavio.sdk.mediation.AdapterError;
import com.mitavio.sdk.mediation.RewardedVideoCallback;

public class RewardedCallback extends AdRequest
        implements RewardedVideoCallback {
    @Override
    public void onRewardedVideoInitSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", RewardedVideoAd Init Success");
        // The load is posted rather than called directly, so it starts on the main thread whatever
        // thread reported the init.
        mainHandler.post(this::loadAd);
    }

    @Override
    public void onRewardedVideoInitFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", RewardedVideoAd Init Failed: " + error);
        mainHandler.post(() -> notifyInitFailed(error));
    }

    @Override
    public void onRewardedVideoLoadSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", RewardedVideoAd Load Success");
        mainHandler.post(() -> notifyLoaded());
    }

    @Override
    public void onRewardedVideoLoadFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", RewardedVideoAd Load Failed: " + error);
        mainHandler.post(() -> notifyLoadFailed(error));
    }

    @Override
    public void onRewardedVideoAdShowFailed(final AdapterError error) {
        AdLogger.log("PlacementId: " + placementId + ", RewardedVideoAd Show Failed: " + error);
        mainHandler.post(() -> notifyShowFailed(error));
    }

    /**
     * Rewarded videos carry no ad object, so the listener receives null.
     */
    private void notifyLoaded() {
        if (null != callbackRef.get()) {
            callbackRef.get().onAdLoaded(adId, null);
        }
    }

    private void notifyShown() {
        if (null != callbackRef.get()) {
            callbackRef.get().onAdShowed(adId);
        }
    }

    private void notifyShowFailed(AdapterError error) {
        if (null != callbackRef.get()) {
            callbackRef.get().onAdShowFailed(adId, error.getCode(), error.getMessage());
        }
    }

    /**
     * Does nothing when the adapter is unset or the activity is gone, so a load requested after
     * the screen closes is dropped.
     */
    private void loadAd() {
        if (null != adapter && activityRef.get() != null) {
            adapter.loadRewardedVideo(activityRef.get(), placementId, params, this);
        }
    }

    /**
     * This matches notifyLoadFailed line for line. The listener cannot tell an init failure from a
     * load failure, because both arrive as onAdLoadFailed with the adapter's code and message.
     */
    private void notifyInitFailed(AdapterError error) {
        if (null != callbackRef.get()) {
            callbackRef.get().onAdLoadFailed(adId, error.getCode(), error.getMessage());
        }
    }

    private void notifyLoadFailed(AdapterError error) {
        if (null != callbackRef.get()) {
            callbackRef.get().onAdLoadFailed(adId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdShowSuccess() {
        AdLogger.log("PlacementId: " + placementId + ", RewardedVideoAd Show Success");
        mainHandler.post(() -> notifyShown());
    }

    @Override
    public void onRewardedVideoAdClicked() {
    }

    @Override
    public void onRewardedVideoAdRewarded() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }
}
