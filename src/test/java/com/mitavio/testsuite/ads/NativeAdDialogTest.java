/*
 * Exercises NativeAdDialog under Robolectric with the stub adapter. Each test fills an AdInfo,
 * sets the dialog's adInfo, adapter and an AdLoadState holding a placement id, then shows it. A
 * self-rendered ad fills title, text and button and registers its NativeAdView with the adapter; a
 * template ad puts its own view in the container and registers nothing; the close view and a tap
 * on the area around the ad both dismiss.
 */
package com.mitavio.testsuite.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mitavio.sdk.mediation.CustomAdsAdapter;
import com.mitavio.sdk.nativead.AdInfo;
import com.mitavio.testsuite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CustomAdsAdapter adapter = new CustomAdsAdapter();
    private final AdInfo adInfo = new AdInfo();

    /**
     * All three fields are set before show in every test; "pid" is the id later expected on the
     * adapter.
     */
    private NativeAdDialog show() {
        NativeAdDialog dialog = new NativeAdDialog(activity);
        dialog.adInfo = adInfo;
        dialog.adapter = adapter;
        dialog.adState = new AdLoadState();
        dialog.adState.setPlacementId("pid");
        dialog.show();
        return dialog;
    }

    /**
     * Casts the found view to TextView, so an id that names another view kind fails with a
     * ClassCastException.
     */
    private static String text(NativeAdDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSelfRenderedAdRegisteredWithTheAdapter() {
        adInfo.setTitle("Title");
        adInfo.setDesc("Text");
        adInfo.setCallToActionText("Install");
        NativeAdDialog dialog = show();

        assertTrue(dialog.isShowing());
        assertEquals("Title", text(dialog, R.id.adts_ad_title));
        assertEquals("Text", text(dialog, R.id.adts_ad_text));
        assertEquals("Install", text(dialog, R.id.adts_ad_btn));
        // The NativeAdView sits directly in adContainer, and that same instance reaches the
        // adapter along with the state's placement id.
        assertSame(dialog.adContainer, dialog.nativeAdView.getParent());
        assertSame(dialog.nativeAdView, adapter.nativeAdView);
        assertEquals("pid", adapter.placementId);
        // Each asset view found in the dialog is the same object set on the NativeAdView.
        assertSame(dialog.findViewById(R.id.adts_ad_title), dialog.nativeAdView.titleView);
        assertSame(dialog.findViewById(R.id.adts_ad_btn), dialog.nativeAdView.callToActionView);
        assertSame(dialog.findViewById(R.id.adts_ad_media), dialog.nativeAdView.mediaView);
        assertSame(dialog.findViewById(R.id.adts_ad_icon_media), dialog.nativeAdView.adIconView);
    }

    @Test
    public void showsTemplateAdsOwnView() {
        View templateView = new View(activity);
        adInfo.setTemplateRender(true);
        adInfo.setView(templateView);
        NativeAdDialog dialog = show();

        // With template render on, the ad's own view goes into the container, the self-render
        // title view is absent and no NativeAdView is registered.
        assertSame(dialog.adContainer, templateView.getParent());
        assertNull(dialog.findViewById(R.id.adts_ad_title));
        assertNull(adapter.nativeAdView);
    }

    @Test
    public void closeViewAndTapAroundTheAdDismiss() {
        NativeAdDialog dialog = show();
        dialog.findViewById(R.id.adts_close).performClick();
        assertFalse(dialog.isShowing());

        dialog = show();
        ((View) dialog.adContainer.getParent()).performClick();
        assertFalse(dialog.isShowing());
    }
}
