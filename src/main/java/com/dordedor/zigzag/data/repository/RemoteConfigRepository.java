/*
 * Contract with a generic forceUpdateConfig that accepts any config type, plus a no-argument
 * update notice.
 */
package com.dordedor.zigzag.data.repository;

public interface RemoteConfigRepository {
    <T> void forceUpdateConfig(T config);

    void remoteConfigUpdated();
}
