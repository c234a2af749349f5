/*
 * Holds user profile data set by the app and converts it into the common-layer user, turning a
 * null id into an empty string.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioCommonUser

@Keep
data class IxmeRioUser (
    var userId          : String?           = "",
    var userName        : String?           = null,
    var age             : Int?              = null,
    var gender          : IxmeRioUserGender? = IxmeRioUserGender.Neutral
) {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var userScore: Int? = null
    val customParameters = LinkedHashMap<String, String>()
    /**
     * A repeated key overwrites its value but keeps its first insertion position.
     */
    fun addCustomParameter(key: String, value: String) {
        customParameters[key] = value
    }
    fun toCommonUser(): IxmeRioCommonUser {
        return IxmeRioCommonUser(
            userId = this.userId ?: "",
            userName = this.userName,
            age = this.age,
            gender = this.gender?.toCommonUserGender(),
            userScore = this.userScore,
            custom = this.customParameters
        )
    }
}
