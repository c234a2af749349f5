// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.facade.UserApi;
// the SDK is not served): sets and clears the user's id, email, phone, aliases and attributes.
package co.ab180.airbridge.internal.facade

interface UserApi {
    fun clearUser()

    fun clearUserAlias()

    fun clearUserAttributes()

    fun setUserAlias(aliasKey: String, aliasValue: String?)

    fun setUserEmail(email: String?)

    fun setUserID(userID: String?)

    fun setUserPhone(phone: String?)

    fun setUserAttribute(attributeName: String, attributeValue: Any?)
}
