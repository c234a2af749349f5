/*
 * Pairs a long-pressed item with its sender view, exposed as view; type defaults to LONG_CLICK.
 */
package actions

import android.view.View
import app.click.ClickableItem.ClickType

data class UxLongClickAction(
    override val item: Any,
    val sender: View,
    override val type: ClickType = ClickType.LONG_CLICK
) : ListItem {
    override val view: View get() = sender
}
