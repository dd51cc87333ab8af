// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): why a unified ad was not shown.
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(int code, String msg) { super(code, msg); }

    @Override
    public String toString() { return "VivoAdError{code=" + getErrorCode() + ", msg=" + getErrorMsg() + "}"; }
}
