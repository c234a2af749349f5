/*
 * Turns a decoded error response map into an exception. parseResponse moves code, description and
 * contents into their own properties and keeps every other key in fields. The getters read fields
 * on each access and return null or a default for a missing key or a value of the wrong type,
 * rather than throwing.
 */
package com.dordedor.zigzag.data.exception

import com.dordedor.zigzag.data.response.model.ErrorContents
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.domain.model.UserAccountInitType
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The superclass message is message when it is non-null, and description otherwise.
 */
class ServerException(
    val code: String? = null,
    message: String? = null,
    val description: String? = null,
    val contents: ErrorContents? = null,
    val fields: Map<String, Any?>? = null,
) : Exception(message ?: description) {

    /** 서버에서 사용자에게 보여줄 Title을 내려주면, ServerException의 localizedMessage로 사용 할 수 있습니다. */
    val title: String? = contents?.title ?: description

    /** 서버에서 사용자에게 보여줄 Body를 내려주면, body에 해당 값이 들어갑니다. */
    val body: String? = contents?.body

    val email: String?
        get() = fields?.get(EMAIL_KEY) as? String

    val mobileTel: String?
        get() = fields?.get(MOBILE_TEL_KEY) as? String

    /**
     * Refers to the raw message argument, without the description fallback, and is computed once
     * on first read.
     */
    val messageText: String? by lazy { message }

    /**
     * Example: contents titled "A" gives "A"; with no contents but description "B" it gives "B";
     * with neither it falls back to the superclass message.
     */
    override fun getLocalizedMessage(): String? = title ?: super.getLocalizedMessage()

    val socialConnectionInfo: SocialConnectionInfo?
        get() {
            // If init_type is missing, is not a String or does not name a UserAccountInitType, the
            // whole result is null.
            val type = (fields?.get(INIT_TYPE_KEY) as? String)?.let {
                try {
                    UserAccountInitType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: return null

            // Without a String email the result is null, and absent flags read as false.
            val email = fields?.get(EMAIL_KEY) as? String ?: return null
            return SocialConnectionInfo(
                initType = type,
                email = email,
                maskedEmail = fields?.get(MASKED_EMAIL_KEY) as? String,
                kakaoConnected = readBoolean(KAKAO_CONNECTED_KEY, false),
                appleConnected = readBoolean(APPLE_CONNECTED_KEY, false),
                googleConnected = readBoolean(GOOGLE_CONNECTED_KEY, false),
                tossConnected = readBoolean(TOSS_CONNECTED_KEY, false),
                facebookConnected = readBoolean(FACEBOOK_CONNECTED_KEY, false),
                hasPassword = readBoolean(HAS_PASSWORD_KEY, false),
                isInactive = readBoolean(IS_INACTIVE_KEY, false),
            )
        }

    /**
     * A non-Boolean value, such as the string "true", counts as absent.
     */
    private fun readBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return fields?.get(key) as? Boolean ?: defaultValue
    }

    companion object {
        private const val CODE_KEY = "code"
        private const val DESCRIPTION_KEY = "description"
        private const val CONTENTS_KEY = "contents"
        private const val MOBILE_TEL_KEY = "mobile_tel"
        private const val INIT_TYPE_KEY = "init_type"
        private const val MASKED_EMAIL_KEY = "masked_email"
        private const val KAKAO_CONNECTED_KEY = "kakao_connected"
        private const val GOOGLE_CONNECTED_KEY = "google_connected"
        private const val FACEBOOK_CONNECTED_KEY = "facebook_connected"
        private const val APPLE_CONNECTED_KEY = "apple_connected"
        private const val TOSS_CONNECTED_KEY = "toss_connected"
        private const val IS_INACTIVE_KEY = "is_inactive"

        const val EMAIL_KEY = "email"
        const val HAS_PASSWORD_KEY = "has_password"
        const val REMAINING_DAYS_KEY = "remaining_days"
        const val COUNT_KEY = "count"
        const val ERROR_INFO_KEY = "error_info"
        const val AUTHENTICATED_KEY = "authenticated"

        @JvmStatic
        fun parseResponse(description: String? = null, body: Map<String, Any?>?): ServerException {
            if (body == null) return ServerException(null, null, null, null)

            // The copy lets the known keys be removed without touching the caller's map, so fields
            // keeps only the extra keys.
            val fields = HashMap(body)
            val code = fields.remove(CODE_KEY) as? String
            val message = fields.remove(DESCRIPTION_KEY) as? String
            val contents = fields.remove(CONTENTS_KEY) as? Map<*, *>
            val contentsEntity = contents?.let {
                try {
                    // contents is turned back into JSON text and run through Gson into
                    // ErrorContents; any failure just leaves contents null.
                    Gson().fromJson(JSONObject(it).toString(), ErrorContents::class.java)
                } catch (e: Exception) {
                    null
                }
            }

            // The description argument becomes the message, while the body's description value
            // becomes the description property that feeds title.
            return ServerException(
                code = code,
                message = description,
                description = message,
                contents = contentsEntity,
                fields = fields,
            )
        }
    }
}
