package cloud.ixmerio.sdk.common.utils

import android.util.Base64

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonUser
import cloud.ixmerio.sdk.common.IxmeRioCommonUserGender

import java.sql.Timestamp
import java.util.TreeMap

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.json.JSONObject

/**
 * IxmeRioJWT is a utility class used for creating JSON Web Tokens (JWT) with user and authentication data.
 * JWTs are used for authenticating and securely passing information between parties.
 */
class IxmeRioJWT {

    companion object {
        @JvmStatic
        @Throws(IxmeRioCommonError::class)
        fun make(userData : IxmeRioCommonUser): String {
            val accessKey = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)

            return make(accessKey,userData)
        }
        @JvmStatic
        fun make(accessKey : String, userData: IxmeRioCommonUser): String {
            val data = buildMap {
                put("userId",userData.userId)
                userData.userName?.let {
                    put("userName",it)
                }
                userData.age?.let {
                    put("age",it)
                }
                userData.gender?.let {
                    put("gender",it.text)
                }
                userData.userScore?.let {
                    put("userScore",it)
                }
                put("accessKey",accessKey)
                userData.custom?.run {
                    putAll(this)
                }
            }
            return make(Payload(data as Map<String, Any>))
        }
        @JvmStatic
        internal fun make(payload : Payload): String = make(Header(mapOf("typ" to "JWT")), payload)
        @JvmStatic
        internal fun make(header: Header, payload: Payload): String {
            return buildString {
                // Convert the header data to Base64 and append it
                append(Base64.encodeToString(JSONObject(header.data).toString().toByteArray(), Base64.NO_WRAP).replace("=", ""))
                append('.')
                // Create a copy of the payload data to add the 'iat' timestamp if needed
                val payloadCopy = payload.data.toMutableMap().apply {
                    if (!containsKey("iat"))
                        put("iat", Timestamp(System.currentTimeMillis() / 1000).time)
                }
                // Encode the modified payload to Base64 and append it
                append(Base64.encodeToString(JSONObject(TreeMap(payloadCopy)).toString().toByteArray(), Base64.NO_WRAP).replace("=", ""))
                append('.')
            }
        }
    }

    @Keep
    data class Header(
        @JvmField
        val data : Map<String,Any>
    )

    @Keep
    data class Payload(
        @JvmField
        val data : Map<String,Any>
    )
}
