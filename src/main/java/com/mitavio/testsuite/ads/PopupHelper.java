/*
 * Reads the device's ANDROID_ID from secure settings and shows it as the message of an alert
 * dialog titled from a string resource.
 */
package com.mitavio.testsuite.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;

import com.mitavio.testsuite.R;

public class PopupHelper {

    /**
     * Shows this device's id in a plain dialog.
     */
    public static void showDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.adts_device_id)
                .setMessage(deviceId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
