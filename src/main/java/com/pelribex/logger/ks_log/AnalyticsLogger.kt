/*
 * Turns each public log call into one LogEvent of a fixed class and sends it to every registered
 * LogProvider through the single private dispatch path. Most calls come in pairs: a short form
 * forwards to a WithData form, which builds the event and can carry an extra map from the caller.
 * dispatch appends extras and runs a ReferrerIntegrityChecker. It then lowercases enum values in
 * the extra map and hands the event to each enabled provider. The providers list and the
 * clientAccessTime flag are state shared across all calls. Providers have to be registered before
 * events are dispatched, because an event sent while the list is empty reaches no one.
 */
package com.pelribex.logger.ks_log

import app.analytics2.AddBookmarkLog
import app.analytics2.CategoryEvent
import app.analytics2.ClickLog
import app.analytics2.CompleteMetaPurchaseLog
import app.analytics2.DeeplinkLog
import app.analytics2.ImpressionLog
import app.analytics2.LogEvent
import app.analytics2.LoginLog
import app.analytics2.PageViewLog
import app.analytics2.PtrLog
import app.analytics2.RemoveBookmarkLog
import app.analytics2.RemoveSavedProductLog
import app.analytics2.SaveContentLog
import app.analytics2.SaveProductLog
import app.analytics2.SearchLog
import app.analytics2.SignUpLog
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.utils.ReferrerIntegrityChecker
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import java.util.Locale

// Main Analytics Logger
object AnalyticsLogger {

    /**
     * Providers are called in the order they were added. The list allows duplicates, so a provider
     * registered twice receives every event twice.
     */
    private val providers: MutableList<LogProvider> = mutableListOf()

    /**
     * Becomes true on the first assignment to clientAccessTime, and no code here sets it back;
     * clearProviders leaves it unchanged.
     */
    private var clientAccessTimeSet = false

    var clientAccessTime: () -> Long = { 0L }
        set(clientAccessTime) {
            field = clientAccessTime
            // Any assignment counts, even a lambda that still returns 0L like the default.
            clientAccessTimeSet = true
        }


    /**
     * Returns the Boolean from MutableList.add, which is true for a list.
     */
    fun registerProvider(provider: LogProvider) = providers.add(provider)

    fun clearProviders() {
        providers.clear()
    }

    fun logAction(
        action: String,
        navigation: LogNavigation,
        data: HashMap<LogExtraKey, Any>? = null
    ) {
        // The action string travels in a SearchLog next to the navigation; data is passed on as
        // given and may be null.
        dispatch(
            SearchLog(
                action = action,

                navigation = navigation,
                extraData = data
            )
        )
    }

    /**
     * Forwards with data left at null.
     */
    @JvmStatic
    @JvmOverloads
    fun logObjectSave(
        navigation: LogNavigation,
        logObject: LogObject
    ) = logObjectSaveWithData(navigation, logObject)

    @JvmStatic
    @JvmOverloads
    fun logObjectSaveWithData(
        navigation: LogNavigation,
        logObject: LogObject,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        SaveContentLog(
            navigation = navigation,
            logObject = logObject,
            extraData = data
        )
    )

    @JvmStatic
    @JvmOverloads
    fun logObjectImpression(
        navigation: LogNavigation,
        logObject: LogObject
    ) = logObjectImpressionWithData(navigation, logObject)

    @JvmStatic
    @JvmOverloads
    fun logObjectImpressionWithData(
        navigation: LogNavigation,
        logObject: LogObject,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        RemoveSavedProductLog(
            navigation = navigation,
            logObject = logObject,
            extraData = data
        )
    )

    @JvmOverloads
    @JvmStatic
    fun logSavedContentRemove(
        navigation: LogNavigation,
        logObject: LogObject
    ) = logSavedContentRemoveWithData(navigation, logObject)

    /**
     * Builds the same SaveContentLog class as logObjectSaveWithData; only the explicit category
     * REMOVE_SAVED_CONTENT tells the two events apart.
     */
    @JvmOverloads
    @JvmStatic
    fun logSavedContentRemoveWithData(
        navigation: LogNavigation,
        logObject: LogObject,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        SaveContentLog(
            navigation = navigation,
            logObject = logObject,
            extraData = data,
            category = NavigationName.REMOVE_SAVED_CONTENT
        )
    )


    @JvmOverloads
    @JvmStatic
    fun logObjectCustom(
        navigation: LogNavigation,
        logObject: LogObject
    ) = logObjectCustomWithData(navigation, logObject)

    @JvmOverloads
    @JvmStatic
    fun logObjectCustomWithData(
        navigation: LogNavigation,
        logObject: LogObject,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        SaveProductLog(
            navigation = navigation,
            logObject = logObject,
            extraData = data
        )
    )


    @JvmStatic
    @JvmOverloads
    fun logObjectClick(
        navigation: LogNavigation,
        logObject: LogObject
    ) = logObjectClickWithData(navigation, logObject)

    @JvmStatic
    @JvmOverloads
    fun logObjectClickWithData(
        navigation: LogNavigation,
        logObject: LogObject,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        RemoveBookmarkLog(
            navigation = navigation,
            logObject = logObject,
            extraData = data
        )
    )

    @JvmStatic
    @JvmOverloads
    fun logPageView(
        navigation: LogNavigation
    ) = logPageViewWithData(navigation)

    @JvmStatic
    @JvmOverloads
    fun logPageViewWithData(
        navigation: LogNavigation,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        PageViewLog(
            navigation = navigation,
            extraData = data
        )
    )

    @JvmStatic
    @JvmOverloads
    fun logObjectEvent(
        navigation: LogNavigation,
        logObject: LogObject
    ) = logObjectEventWithData(navigation, logObject)

    @JvmStatic
    @JvmOverloads
    fun logObjectEventWithData(
        navigation: LogNavigation,
        logObject: LogObject,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        ClickLog(
            navigation = navigation,
            logObject = logObject,
            extraData = data
        )
    )

    /**
     * Produces the same ClickLog as log and logObjectEventWithData for the same arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun logClick(
        navigation: LogNavigation,
        logObject: LogObject,
        extraData: HashMap<LogExtraKey, Any>? = null
    ) = logObjectEventWithData(navigation, logObject, extraData)

    @JvmStatic
    @JvmOverloads
    fun log(
        navigation: LogNavigation,
        logObject: LogObject,
        extraData: HashMap<LogExtraKey, Any>? = null
    ) = logObjectEventWithData(navigation, logObject, extraData)

    @JvmStatic
    @JvmOverloads
    fun logNavigationObject(
        navigation: LogNavigation,
        logObject: LogObject
    ) = logNavigationObjectWithData(navigation, logObject)

    @JvmStatic
    @JvmOverloads
    fun logNavigationObjectWithData(
        navigation: LogNavigation,
        logObject: LogObject,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        ImpressionLog(
            navigation = navigation,
            logObject = logObject,
            extraData = data
        )
    )

    @JvmStatic
    @JvmOverloads
    fun logSource(
        source: String,
        logObject: LogObject
    ) = logSourceWithData(source, logObject = logObject)

    /**
     * Unlike the other WithData forms, data here becomes the navigation's sub rather than the
     * event's extra data. The source string becomes the navigation name, and the event gets no
     * extraData argument.
     */
    @JvmStatic
    @JvmOverloads
    fun logSourceWithData(
        source: String,
        data: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject
    ) = dispatch(
        DeeplinkLog(
            navigation = LogNavigation(
                name = StringNavigationName(source), sub = data
            ),
            logObject = logObject
        )
    )

    @JvmOverloads
    @JvmStatic
    fun logLogin(
        channel: String
    ) = logLoginWithData(channel)

    @JvmOverloads
    @JvmStatic
    fun logLoginWithNavigation(
        channel: String,
        navigation: LogNavigation
    ) = logLoginWithData(channel, navigation)

    /**
     * With no navigation given, each call builds a new LogNavigation named
     * NavigationName.LOGIN.toString(), that is "login". The channel is put under ExtraKey.CHANNEL,
     * so a map passed by the caller is changed in place and any CHANNEL entry already in it is
     * overwritten. With null data, a new map from createParamMap is used instead.
     */
    @JvmOverloads
    @JvmStatic
    fun logLoginWithData(
        channel: String,
        navigation: LogNavigation = LogNavigation(
            name = StringNavigationName(NavigationName.LOGIN.toString()),
        ),
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        LoginLog(
            navigation = navigation,
            extraData = (data ?: createParamMap()).apply { put(ExtraKey.CHANNEL, channel) },
        )
    )

    @JvmOverloads
    @JvmStatic
    fun logSignUp(
        channel: String
    ) = logSignUpWithData(channel)

    @JvmOverloads
    @JvmStatic
    fun logSignUpWithNavigation(
        channel: String,
        navigation: LogNavigation
    ) = logSignUpWithData(channel, navigation)

    /**
     * Works like logLoginWithData, except that the default navigation is named "sign_up"; the
     * channel is again written into the caller's map.
     */
    @JvmOverloads
    @JvmStatic
    fun logSignUpWithData(
        channel: String,
        navigation: LogNavigation = LogNavigation(
            name = StringNavigationName(NavigationName.SIGN_UP.toString())
        ),
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        SignUpLog(
            navigation = navigation,
            extraData = (data ?: createParamMap()).apply { put(ExtraKey.CHANNEL, channel) },
        )
    )


    @JvmStatic
    @JvmOverloads
    fun logNavigation(
        navigation: LogNavigation
    ) = logNavigationWithData(navigation)

    @JvmStatic
    @JvmOverloads
    fun logNavigationWithData(
        navigation: LogNavigation,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        PtrLog(
            navigation = navigation,
            extraData = data
        )
    )

    @JvmStatic
    @JvmOverloads
    fun logNavigationOnly(
        navigation: LogNavigation
    ) = logNavigationOnlyWithData(navigation)

    /**
     * The logObject is passed as null, so only navigation and data reach the event.
     */
    @JvmStatic
    @JvmOverloads
    fun logNavigationOnlyWithData(
        navigation: LogNavigation,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        CompleteMetaPurchaseLog(
            navigation = navigation,
            logObject = null,
            extraData = data
        )
    )

    @JvmStatic
    @JvmOverloads
    fun logCategoryEvent(
        category: LogCategory,
        navigationNameRaw: String
    ) = logCategoryEventWithData(category, navigationNameRaw)

    /**
     * The raw name goes into StringNavigationName directly, without passing through
     * NavigationName.parseNavigationName.
     */
    @JvmStatic
    @JvmOverloads
    fun logCategoryEventWithData(
        category: LogCategory,
        navigationNameRaw: String, data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        CategoryEvent(
            category = category,
            navigation = LogNavigation(StringNavigationName(navigationNameRaw)),
            extraData = data
        )
    )


    @JvmStatic
    @JvmOverloads
    fun logObjectView(
        navigation: LogNavigation,
        logObject: LogObject
    ) = logObjectViewWithData(navigation, logObject)

    @JvmStatic
    @JvmOverloads
    fun logObjectViewWithData(
        navigation: LogNavigation,
        logObject: LogObject,
        data: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        AddBookmarkLog(
            navigation = navigation,
            logObject = logObject,
            extraData = data
        )
    )

    /**
     * The short TTI forms only leave status, message and extraData at null; every TTI path ends in
     * logTtiWithData.
     */
    @JvmStatic
    @JvmOverloads
    fun logTti(
        id: String,
        category: TtiLogType.TtiScene,
        navigation: LogNavigation,
        label: TtiLogType.TtiEvent
    ) = logTtiWithData(id, category, navigation, label)

    @JvmStatic
    @JvmOverloads
    fun logTtiWithStatus(
        id: String,
        category: TtiLogType.TtiScene,
        navigation: LogNavigation,
        label: TtiLogType.TtiEvent,
        status: String?
    ) = logTtiWithData(id, category, navigation, label, status)

    @JvmStatic
    @JvmOverloads
    fun logTtiWithMessage(
        id: String,
        category: TtiLogType.TtiScene,
        navigation: LogNavigation,
        label: TtiLogType.TtiEvent,
        status: String?,
        message: String?
    ) = logTtiWithData(id, category, navigation, label, status, message)

    /**
     * Stores the TTI details as one nested map under ExtraKey.TTI, replacing any TTI entry already
     * there. Other entries of a supplied map are kept, and that map is changed in place.
     */
    @JvmStatic
    @JvmOverloads
    fun logTtiWithData(
        id: String,
        category: TtiLogType.TtiScene,
        navigation: LogNavigation,
        label: TtiLogType.TtiEvent,
        status: String? = null,
        message: String? = null,
        extraData: HashMap<LogExtraKey, Any>? = null
    ) = dispatch(
        event = TtiLogType(
            navigation = navigation,
            extraData = (extraData ?: createParamMap())
                .also {
                    // The nested map always holds ID, CATEGORY and LABEL, with category and label
                    // stored as their toString values. STATUS and MESSAGE are added only when they
                    // are non-null. For example, status null and message "timeout" give the four
                    // keys ID, CATEGORY, LABEL and MESSAGE.
                    it[ExtraKey.TTI] = createParamMap(
                        ExtraKey.ID to id,
                        ExtraKey.CATEGORY to category.toString(),
                        ExtraKey.LABEL to label.toString(),
                    )
                        .also { param ->
                            if (status != null) {
                                param[ExtraKey.STATUS] = status
                            }
                            if (message != null) {
                                param[ExtraKey.MESSAGE] = message
                            }
                        }
                }

        )
    )

    @JvmStatic
    fun flushProviders() {
        // isEnabled is checked again on each flush, so a provider that is disabled at that moment
        // is not flushed.
        providers.filter { it.isEnabled() }.forEach { logger ->
            logger.flush()
        }
    }

    /**
     * Called by a screen right after it sent its page view: the providers send what they hold at
     * once instead of waiting for the next batch, as flushProviders does.
     */
    @JvmStatic
    fun onPageViewLogged() = flushProviders()

    /**
     * A null event is dropped without any error.
     */
    private fun dispatch(event: LogEvent?) {
        if (event != null) {
            // For each event the checker is built, then appendLogExtra runs, then verify runs. All
            // three happen once per event, before any provider sees it and however many providers
            // are registered.
            val referrerIntegrityChecker = ReferrerIntegrityChecker(logType = event)

            event.appendLogExtra()
            referrerIntegrityChecker.verify()

            // a disabled provider is only tolerated once the client access time has been set
            providers.forEach { logger ->
                if (logger.isEnabled()) {
                    // normalizeEvent changes the event in place and returns the same object, so
                    // every provider gets one shared instance. Later calls find no enums left and
                    // change nothing.
                    logger.log(normalizeEvent(event))
                } else if (!clientAccessTimeSet) {
                    // The exception stops the loop partway: providers earlier in the list have
                    // already logged this event, and later ones never get it.
                    throw Exception("Not yet clientAccessTime Setting")
                }
            }
        }

    }

    private fun normalizeEvent(log: LogEvent): LogEvent = log.normalizeEnumValues()

    private fun LogEvent.normalizeEnumValues(): LogEvent {
        // Only top-level values are replaced, so a nested map such as the TTI one is left as it
        // is. An enum value becomes its toString lowercased with Locale.US; for example,
        // NavigationName.SIGN_UP becomes "sign_up". Any other value is kept, and a null extraData
        // is skipped.
        this.extraData?.replaceAll { _, value ->
            value.let { if (it is Enum<*>) it.toString().lowercase(Locale.US) else it }
        }
        return this
    }





}
