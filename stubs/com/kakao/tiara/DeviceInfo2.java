// Stand-in for a Kakao Tiara class the tree lacks (com.kakao.tiara.DeviceInfo2; Tiara is not served by
// the registry): DeviceInfoSnapshot is the device and app values a Tiara configuration takes over.
package com.kakao.tiara;

public final class DeviceInfo2 {
    private DeviceInfo2() {
    }

    public static final class DeviceInfoSnapshot {
        private final String clientId;
        private final String clientVersion;
        private final String appVersion;
        private final String appKey;
        private final int sessionTimeout;
        private final String uuid;
        private final boolean previousRun;

        public DeviceInfoSnapshot(String clientId, String clientVersion, String appVersion, String appKey,
                                  int sessionTimeout, String uuid, boolean previousRun) {
            this.clientId = clientId;
            this.clientVersion = clientVersion;
            this.appVersion = appVersion;
            this.appKey = appKey;
            this.sessionTimeout = sessionTimeout;
            this.uuid = uuid;
            this.previousRun = previousRun;
        }

        public String getClientId() {
            return clientId;
        }

        public String getClientVersion() {
            return clientVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getAppKey() {
            return appKey;
        }

        public int getSessionTimeout() {
            return sessionTimeout;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean hasPreviousRun() {
            return previousRun;
        }
    }
}
