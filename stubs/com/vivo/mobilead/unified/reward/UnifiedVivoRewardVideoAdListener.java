// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): the reward video's ad callbacks.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();
    void onAdFailed(VivoAdError error);
    void onAdClick();
    void onAdShow();
    void onAdClose();
}
