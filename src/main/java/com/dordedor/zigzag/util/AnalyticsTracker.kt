package com.dordedor.zigzag.util

import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.log.FirebaseEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the web pages report through the bridges: their notification switches (utn for a topic,
 * uun for the user's notifications, both as the page's JSON) and their events and screens, which
 * go to Firebase. The services are looked up through Koin on every call.
 */
object AnalyticsTracker : KoinComponent {

    /** A page's topic notification switch ({topic, topicItem, agreed}). */
    fun setUtn(json: String) {
        get<NotificationManager2>().updateTopicNotification(json)
    }

    /** Same as [setUtn]. */
    fun sendUtn(json: String) = setUtn(json)

    /** Same as [setUtn]; a null JSON changes nothing. */
    fun handleUtn(json: String?) {
        json?.let(::setUtn)
    }

    /** A page's user notification switch ({type, category, agreed}). */
    fun setUun(json: String) {
        get<NotificationManager2>().updateUserNotification(json)
    }

    /** An event by name alone, with no parameters. */
    fun trackEvent(eventName: String) {
        get<FirebaseEventLogger>().logEvent(eventName, emptyMap())
    }

    /** A screen view with the given screen name. */
    fun trackScreen(screenName: String) {
        get<FirebaseEventLogger>().logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            mapOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
        )
    }
}
