// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): an interstitial is a plain placeholder in
// a dialog; an empty position id gets none.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdPlaceholder;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onAdFailed(new VivoAdError(402, "empty position id")));
        } else {
            main.post(listener::onAdReady);
        }
    }

    public void showAd() {
        AdPlaceholder.show(activity, 0xFFC62828, dialog -> listener.onAdClosed());
        listener.onAdShow();
    }
}
