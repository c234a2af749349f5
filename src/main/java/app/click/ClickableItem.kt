/*
 * Tags an item with the kind of click it answers to: a plain click or a long click.
 */
package app.click

interface ClickableItem {

    val type: ClickType

    enum class ClickType {

        CLICK,
        LONG_CLICK;
    }
}
