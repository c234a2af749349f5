/*
 * Wraps the view-based ZEmptyViewMedium for Compose. The factory builds the view with the
 * composition's context and passes it once to onSetErrorType for setup.
 */
package cyretec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium

@Composable
fun EmptyViewMedium(
    modifier: Modifier = Modifier,
    onSetErrorType: (ZEmptyViewMedium) -> Unit
) {
    val context = LocalContext.current
    // The factory runs only when the view is created, so recomposition does not call
    // onSetErrorType again.
    AndroidView(
        factory = { createEmptyView(context, onSetErrorType, it) },
        modifier = modifier
    )
}

private fun createEmptyView(
    context: android.content.Context,
    onSetErrorType: (ZEmptyViewMedium) -> Unit,
    it: android.content.Context
): ZEmptyViewMedium =
    ZEmptyViewMedium(context).apply {
        val emptyView = this
        onSetErrorType(emptyView)
    }
