// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): a banner is a plain placeholder strip;
// an empty position id gets none.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdPlaceholder;

public class VivoBannerAd {
    private TextView view;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onAdFailed(new VivoAdError(402, "empty position id")));
            return;
        }
        view = AdPlaceholder.view(activity, "AD", 0xFF6A1B9A);
        main.post(listener::onAdReady);
        main.post(listener::onAdShow);
    }

    public View getAdView() { return view; }

    public void destroy() { view = null; }
}
