/*
 * Describes a content area as either still loading or failed with a retryable message.
 */
package app.ui

import android.view.View
import androidx.annotation.StringRes

sealed interface ContentState {
    data object LoadingState : ContentState
    data class ErrorState(
        @StringRes val messageResId: Int,
        val onRetryClickListener: View.OnClickListener
    ) : ContentState
}
