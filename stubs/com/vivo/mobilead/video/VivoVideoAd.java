// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): only named as a field type.
package com.vivo.mobilead.video;

public class VivoVideoAd {
}
