package actions

import android.view.View
import app.click.ClickableItem.ClickType
import com.dordedor.zigzag.databinding.ItemClickHandler

/**
 * Receives the clicks on bound list items. An implementation overrides [onItemClicked] (or one of the
 * click names below) and, for long clicks, [acceptsItem]. Every click name a view or binding calls
 * ends at [onItemClicked]; every long-click name ends at [acceptsItem].
 */
interface ActionMediator : ItemClickHandler {

    /** A click on [item] shown in [view]. Does nothing by default. */
    fun onItemClicked(view: View, item: Any) {}

    /** A long click on [item]; true when it was consumed. Not consumed by default. */
    fun acceptsItem(view: View, item: Any): Boolean = false

    override fun onItemClick(view: View, item: Any) = onItemClicked(view, item)

    override fun onClick(view: View, item: Any) = onItemClick(view, item)

    fun dispatch(view: View, item: Any) = onClick(view, item)

    override fun onAction(view: View, item: Any) = onClick(view, item)

    fun handle(view: View, item: Any) = onClick(view, item)

    override fun handleClick(view: View, item: Any) = onClick(view, item)

    override fun handleAction(view: View, item: Any) = onClick(view, item)

    fun dispatchClick(view: View, item: Any) = onClick(view, item)

    fun notifyClick(view: View, item: Any) = onClick(view, item)

    fun send(view: View, item: Any) = onClick(view, item)

    fun sendAction(view: View, item: Any) = onClick(view, item)

    fun perform(view: View, item: Any) = onClick(view, item)

    fun onTermsClick(view: View, item: Any) = onClick(view, item)

    fun onCancelClicked(view: View, item: Any) = onClick(view, item)

    fun onBannerClicked(view: View, item: Any) = onClick(view, item)

    fun onLandingButtonClick(view: View, item: Any) = onClick(view, item)

    fun onMenuSelected(view: View, item: Any) = onClick(view, item)

    fun onRatingClick(view: View, item: Any) = onClick(view, item)

    fun onSwitchChanged(view: View, item: Any) = onClick(view, item)

    fun onChecked(view: View, item: Any) = onClick(view, item)

    fun sendQuickFilterSelected(view: View, item: Any) = onClick(view, item)

    override fun onItemLongClick(view: View, item: Any): Boolean = acceptsItem(view, item)

    override fun onLongClick(view: View, item: Any): Boolean = onItemLongClick(view, item)

    fun handleLongClick(view: View, item: Any): Boolean = onLongClick(view, item)

    /** The click names the layouts' handler variable takes end at [onClick] as well. */
    override fun onFilterTapClicked(view: View, item: Any) = onClick(view, item)

    override fun onFilterClick(view: View, item: Any) = onClick(view, item)

    override fun onBannerClick(view: View, item: Any) = onClick(view, item)

    override fun onRatingTap(view: View, item: Any) = onClick(view, item)

    /** Routes a click action to [onClick] or [onLongClick] by its type. */
    fun prepareDefault(listItem: ListItem) {
        when (listItem.type) {
            ClickType.CLICK -> onClick(listItem.view, listItem.item)
            ClickType.LONG_CLICK -> onLongClick(listItem.view, listItem.item)
        }
    }
}
