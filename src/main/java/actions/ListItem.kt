/*
 * The view, item and click type that ActionMediator.prepareDefault routes.
 */
package actions

import android.view.View

import app.click.ClickableItem

interface ListItem : ClickableItem {
    val view: View

    val item: Any

    override val type: ClickableItem.ClickType
}
