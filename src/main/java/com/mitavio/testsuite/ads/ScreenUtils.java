package com.mitavio.testsuite.ads;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    /**
     * The platform's status bar height in pixels, 0 when the platform does not give one.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
    }
}
