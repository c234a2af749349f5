// Stand-in for the Kakao Tiara configuration (com.kakao.tiara, not served), by the minified names the
// callers use: k_2.b_2 is the builder (x: device type, D: app key, I: extras, y: build); on the
// configuration D sets the advertising id, H the limit-ad-tracking flag, F the campaign id, L and K
// the dry-run and debug flags. The values are kept; nothing is sent anywhere.
package com.kakao.tiara;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
    private final int deviceType;
    private final String appKey;
    private final Map<String, String> extras;
    private String advertisingId;
    private boolean limitAdTracking;
    private String campaignId;
    private boolean dryRun;
    private boolean debugEnabled;

    private k_2(int deviceType, String appKey, Map<String, String> extras) {
        this.deviceType = deviceType;
        this.appKey = appKey;
        this.extras = extras;
    }

    public void D(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void H(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public void F(String campaignId) {
        this.campaignId = campaignId;
    }

    public void L(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public void K(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public static class b_2 {
        private int deviceType;
        private String appKey;
        private final Map<String, String> extras = new HashMap<>();

        public b_2 x(int deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public b_2 D(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public b_2 I(Map<String, String> extras) {
            this.extras.putAll(extras);
            return this;
        }

        public k_2 y() {
            return new k_2(deviceType, appKey, extras);
        }
    }
}
