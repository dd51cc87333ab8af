// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): what an interstitial is asked with.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {
    public final String positionId;
    public BackUrlInfo backUrlInfo;

    private InterstitialAdParams(String positionId) { this.positionId = positionId; }

    public static class Builder {
        private final InterstitialAdParams params;

        public Builder(String positionId) { params = new InterstitialAdParams(positionId); }

        public void setBackUrlInfo(BackUrlInfo info) { params.backUrlInfo = info; }
        public InterstitialAdParams build() { return params; }
    }
}
