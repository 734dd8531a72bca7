// Stand-in for VasSonic (not served): only the members this app calls.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * How a session fetches its page: whether it starts when created, and the request headers. The
 * cache, local-server, mode and bad-network settings are taken but this stand-in keeps no cache.
 */
public class SonicSessionConfig {
    boolean autoStartWhenCreate = true;
    Map<String, String> customRequestHeaders = new HashMap<>();
    boolean reloadInBadNetwork;
    boolean supportLocalServer;
    int sessionMode;
    boolean supportCacheControl;

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        public Builder setAutoStartWhenCreate(boolean autoStart) {
            config.autoStartWhenCreate = autoStart;
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> headers) {
            config.customRequestHeaders = headers == null ? new HashMap<>() : headers;
            return this;
        }

        public Builder setReloadInBadNetwork(boolean reload) {
            config.reloadInBadNetwork = reload;
            return this;
        }

        public Builder setSupportLocalServer(boolean support) {
            config.supportLocalServer = support;
            return this;
        }

        public Builder setSessionMode(int mode) {
            config.sessionMode = mode;
            return this;
        }

        public Builder setSupportCacheControl(boolean support) {
            config.supportCacheControl = support;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
