/*
 * Holds the state of a single-ad screen whose arguments (tab, tag, ad id, keepParent flag) are
 * read once from the SavedStateHandle when the model is created. loadAd fetches the ad's detail
 * through LogicApi and publishes it on adStateFlow, while one-shot messages, errors and
 * user-parameter events go out through separate shared flows. initUserParameter resets the stored
 * user fields, copies them into the SDK params, and then either loads the ad or signals
 * userParamEvents. Rx subscriptions are collected in one container that is released when the model
 * is cleared.
 */
package co.vellezo.offerwall.ui.show

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Gender
import co.vellezo.offerwall.PreferenceManager.Companion.PrefKey
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.Ad
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import security.SecureFieldStore

class ShowViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Every Rx subscription made by loadAd is added here, so onCleared can cancel requests that
     * are still running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each argument is null when the caller did not put that key in the saved state.
     */
    val tabSlug: String? = savedStateHandle[tabSlugKey]
    val tagSlug: String? = savedStateHandle[tagSlugKey]
    val adId: Int? = savedStateHandle[adIdKey]
    val keepParent: Boolean? = savedStateHandle[keepParentKey]

    /**
     * Stays null until a detail request succeeds, and then holds the most recently loaded ad.
     */
    private val adState = MutableStateFlow<Ad?>(null)
    val adStateFlow: StateFlow<Ad?> = adState.asStateFlow()

    /**
     * These flows have no replay, so an event emitted while nothing is collecting is dropped
     * rather than kept for a later collector.
     */
    private val messageChannel = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = messageChannel.asSharedFlow()

    private val errorChannel = MutableSharedFlow<String>()
    val errors: SharedFlow<String> = errorChannel.asSharedFlow()

    private val userParamChannel = MutableSharedFlow<Unit>()
    val userParamEvents: SharedFlow<Unit> = userParamChannel.asSharedFlow()

    /**
     * Does nothing when no ad id was passed in.
     */
    fun loadAd() {
        adId?.let { id ->
            if (VellezoInternal.userSession.isChildAdEnabled) {
                disposables.add(
                    LogicApi.fetchChildAd(id)
                        .flatMap {
                            // The child ad's own adId is what gets loaded, not the id passed in.
                            LogicApi.fetchDetailAd(it.adId, deeplinkKey)
                        }
                        .onErrorResumeNext(
                            LogicApi.fetchDetailAd(id, deeplinkKey)
                        )
                        .subscribe({
                            adState.value = it
                        }, {
                            // The Rx error callback is not a coroutine, so the suspending emit
                            // needs a launch.
                            viewModelScope.launch {
                                messageChannel.emit("참여할 수 없는 광고입니다.")
                            }
                        })
                )
            } else {
                disposables.add(
                    LogicApi.fetchDetailAd(id, deeplinkKey)
                        .subscribe({
                            adState.value = it
                        }, {
                            viewModelScope.launch {
                                messageChannel.emit("참여할 수 없는 광고입니다.")
                            }
                        })
                )
            }
        }
    }

    /**
     * 저장된 유저 파라미터를 SDK에 초기화합니다.
     */
    fun initUserParameter() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Clears the user id and gender, and sets the birth year to the sentinel,
                    // before the values are read back below.
                    SecureFieldStore.clearField(PrefKey.USER_ID)
                    SecureFieldStore.clearField(PrefKey.GENDER)
                    SecureFieldStore.writeInt(PrefKey.BIRTH_YEAR, Int.MIN_VALUE)

                    VellezoInternal.run {
                        params.uid = SecureFieldStore.readString(PrefKey.USER_ID)

                        // Int.MIN_VALUE marks an unset birth year
                        val birthYear = SecureFieldStore.readInt(PrefKey.BIRTH_YEAR, Int.MIN_VALUE)
                        if (birthYear != Int.MIN_VALUE) {
                            params.birthYear = birthYear
                        }

                        // A missing gender label falls back to Gender.UNKNOWN.
                        params.gender = SecureFieldStore.readString(PrefKey.GENDER)?.let {
                            Gender.fromLabel(it)
                        } ?: Gender.UNKNOWN

                        // Only one follow-up happens: the ad load when an id exists, otherwise a
                        // userParamEvents signal.
                        if (adId != null) {
                            loadAd()
                        } else {
                            userParamChannel.emit(Unit)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown while resetting or reading the fields is turned into
                    // the generic error text.
                    errorChannel.emit(unexpectedErrorMessage)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the container cancels all pending requests, so none of them can update state
        // after the model is gone.
        disposables.dispose()
    }

    companion object {
        const val tabSlugKey = "tabSlug"
        const val tagSlugKey = "tagSlug"
        const val adIdKey = "adId"
        const val keepParentKey = "keepParent"

        /**
         * Passed with every fetchDetailAd call.
         */
        private const val deeplinkKey = "deeplink"
        const val unexpectedErrorMessage = "일시적인 오류가 발생했습니다.\n잠시 후 다시 시도해주세요."
    }
}
