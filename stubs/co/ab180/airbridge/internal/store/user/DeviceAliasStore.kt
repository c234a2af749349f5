// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.store.user.
// DeviceAliasStore; the SDK is not served): the user's id, email, phone, aliases and attributes, and the device's aliases.
package co.ab180.airbridge.internal.store.user

interface DeviceAliasStore {
    var id: String?
    var email: String?
    var phone: String?
    val alias: Map<String, String>
    val attributes: Map<String, Any>

    fun setAlias(key: String, value: String)

    fun setAttribute(key: String, value: Any)

    fun removeAlias(key: String)

    fun removeAttribute(key: String)

    fun clearAlias()

    fun clearAttributes()

    fun setDeviceAlias(key: String, value: String)

    fun removeDeviceAlias(key: String)

    fun clearDeviceAlias()
}
