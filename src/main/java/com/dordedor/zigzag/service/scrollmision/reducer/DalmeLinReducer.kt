/*
 * Runs a daily "viewed product" scroll mission as a state machine. Intents sent to dispatch pass
 * through a shared flow into handleIntent, which reads the current state and writes the next one
 * into a StateFlow. Each emitted state goes to uiStateReducer, and a Complete state triggers the
 * repository's mission update until one call succeeds. While the user scrolls, a countdown
 * coroutine adds one interval per tick to scrollMillis and persists it. Progress is cleared
 * whenever the last recorded behavior time falls on a different day than getCurrentTime.
 */
package com.dordedor.zigzag.service.scrollmision.reducer

import app.dalmelin.DalmeLinRepository
import com.dordedor.zigzag.service.scrollmision.model.DalmeLinIntent
import com.dordedor.zigzag.service.scrollmision.model.DalmeLinState
import com.dordedor.zigzag.service.scrollmision.model.ViewedProductDailyMissionMeta
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DalmeLinReducer(
    private val scope: CoroutineScope,
    private val uiStateReducer: DalmeLinUIStateReducer,
    private val repository: DalmeLinRepository,
    private val getCurrentTime: () -> Long
) {
    companion object {
        /**
         * Mission identifier passed to updateBehaveDailyMission once the countdown completes.
         */
        private const val MISSION_TYPE = "VIEWED_PRODUCT"
        const val SCROLL_INTERVAL_MILLIS = 1000L // 스크롤 간격
    }

    /**
     * Has no replay, so an intent emitted while the init collector is not subscribed is lost.
     * Otherwise emit suspends until the collector takes it, so intents are handled one at a time,
     * in order.
     */
    private val intents = MutableSharedFlow<DalmeLinIntent>()
    private val mutableState = MutableStateFlow<DalmeLinState>(DalmeLinState.Idle)
    val state: StateFlow<DalmeLinState> = mutableState.asStateFlow()

    private var dailyMissionMeta: ViewedProductDailyMissionMeta? = null
    /**
     * Accumulated scroll time in milliseconds. It is saved through saveLastScrollCount on every
     * tick and reloaded in fetch.
     */
    private var scrollMillis = 0L
    /**
     * Set only after updateBehaveDailyMission succeeds, so a failed call is retried on a later
     * Complete emission.
     */
    private var missionUpdated = false
    /**
     * Holds at most one running countdown. handleIntent cancels it for every intent except
     * ScrollStateChanged.
     */
    private var countDownJob: Job? = null
    /**
     * Null is treated as time 0 by isToday, which is then false unless the clock also reads day 0.
     * In that case stored progress is cleared on first use.
     */
    private var lastDalmeLinBehaviorTime: Long? = repository.getLastDalmeLinBehaviorTime()

    init {
        intents
            .onEach(::handleIntent)
            .launchIn(scope)

        // StateFlow does not re-emit a value equal to the current one, so uiStateReducer sees only
        // distinct consecutive states.
        state
            .onEach { state ->
                uiStateReducer.reduce(state)
                if (state is DalmeLinState.Complete && !missionUpdated) {
                    scope.launch {
                        runCatching {
                            repository.updateBehaveDailyMission(MISSION_TYPE)
                        }.onSuccess {
                            missionUpdated = true
                        }
                    }
                }
            }
            .launchIn(scope)
    }

    fun dispatch(intent: DalmeLinIntent) = scope.launch { intents.emit(intent) }

    // Clears the stored progress when the last mission time is not on the current day.
    fun isToday(): Boolean {
        // Both times are formatted as day strings in the default locale and time zone. For
        // example, 23:59 and 00:01 of the next day give different strings, so the result is false.
        val isTodayResult = SimpleDateFormat("yy.MM.dd", Locale.getDefault()).format(Date(getCurrentTime())) ==
            SimpleDateFormat("yy.MM.dd", Locale.getDefault()).format(Date(lastDalmeLinBehaviorTime ?: 0L))
        if (!isTodayResult) clearData()
        return isTodayResult
    }

    private fun onClickFetchAndMove(landingUrl: String?) {
        scope.launch {
            // Called first so that meta from a previous day is cleared before the branch below
            // checks dailyMissionMeta.
            isToday()
            when {
                landingUrl == null -> refresh()
                // Meta already loaded today, so it reports success without calling the repository.
                dailyMissionMeta != null -> mutableState.value = DalmeLinState.Initial.Success(landingUrl)
                else -> fetch(landingUrl)
            }
        }
    }

    private fun setInitialNothing() {
        mutableState.value = DalmeLinState.Initial.Nothing
    }

    private fun setIdle() {
        mutableState.value = DalmeLinState.Idle
    }

    private fun setExpired(landingUrl: String) {
        mutableState.value = DalmeLinState.Expired.Nothing(landingUrl)
    }

    /**
     * Only a Start state moves on. It becomes Complete if the target is already reached, otherwise
     * Pause on a content screen and Stop elsewhere.
     */
    private fun onGuideHasShown(isContentScreen: Boolean, state: DalmeLinState) {
        val nextState = when (state) {
            is DalmeLinState.Start -> when {
                isCountdownFinished() -> DalmeLinState.Complete(
                    landingUrl = dailyMissionMeta?.landingUrl.orEmpty(),
                    buttonMessage = dailyMissionMeta?.buttonText.orEmpty()
                )

                isContentScreen -> DalmeLinState.Pause(remainCount = getRemainingSeconds())
                else -> DalmeLinState.Stop(remainCount = getRemainingSeconds())
            }
            else -> state
        }
        mutableState.value = nextState
    }

    private suspend fun refresh() {
        // Unlike fetch, this path does not reload scrollMillis from the repository. It keeps the
        // in-memory value, which clearData may have reset to 0.
        mutableState.value = DalmeLinState.Expired.Load
        runCatching {
            // A null meta is turned into a failure, so it ends in Expired.Error instead of
            // Success.
            repository.getViewedProductDailyMissionMeta() ?: throw Exception("No Data")
        }
            .onFailure { mutableState.value = DalmeLinState.Expired.Error(it) }
            .onSuccess {
                dailyMissionMeta = it
                lastDalmeLinBehaviorTime = getCurrentTime()
                mutableState.value = DalmeLinState.Expired.Success
                // Written right after Expired.Success, so a slow StateFlow collector may observe
                // only this Pause.
                mutableState.value = DalmeLinState.Pause(getRemainingSeconds())
            }
    }

    /**
     * The state passed in is the one captured when counting began, and every tick reuses it. A
     * captured Start therefore stays Start, because updateScrollingState leaves Start unchanged.
     */
    private fun startScrollCountDown(state: DalmeLinState) = scope.launch {
        while (isActive) {
            val continueCountdown = doWithDelay(state)
            // Ends on a day change, when doWithDelay returns false, or once the target is reached.
            // Cancelling countDownJob interrupts the delay instead.
            if (!continueCountdown || isCountdownFinished()) break
        }
    }

    private fun clearData() {
        dailyMissionMeta = null
        scrollMillis = 0L
        repository.saveLastScrollCount(0L)
        missionUpdated = false
    }

    private suspend fun doWithDelay(state: DalmeLinState): Boolean {
        // Example with a target of 5000 and scrollMillis at 3000: this line writes Running(2).
        // After the delay scrollMillis is 4000 and the tick writes Pause(1). The next tick reaches
        // 5000 and writes Complete.
        updateScrollingState(isScrolling = true, isCountdownFinished(), state)
        delay(SCROLL_INTERVAL_MILLIS)
        scrollMillis += SCROLL_INTERVAL_MILLIS
        repository.saveLastScrollCount(scrollMillis)
        // Read before isToday, because a day change clears dailyMissionMeta inside that call.
        val landingUrl = dailyMissionMeta?.landingUrl.orEmpty()
        return isToday().also { isToday ->
            if (isToday) {
                updateScrollingState(isScrolling = false, isCountdownFinished(), state)
            } else {
                setExpired(landingUrl)
            }
        }
    }

    private suspend fun fetch(landingUrl: String) {
        mutableState.value = DalmeLinState.Initial.Load
        runCatching {
            // Inside runCatching, so a failing read of the saved count also ends in Initial.Error.
            scrollMillis = repository.getLastScrollCount() ?: 0L
            repository.getViewedProductDailyMissionMeta() ?: throw Exception("No Data")
        }
            .onFailure { mutableState.value = DalmeLinState.Initial.Error(it) }
            .onSuccess {
                dailyMissionMeta = it
                // Records fetch time in memory, which keeps isToday true for the rest of this day.
                lastDalmeLinBehaviorTime = getCurrentTime()
                mutableState.value = DalmeLinState.Initial.Success(landingUrl)
            }
    }

    /**
     * The Long difference is truncated toward zero by integer division. A target of 30000 with
     * 12500 scrolled gives 17. Without meta the target counts as 0.
     */
    private fun getRemainingSeconds() = ((dailyMissionMeta?.targetMilliSecond ?: 0) - scrollMillis).toInt() / 1000

    private fun handleIntent(intent: DalmeLinIntent) {
        val state = mutableState.value
        // Lifecycle, click and clear intents stop any running countdown. Scroll intents decide in
        // onScrollStateChanged.
        if (intent !is DalmeLinIntent.ScrollStateChanged) countDownJob?.cancel()

        when (intent) {
            is DalmeLinIntent.ActivityCreated -> onActivityCreated(intent.isContentScreen, state)

            is DalmeLinIntent.ActivityStarted ->
                onActivityStarted(intent.isContentScreen, intent.isEntryScreen, state)

            is DalmeLinIntent.ScrollStateChanged -> onScrollStateChanged(intent.isScrolling, state)

            is DalmeLinIntent.GuideHasShown -> onGuideHasShown(intent.isContentScreen, state)

            is DalmeLinIntent.EntryActivityCreated -> setInitialNothing()

            is DalmeLinIntent.EntryActivityDestroyed -> setIdle()

            is DalmeLinIntent.OnClickFetchAndMove -> onClickFetchAndMove(intent.landingUrl)

            is DalmeLinIntent.ClearData -> clearData()

            is DalmeLinIntent.Expired -> setExpired(dailyMissionMeta?.landingUrl.orEmpty())

            else -> Unit
        }
    }

    /**
     * Without meta this is never true, even though the remaining time would be zero or negative.
     */
    private fun isCountdownFinished() =
        dailyMissionMeta != null && ((dailyMissionMeta?.targetMilliSecond ?: 0) - scrollMillis).toInt() <= 0

    /**
     * Running, Pause and Stop are rebuilt with fresh remaining seconds for the new screen. A
     * loaded Initial.Success starts the mission.
     */
    private fun onActivityCreated(isContentScreen: Boolean, state: DalmeLinState) {
        when (state) {
            is DalmeLinState.Running,
            is DalmeLinState.Pause,
            is DalmeLinState.Stop,
            -> {
                mutableState.value = if (isContentScreen) {
                    DalmeLinState.Pause(remainCount = getRemainingSeconds())
                } else {
                    DalmeLinState.Stop(remainCount = getRemainingSeconds())
                }
            }
            is DalmeLinState.Initial.Success -> mutableState.value = DalmeLinState.Start
            is DalmeLinState.Start -> {
                mutableState.value = when {
                    isCountdownFinished() -> DalmeLinState.Complete(
                        landingUrl = dailyMissionMeta?.landingUrl.orEmpty(),
                        buttonMessage = dailyMissionMeta?.buttonText.orEmpty()
                    )
                    isContentScreen -> DalmeLinState.Pause(remainCount = getRemainingSeconds())
                    else -> DalmeLinState.Stop(remainCount = getRemainingSeconds())
                }
            }
            else -> Unit
        }
    }

    private fun onActivityStarted(isContentScreen: Boolean, isEntryScreen: Boolean, state: DalmeLinState) {
        // Any Initial substate, such as Load or Error, is kept, so an entry screen does not
        // interrupt a fetch in progress.
        if (isEntryScreen && state !is DalmeLinState.Initial) {
            mutableState.value = DalmeLinState.Initial.Nothing
        } else {
            val nextState = when (state) {
                is DalmeLinState.Running,
                is DalmeLinState.Pause,
                is DalmeLinState.Stop,
                -> {
                    if (isContentScreen) {
                        DalmeLinState.Pause(remainCount = getRemainingSeconds())
                    } else {
                        DalmeLinState.Stop(remainCount = getRemainingSeconds())
                    }
                }
                is DalmeLinState.Initial.Success ->
                    DalmeLinState.Start
                else -> state
            }
            mutableState.value = nextState
        }
    }

    private fun onScrollStateChanged(isScrolling: Boolean, state: DalmeLinState) {
        // Counting may begin only from Pause, Running or Start, and only while the target is not
        // reached.
        val isUpdated = (state is DalmeLinState.Pause || state is DalmeLinState.Running || state is DalmeLinState.Start) && !isCountdownFinished()
        when {
            isScrolling && isUpdated -> {
                // Repeated scroll-start events while a countdown is active do not start a second
                // job.
                if (countDownJob?.isActive != true) countDownJob = startScrollCountDown(state)
            }

            else -> {
                countDownJob?.cancel()
                // Start is left as is. Running and Pause become Pause, or Complete if finished,
                // and other states are unchanged.
                if (state !is DalmeLinState.Start) updateScrollingState(false, isCountdownFinished(), state)
            }
        }
    }

    /**
     * Only Running and Pause are changed. Complete takes priority over the scrolling flag.
     */
    private fun updateScrollingState(isScrolling: Boolean, countdownFinished: Boolean, state: DalmeLinState) {
        val nextState = when (state) {
            is DalmeLinState.Running, is DalmeLinState.Pause -> when {
                countdownFinished -> DalmeLinState.Complete(
                    landingUrl = dailyMissionMeta?.landingUrl.orEmpty(),
                    buttonMessage = dailyMissionMeta?.buttonText.orEmpty()
                )
                isScrolling -> DalmeLinState.Running(remainCount = getRemainingSeconds())
                else -> DalmeLinState.Pause(remainCount = getRemainingSeconds())
            }
            else -> state
        }
        mutableState.value = nextState
    }
}
