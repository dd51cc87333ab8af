// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): the plain placeholder that every ad
// shows: a solid colour with the word "AD" (or the app's title) readable on it.
package com.vivo.mobilead.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

public class AdPlaceholder {
    public static TextView view(Activity activity, String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(color);
        view.setMinHeight(120);
        return view;
    }

    /** A full-screen ad: the placeholder in a dialog, shown at once. */
    public static Dialog show(Activity activity, int color, DialogInterface.OnDismissListener onDismiss) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view(activity, "AD", color));
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }
}
