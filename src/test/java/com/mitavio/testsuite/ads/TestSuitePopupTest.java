/*
 * Checks TestSuitePopup, built over the activity's decor view. show opens one PopupWindow and a
 * second show reuses it, placed at the adts_40dp dimension plus the status bar height from the
 * top. The exit view dismisses it, clears popupWindow and calls dismissListener once; the device
 * id view dismisses without that listener and shows the device id dialog.
 */
package com.mitavio.testsuite.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mitavio.testsuite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TestSuitePopupTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TestSuitePopup popup = new TestSuitePopup(activity, activity.getWindow().getDecorView());
    private int dismissals;

    {
        popup.dismissListener = () -> dismissals++;
    }

    @Test
    public void showsOnceAtATimeUnderTheStatusBar() {
        popup.show();
        PopupWindow window = popup.popupWindow;
        assertTrue(window.isShowing());
        // A second show while the window is open keeps the same window instead of opening another.
        popup.show();
        assertSame(window, popup.popupWindow);

        int below = activity.getResources().getDimensionPixelSize(R.dimen.adts_40dp);
        int statusBar = ScreenUtils.getStatusBarHeight(activity);
        // Without a nonzero status bar height, the sum below would check only the dp offset.
        assertTrue(statusBar > 0);
        // The window's layout params sit on the content view's root; their y is the popup's offset
        // from the top.
        View root = window.getContentView().getRootView();
        assertEquals(below + statusBar, ((WindowManager.LayoutParams) root.getLayoutParams()).y);
    }

    @Test
    public void exitClosesAndTellsTheListener() {
        popup.show();
        PopupWindow window = popup.popupWindow;
        window.getContentView().findViewById(R.id.adts_exit).performClick();
        assertFalse(window.isShowing());
        assertNull(popup.popupWindow);
        assertEquals(1, dismissals);
    }

    @Test
    public void deviceIdClosesAndShowsTheId() {
        // Writes a known ANDROID_ID so the dialog's message can be compared with it.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        popup.show();
        PopupWindow window = popup.popupWindow;
        window.getContentView().findViewById(R.id.adts_device_id).performClick();
        assertFalse(window.isShowing());
        // This path dismisses without calling dismissListener, so the count stays 0.
        assertEquals(0, dismissals);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("a1b2c3", shadowOf(dialog).getMessage().toString());
    }
}
