// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): a reward video is a plain placeholder in a
// dialog that "plays" for a short while, then completes and closes; an empty position id gets none.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.AdPlaceholder;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) { this.mediaListener = mediaListener; }

    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.positionId)) {
            main.post(() -> listener.onAdFailed(new VivoAdError(402, "empty position id")));
        } else {
            main.post(listener::onAdReady);
        }
    }

    public void showAd(Activity activity) {
        Dialog dialog = AdPlaceholder.show(activity, 0xFF263238, d -> listener.onAdClose());
        listener.onAdShow();
        mediaListener.onVideoStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            mediaListener.onVideoCompletion();
            dialog.dismiss();
        }, 5000);
    }
}
