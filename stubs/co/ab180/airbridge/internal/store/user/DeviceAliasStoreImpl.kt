// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.store.user.
// DeviceAliasStoreImpl; the SDK is not served): the user's id, email, phone, aliases and attributes,
// and the device's aliases, kept in memory.
package co.ab180.airbridge.internal.store.user

import java.util.concurrent.ConcurrentHashMap

class DeviceAliasStoreImpl : DeviceAliasStore {
    @Volatile
    override var id: String? = null

    @Volatile
    override var email: String? = null

    @Volatile
    override var phone: String? = null

    override val alias: MutableMap<String, String> = ConcurrentHashMap()
    override val attributes: MutableMap<String, Any> = ConcurrentHashMap()
    private val deviceAlias = ConcurrentHashMap<String, String>()

    override fun setAlias(key: String, value: String) {
        alias[key] = value
    }

    override fun setAttribute(key: String, value: Any) {
        attributes[key] = value
    }

    override fun removeAlias(key: String) {
        alias.remove(key)
    }

    override fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    override fun clearAlias() {
        alias.clear()
    }

    override fun clearAttributes() {
        attributes.clear()
    }

    override fun setDeviceAlias(key: String, value: String) {
        deviceAlias[key] = value
    }

    override fun removeDeviceAlias(key: String) {
        deviceAlias.remove(key)
    }

    override fun clearDeviceAlias() {
        deviceAlias.clear()
    }
}
