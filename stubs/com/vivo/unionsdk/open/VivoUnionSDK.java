// Stand-in for vivo's account SDK (sign-in service): signs in this device's local user, has no
// real-name service, and asks in a plain dialog whether to leave.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import java.util.UUID;

public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /** Answers later on the main looper, as after the SDK's own login screen. */
    public static void login(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (accountCallback != null) {
                accountCallback.onVivoAccountLogin(System.getProperty("user.name"),
                        String.valueOf(Process.myUid()), UUID.randomUUID().toString());
            }
        });
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onGetRealNameInfoFailed);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
