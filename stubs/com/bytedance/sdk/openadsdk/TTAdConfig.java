/*
 * Stand-in for the ad SDK's init settings (com.bytedance.sdk.openadsdk.TTAdConfig). The stand-in
 * SDK has no use for them, so the builder only keeps the call chain.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder data(String data) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
