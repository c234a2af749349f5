/*
 * Defines a TTI log event and the string values used to build it: categories, event names, a scene
 * and results. Each value renders itself through toString. The event holds navigation, an optional
 * object and mutable extra data, and its category defaults to the TTI navigation name.
 */
package com.pelribex.logger.tti

import app.analytics2.LogEvent2
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogItem
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName
import java.util.HashMap

class TtiLogType @JvmOverloads internal constructor(
    override val category: NavigationName = NavigationName.TTI,
    override val navigation: LogNavigation,
    override val logObject: LogObject? = null,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
) :LogEvent2 {

    sealed class TtiCategory(private val value: String): LogItem {
        override fun toString(): String {
            return value
        }

        /**
         * A null value falls back to the app category's string, so the result is "app".
         */
        class CustomCategory(value: String?) : TtiCategory(value ?: AppCategory.toString())
        object AppCategory: TtiCategory("app")
        object NetworkCategory: TtiCategory("network")
        object ServerCategory: TtiCategory("server")
    }

    sealed class TtiEvent(private val value: String) {
        override fun toString(): String {
            return value
        }
        object AtfContentLoadEndEvent : TtiEvent("app_atf_content_load_end")
        object CancelledEvent : TtiEvent("app_cancelled")
        object AppEndEvent : TtiEvent("app_end")
        object AppStartEvent : TtiEvent("app_start")
    }

    enum class TtiScene: LogItem {
        SCENE_TTI;

        override fun toString(): String {
            // Lowercases the constant name, so SCENE_TTI is logged as "scene_tti".
            return name.lowercase()
        }
    }

    sealed class TtiResult(private val value: String) : LogItem {
        class FailureResult(val message: TtiCategory): TtiResult("failure")
        object SuccessResult2: TtiResult("success")
        /**
         * The code itself becomes the value, so 404 is logged as "404".
         */
        class StatusCodeResult(value: Int): TtiResult(value.toString())
        override fun toString(): String {
            return value
        }

        /**
         * Only a failure carries a message, and this returns that category's string, for example
         * "network" for NetworkCategory; every other result gives null.
         */
        fun failureMessage(): String? {
            return if (this is FailureResult) {
                message.toString()
            } else {
                null
            }
        }
    }
}
