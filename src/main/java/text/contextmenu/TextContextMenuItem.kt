package text.contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession as TextContextMenuAction

/**
 * Contains the data for a single item of a text context menu.
 */
class TextContextMenuItem(
    key: Any,
    val label: String,
    val leadingIcon: Int = 0,
    val onClick: (TextContextMenuAction) -> Unit
) : KeyHolder(key) {
    /**
     * onClick is left out; only key, quoted label and icon print.
     */
    override fun toString(): String {
        return "TextContextMenuItem(key=$key, label=\"$label\", leadingIcon=$leadingIcon)"
    }
}
