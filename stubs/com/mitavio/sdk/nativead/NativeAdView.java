/*
 * Stand-in for the ad SDK, which cannot be had here: only the members that the test suite calls.
 */
package com.mitavio.sdk.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the asset views set on it.
 */
public class NativeAdView extends FrameLayout {

    public View titleView;
    public View descView;
    public View adIconView;
    public View mediaView;
    public View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setDescView(View view) {
        descView = view;
    }

    public void setAdIconView(AdIconView view) {
        adIconView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }
}
