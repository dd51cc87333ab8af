// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): a splash ad is a plain placeholder over
// the screen, shown for a short while; an empty position id gets no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.AdPlaceholder;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private TextView view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onNoAD(new AdError(402, "empty position id")));
            return;
        }
        view = AdPlaceholder.view(activity, "AD\n" + params.appTitle + "\n" + params.appDesc, 0xFFE65100);
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        main.post(listener::onADPresent);
        main.postDelayed(() -> {
            close();
            listener.onADDismissed();
        }, 3000);
    }

    public void close() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
