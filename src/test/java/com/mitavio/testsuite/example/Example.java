/*
 * Runs the library end to end as an app would. An AdListener feeds relayed load and show results
 * into an AdLoadState, a NativeCallback is initialised with the stub adapter and that state's
 * placement id, and the test plays the network by answering through the callback the adapter kept.
 * The loaded AdInfo then goes from the state into a NativeAdDialog that is shown and closed, and
 * last a TestSuitePopup is shown and left through its exit view. Each step prints a line so the
 * run can be followed in the test output.
 */
package com.mitavio.testsuite.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.mitavio.sdk.mediation.CustomAdsAdapter;
import com.mitavio.sdk.mediation.NativeAdCallback;
import com.mitavio.sdk.nativead.AdInfo;
import com.mitavio.testsuite.R;
import com.mitavio.testsuite.ads.AdListener;
import com.mitavio.testsuite.ads.AdLoadState;
import com.mitavio.testsuite.ads.NativeAdDialog;
import com.mitavio.testsuite.ads.NativeCallback;
import com.mitavio.testsuite.ads.TestSuitePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The library as an app uses it: a native ad loaded, shown in the dialog, then the popup's exit.
 * Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoadState state = new AdLoadState();
        state.setPlacementId("native-1");
        // The listener is the only writer of the state here, so state.adObject holds the AdInfo
        // once the load result is relayed.
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded(int adId, Object adObject) {
                state.onLoadSuccess(adObject);
                System.out.println("ad " + adId + " loaded, ready: " + state.isReady());
            }

            @Override
            public void onAdLoadFailed(int adId, String code, String message) {
                state.onLoadFailed(code, message);
                System.out.println("ad " + adId + " failed: " + state.error.describe());
            }

            @Override
            public void onAdShowed(int adId) {
                state.onShowSuccess();
            }

            @Override
            public void onAdShowFailed(int adId, String code, String message) {
                state.onShowFailed(code, message);
            }
        };

        CustomAdsAdapter adapter = new CustomAdsAdapter();
        NativeCallback request = new NativeCallback();
        request.init(activity, adapter, state.placementId, listener, 1);
        System.out.println("network: init success");
        // The load is posted, so the looper is idled before adapter.callback is read.
        request.onNativeAdInitSuccess();
        shadowOf(Looper.getMainLooper()).idle();

        AdInfo adInfo = new AdInfo();
        adInfo.setTitle("Example Game");
        adInfo.setDesc("A short example ad");
        adInfo.setCallToActionText("Install");
        System.out.println("network: load success on " + adapter.placementId);
        ((NativeAdCallback) adapter.callback).onNativeAdLoadSuccess(adInfo);
        shadowOf(Looper.getMainLooper()).idle();

        NativeAdDialog dialog = new NativeAdDialog(activity);
        // The cast holds because a native load passes its AdInfo as the ad object.
        dialog.adInfo = (AdInfo) state.adObject;
        dialog.adapter = adapter;
        dialog.adState = state;
        dialog.show();
        TextView title = dialog.findViewById(R.id.adts_ad_title);
        System.out.println("dialog shows title: " + title.getText());
        dialog.findViewById(R.id.adts_close).performClick();

        TestSuitePopup popup = new TestSuitePopup(activity, activity.getWindow().getDecorView());
        popup.dismissListener = () -> System.out.println("popup: exit, listener told");
        popup.show();
        System.out.println("popup shown: " + popup.popupWindow.isShowing());
        // Exit dismisses the popup and runs dismissListener, which prints its line.
        popup.popupWindow.getContentView().findViewById(R.id.adts_exit).performClick();
    }
}
