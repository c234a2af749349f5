/*
 * Starts four coroutines in the caller's scope, one for each activity stream. Each collects on its
 * own, so one stream never waits on another.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observePhotoReviews(
    activity: PhotoReviewListActivity,
) {
    launch { activity.collectAsyncState() }
    launch { activity.collectVisibilityFlow() }
    launch { activity.collectPageIndexes() }
    launch { collectGuideFlag(activity) }
}

/**
 * collectLatest cancels an unfinished handler when a newer animation flag arrives.
 */
private suspend fun collectGuideFlag(activity: PhotoReviewListActivity) =
    activity
        .viewModelOf
        .shouldPlayAnimation
        .collectLatest(activity::collectGuideFlag)
