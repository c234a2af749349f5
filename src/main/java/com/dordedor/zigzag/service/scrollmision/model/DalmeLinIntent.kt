package com.dordedor.zigzag.service.scrollmision.model

/**
 * Sealed, so a `when` over these intents can cover every case without an `else` branch.
 */
sealed interface DalmeLinIntent {

    data class ActivityCreated(val isContentScreen: Boolean): DalmeLinIntent

    /**
     * isEntryScreen defaults to false, so callers that leave it out are treated as not on the
     * entry screen.
     */
    data class ActivityStarted(val isContentScreen: Boolean, val isEntryScreen: Boolean = false): DalmeLinIntent

    data class GuideHasShown(val isContentScreen: Boolean): DalmeLinIntent

    data object EntryActivityCreated : DalmeLinIntent

    data object EntryActivityDestroyed : DalmeLinIntent

    data class ScrollStateChanged(val isScrolling: Boolean) : DalmeLinIntent

    /**
     * landingUrl may be null.
     */
    data class OnClickFetchAndMove(val landingUrl: String?) : DalmeLinIntent

    data object ClearData: DalmeLinIntent

    data object Expired: DalmeLinIntent
}
