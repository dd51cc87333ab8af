// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): what a unified ad is asked with.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String positionId;

    private AdParams(String positionId) { this.positionId = positionId; }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) { this.positionId = positionId; }

        public AdParams build() { return new AdParams(positionId); }
    }
}
