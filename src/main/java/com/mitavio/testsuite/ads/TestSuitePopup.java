/*
 * Menu popup anchored at the top end of the screen, with two actions: device id and exit. show
 * builds a new PopupWindow each time unless one is already showing. Each action dismisses the
 * window and drops the reference to it, then either calls PopupHelper.showDeviceId or notifies the
 * optional dismissListener.
 */
package com.mitavio.testsuite.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mitavio.testsuite.R;

public class TestSuitePopup {

    public final Context context;
    public final View anchorView;

    public PopupWindow popupWindow;
    public DismissListener dismissListener;

    public TestSuitePopup(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    public void show() {
        // Prevents a second popup from stacking over one that is already visible.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.adts_poput_window, null);
        popView.findViewById(R.id.adts_device_id).setOnClickListener(this::onDeviceIdClick);
        popView.findViewById(R.id.adts_exit).setOnClickListener(this::onExitClick);
        // The last argument makes the window focusable, so with outside touch enabled, a tap
        // elsewhere closes it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        int statusHeight = ScreenUtils.getStatusBarHeight(context);
        // The vertical offset is 40dp plus the status bar height, for example 105 px + 63 px = 168
        // px at a density of 2.625 with a 63 px status bar. This places the popup below the status
        // bar and a 40dp band beneath it.
        int offset = context.getResources().getDimensionPixelSize(R.dimen.adts_40dp) + statusHeight;
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.END, 0, offset);
    }

    private void onDeviceIdClick(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        PopupHelper.showDeviceId(context);
    }

    private void onExitClick(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {

        void onDismiss();
    }
}
