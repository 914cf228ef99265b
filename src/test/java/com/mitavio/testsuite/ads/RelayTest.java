/*
 * Drives the four relays, InterstitialCallback, RewardedCallback, SplashCallback and
 * NativeCallback, each used as an AdRequest. init gives each relay the activity, adapter,
 * placement id, listener and adId; an init success posts the load to the main looper, and the
 * relay passes itself to the adapter as the network callback. The stub adapter only records what
 * it was asked, so each test answers as the network through that kept callback and runs the looper
 * before checking. Init failures reach the listener as load failures, and with a null adapter an
 * init success reaches neither adapter nor listener.
 */
package com.mitavio.testsuite.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mitavio.sdk.mediation.AdapterError;
import com.mitavio.sdk.mediation.CustomAdsAdapter;
import com.mitavio.sdk.mediation.InterstitialAdCallback;
import com.mitavio.sdk.mediation.NativeAdCallback;
import com.mitavio.sdk.mediation.RewardedVideoCallback;
import com.mitavio.sdk.mediation.SplashAdCallback;
import com.mitavio.sdk.nativead.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The four relays, with the stand-in adapter playing the ad network through the callback it kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CustomAdsAdapter adapter = new CustomAdsAdapter();
    private final Map<String, Object> params = Collections.singletonMap("key", "value");
    /**
     * Records each listener call as one line of text, so a single list comparison checks both the
     * order and the arguments.
     */
    private final Recorder listener = new Recorder();
    /**
     * One error serves every failure; its code and message show in the records as "101 no fill".
     */
    private final AdapterError error = new AdapterError("101", "no fill");

    static class Recorder implements AdListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded(int adId, Object adObject) {
            events.add("loaded " + adId + " " + adObject);
        }

        @Override
        public void onAdLoadFailed(int adId, String code, String message) {
            events.add("loadFailed " + adId + " " + code + " " + message);
        }

        @Override
        public void onAdShowed(int adId) {
            events.add("showed " + adId);
        }

        @Override
        public void onAdShowFailed(int adId, String code, String message) {
            events.add("showFailed " + adId + " " + code + " " + message);
        }
    }

    /**
     * Runs everything queued on the main looper; the relays post their work there, so nothing
     * reaches the adapter or listener until this is called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * params is set on the request after init and before any init callback; the posted load then
     * hands this same map to the adapter.
     */
    private void start(AdRequest request, int adId) {
        request.init(activity, adapter, "pid", listener, adId);
        request.params = params;
    }

    /**
     * The adapter must have been given the request itself as the callback, plus the activity,
     * placement id and params set in start.
     */
    private void assertLoadAsked(Object callback) {
        assertSame(callback, adapter.callback);
        assertSame(activity, adapter.activity);
        assertEquals("pid", adapter.placementId);
        assertSame(params, adapter.params);
    }

    @Test
    public void interstitialLoadsAfterInitAndRelaysResults() {
        InterstitialCallback request = new InterstitialCallback();
        start(request, 1);
        request.onInterstitialAdInitSuccess();
        // Init success does not load at once: the load is posted and runs only at the next idle.
        assertNull(adapter.callback);
        idle();
        assertLoadAsked(request);

        InterstitialAdCallback network = (InterstitialAdCallback) adapter.callback;
        network.onInterstitialAdLoadSuccess();
        // Load success is posted too, so the listener hears nothing before idle.
        assertTrue(listener.events.isEmpty());
        idle();
        // These three are queued and one idle delivers them in call order; interstitial load
        // success carries no ad, so onAdLoaded gets null, printed as "loaded 1 null".
        network.onInterstitialAdShowSuccess();
        network.onInterstitialAdShowFailed(error);
        network.onInterstitialAdLoadFailed(error);
        idle();
        assertEquals(List.of("loaded 1 null", "showed 1", "showFailed 1 101 no fill",
                "loadFailed 1 101 no fill"), listener.events);
    }

    @Test
    public void rewardedLoadsAfterInitAndRelaysResults() {
        RewardedCallback request = new RewardedCallback();
        start(request, 2);
        request.onRewardedVideoInitSuccess();
        idle();
        assertLoadAsked(request);

        RewardedVideoCallback network = (RewardedVideoCallback) adapter.callback;
        network.onRewardedVideoLoadSuccess();
        network.onRewardedVideoAdShowSuccess();
        network.onRewardedVideoAdShowFailed(error);
        network.onRewardedVideoLoadFailed(error);
        idle();
        assertEquals(List.of("loaded 2 null", "showed 2", "showFailed 2 101 no fill",
                "loadFailed 2 101 no fill"), listener.events);
    }

    @Test
    public void splashLoadsAfterInitAndHandsOnTheAd() {
        SplashCallback request = new SplashCallback();
        start(request, 3);
        request.onSplashAdInitSuccess();
        idle();
        assertLoadAsked(request);

        SplashAdCallback network = (SplashAdCallback) adapter.callback;
        // Splash load success carries an ad object, which the relay passes on unchanged as
        // adObject.
        network.onSplashAdLoadSuccess("splash-ad");
        network.onSplashAdShowSuccess();
        network.onSplashAdShowFailed(error);
        network.onSplashAdLoadFailed(error);
        idle();
        assertEquals(List.of("loaded 3 splash-ad", "showed 3", "showFailed 3 101 no fill",
                "loadFailed 3 101 no fill"), listener.events);
    }

    /**
     * The native callback has no show results, and its load success passes the AdInfo itself as
     * the ad object.
     */
    @Test
    public void nativeLoadsAfterInitAndHandsOnTheAdInfo() {
        NativeCallback request = new NativeCallback();
        start(request, 4);
        request.onNativeAdInitSuccess();
        idle();
        assertLoadAsked(request);

        AdInfo adInfo = new AdInfo();
        NativeAdCallback network = (NativeAdCallback) adapter.callback;
        network.onNativeAdLoadSuccess(adInfo);
        network.onNativeAdLoadFailed(error);
        idle();
        assertEquals(List.of("loaded 4 " + adInfo, "loadFailed 4 101 no fill"), listener.events);
    }

    /**
     * Each relay turns an init failure into onAdLoadFailed with the error's code and message and
     * never asks the adapter to load, so adapter.callback stays null.
     */
    @Test
    public void initFailureReachesTheListenerAsLoadFailure() {
        InterstitialCallback interstitial = new InterstitialCallback();
        RewardedCallback rewarded = new RewardedCallback();
        SplashCallback splash = new SplashCallback();
        NativeCallback nativeAd = new NativeCallback();
        start(interstitial, 1);
        start(rewarded, 2);
        start(splash, 3);
        start(nativeAd, 4);
        interstitial.onInterstitialAdInitFailed(error);
        rewarded.onRewardedVideoInitFailed(error);
        splash.onSplashAdInitFailed(error);
        nativeAd.onNativeAdInitFailed(error);
        idle();
        assertNull(adapter.callback);
        assertEquals(List.of("loadFailed 1 101 no fill", "loadFailed 2 101 no fill",
                "loadFailed 3 101 no fill", "loadFailed 4 101 no fill"), listener.events);
    }

    /**
     * All four relays get a null adapter; their init successes must run at idle without throwing
     * and without any listener call.
     */
    @Test
    public void initSuccessWithoutAdapterLoadsNothing() {
        InterstitialCallback interstitial = new InterstitialCallback();
        RewardedCallback rewarded = new RewardedCallback();
        SplashCallback splash = new SplashCallback();
        NativeCallback nativeAd = new NativeCallback();
        for (AdRequest request : List.of(interstitial, rewarded, splash, nativeAd)) {
            request.init(activity, null, "pid", listener, 1);
        }
        interstitial.onInterstitialAdInitSuccess();
        rewarded.onRewardedVideoInitSuccess();
        splash.onSplashAdInitSuccess();
        nativeAd.onNativeAdInitSuccess();
        idle();
        assertNull(adapter.callback);
        assertTrue(listener.events.isEmpty());
    }
}
