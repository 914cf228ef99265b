package com.mitavio.testsuite.ads;

/**
 * Receives the results that the ad callbacks relay, each tagged with the request's adId.
 * Implemented by the library's caller and handed to AdRequest.init.
 */
public interface AdListener {

    void onAdLoaded(int adId, Object adObject);

    void onAdLoadFailed(int adId, String code, String message);

    void onAdShowed(int adId);

    void onAdShowFailed(int adId, String code, String message);
}
