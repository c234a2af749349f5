package app.ui

import android.view.View
import androidx.annotation.StringRes

/**
 * Because it is sealed, a when over it needs only Loading and Error branches.
 */
sealed interface ContentState {
    data object Loading : ContentState
    data class Error(
        @StringRes val messageResId: Int,
        val onRetryClick: View.OnClickListener
    ) : ContentState
}
