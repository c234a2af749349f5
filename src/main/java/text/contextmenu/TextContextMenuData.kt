/*
 * Holds an ordered list of menu components, prints them one per indented line, and offers a shared
 * empty instance.
 */
package text.contextmenu

import androidx.compose.ui.util.fastJoinToString

/**
 * Contains the components of a text context menu.
 */
class TextContextMenuData(
    val components: List<KeyHolder>
) {
    override fun toString(): String {
        val content = components.fastJoinToString(
            prefix = "[\n\t",
            separator = "\n\t",
            postfix = "\n]"
        )
        return "TextContextMenuData(components=$content)"
    }

    companion object {
        private val EMPTY = TextContextMenuData(emptyList())

        /**
         * Each access returns the same single instance.
         */
        val empty get() = EMPTY
    }
}
