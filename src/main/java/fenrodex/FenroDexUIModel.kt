/*
 * Immutable state for one indexed web component, with optional scroll and button callbacks that
 * default to null.
 */
package fenrodex

import android.view.View

data class FenroDexUiModel(
    val url: String,
    val aspectRatio: String?,
    val componentIndex: Int,
    val scrollToTop: (() -> Unit)? = null,
    val scrollToBottom: ((View) -> Unit)? = null,
    val buttonClick: ((Boolean) -> Unit)? = null
)
