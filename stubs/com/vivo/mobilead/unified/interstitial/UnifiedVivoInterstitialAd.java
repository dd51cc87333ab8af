// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): only named as a field type.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
