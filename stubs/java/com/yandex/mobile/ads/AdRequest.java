// Stand-in for Yandex Mobile Ads' AdRequest: an ad request with its targeting parameters.
package com.yandex.mobile.ads;

import java.util.Map;

/**
 * Builds a request that keeps the builder's map as given; with no withParameters call it stays
 * null.
 */
public class AdRequest {

    private final Map<String, String> parameters;

    private AdRequest(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Map<String, String> parameters;

        private Builder() {
        }

        public Builder withParameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(parameters);
        }
    }
}
