// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): what a splash ad is asked with.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    public final String positionId;
    public int fetchTimeout;
    public String appTitle;
    public String appDesc;
    public int splashOrientation;

    private SplashAdParams(String positionId) { this.positionId = positionId; }

    public static class Builder {
        private final SplashAdParams params;

        public Builder(String positionId) { params = new SplashAdParams(positionId); }

        public void setFetchTimeout(int millis) { params.fetchTimeout = millis; }
        public void setAppTitle(String title) { params.appTitle = title; }
        public void setAppDesc(String desc) { params.appDesc = desc; }
        public void setSplashOrientation(int orientation) { params.splashOrientation = orientation; }
        public SplashAdParams build() { return params; }
    }
}
