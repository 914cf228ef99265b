/*
 * Holds the state that the per-format callback classes share. init stores the activity and the
 * listener behind weak references, along with the adapter, placement id and ad id. Subclasses
 * route their results through the shared main-thread handler, so every listener call happens on
 * the UI thread.
 */
package com.mitavio.testsuite.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mitavio.sdk.mediation.CustomAdsAdapter;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Holds what the test ad callbacks need: the activity, the listener, the adapter and the placement
 */
public class AdRequest {
    /**
     * A single static handler serves every instance, and because it is bound to the main looper,
     * posted tasks run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public WeakReference<Activity> activityRef;
    public WeakReference<AdListener> callbackRef;
    public CustomAdsAdapter adapter;
    public String placementId;
    public Map<String, Object> params;
    public int adId;

    public void init(Activity activity, CustomAdsAdapter adapter, String pid,
              AdListener callback, int adId) {
        this.activityRef = new WeakReference<>(activity);
        this.callbackRef = new WeakReference<>(callback);
        this.adapter = adapter;
        this.placementId = pid;
        this.adId = adId;
    }
}
