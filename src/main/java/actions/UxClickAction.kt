/*
 * Pairs a clicked item with its sender view, exposed as view; type defaults to CLICK.
 */
package actions

import android.view.View
import app.click.ClickableItem.ClickType

data class UxClickAction(
    override val item: Any,
    val sender: View,
    override val type: ClickType = ClickType.CLICK
) : ListItem {
    override val view: View get() = sender
}
