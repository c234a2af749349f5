/*
 * Gson maps snake_case JSON keys onto a session's cookie name, expiry date, session id and
 * channel.
 */
package com.dordedor.zigzag.service.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each field defaults to null, so absent keys stay null.
 */
data class SyncGatewaySession(
        @SerializedName("cookie_name")
        val cookieName: String? = null,

        @SerializedName("expires")
        val expires: Date? = null,

        @SerializedName("session_id")
        val sessionId: String? = null,

        @SerializedName("channel")
        val channel: String? = null)
