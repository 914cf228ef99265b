/*
 * Full-screen transparent dialog that renders a loaded native ad. Callers must set adInfo, adapter
 * and adState before the dialog is created, because onCreate calls bindAd once, right after it
 * builds the window and the NativeAdView. Template ads are added as the view the ad supplies.
 * Other ads are inflated from a local layout, wired into the NativeAdView's title, description,
 * icon, media and call-to-action slots, and registered with the adapter. Tapping the close button
 * or anywhere on the root view dismisses the dialog.
 */
package com.mitavio.testsuite.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitavio.sdk.mediation.CustomAdsAdapter;
import com.mitavio.sdk.nativead.AdIconView;
import com.mitavio.sdk.nativead.AdInfo;
import com.mitavio.sdk.nativead.MediaView;
import com.mitavio.sdk.nativead.NativeAdView;
import com.mitavio.testsuite.R;

public class NativeAdDialog extends Dialog {

    public ViewGroup adContainer;
    public NativeAdView nativeAdView;

    public AdInfo adInfo;
    public CustomAdsAdapter adapter;
    public AdLoadState adState;

    public NativeAdDialog(Activity context) {
        super(context, R.style.adts_Transparent_Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, because Android throws if a window
        // feature is requested after content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.adts_dialog_native, null);
        setContentView(rootView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background and a full-screen window let the root view cover the whole
        // screen and catch taps outside the ad.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        adContainer = rootView.findViewById(R.id.adts_ad_parent);
        nativeAdView = new NativeAdView(getContext());
        bindAd();
        findViewById(R.id.adts_close).setOnClickListener(this::onCloseClick);
        rootView.setOnClickListener(this::onOutsideClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOutsideClick(View view) {
        dismiss();
    }

    public final void bindAd() {
        // If any of the three is still null, nothing is bound and the container stays as it is.
        if (null == nativeAdView || null == adInfo || null == adapter) {
            return;
        }
        // Template-rendered ads supply their own view, so no slots are wired and nothing is
        // registered with the adapter.
        if (adInfo.isTemplateRender()) {
            RelativeLayout.LayoutParams adsLp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adsLp.addRule(RelativeLayout.RIGHT_OF);
            adContainer.addView(adInfo.getView(), adsLp);
        } else {
            nativeAdView.removeAllViews();
            View adsView = View.inflate(getContext(), R.layout.adts_native_ad_layout , null);
            TextView titleView = adsView.findViewById(R.id.adts_ad_title);
            titleView.setText(adInfo.getTitle());
            TextView descView = adsView.findViewById(R.id.adts_ad_text);
            descView.setText(adInfo.getDesc());
            TextView btnView = adsView.findViewById(R.id.adts_ad_btn);
            btnView.setText(adInfo.getCallToActionText());
            MediaView mediaView = adsView.findViewById(R.id.adts_ad_media);
            AdIconView adIconView = adsView.findViewById(R.id.adts_ad_icon_media);

            // The container is cleared before nativeAdView is added, so a repeated bind does not
            // stack copies.
            adContainer.removeAllViews();
            nativeAdView.addView(adsView);
            nativeAdView.setTitleView(titleView);
            nativeAdView.setDescView(descView);
            nativeAdView.setAdIconView(adIconView);
            nativeAdView.setMediaView(mediaView);
            nativeAdView.setCallToActionView(btnView);

            // Registration reads adState's placement id, so adState must be set on this path.
            adapter.registerNativeAdView(adState.placementId, nativeAdView, null);
            // This must run after addView, which gave adsView its layout params. Before that
            // point, getLayoutParams returns null for a view inflated without a root.
            adsView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            adsView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            RelativeLayout.LayoutParams adsLp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adsLp.addRule(RelativeLayout.RIGHT_OF);
            adContainer.addView(nativeAdView, adsLp);
        }
    }

}
