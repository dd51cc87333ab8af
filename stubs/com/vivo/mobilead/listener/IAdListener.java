// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): the banner and interstitial callbacks.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdFailed(VivoAdError reason);
    void onAdReady();
    void onAdClick();
    void onAdShow();
    void onAdClosed();
}
