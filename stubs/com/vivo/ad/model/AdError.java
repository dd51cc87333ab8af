// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): why a splash ad was not shown.
package com.vivo.ad.model;

public class AdError extends com.vivo.mobilead.model.VivoAdError {
    public AdError(int code, String msg) { super(code, msg); }
}
