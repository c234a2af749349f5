package actions

import android.view.View
import com.dordedor.zigzag.databinding.ItemClickHandler

/**
 * Bindings whose layout variable is an [ItemClickHandler] hand it to views and adapters that take an
 * [ActionMediator]. [mediatorOf] gives the handler itself when it is a mediator, else a mediator that
 * passes every click on to the handler's [ItemClickHandler.onClick].
 */
object ItemClickMediators {

    @JvmStatic
    fun mediatorOf(handler: ItemClickHandler?): ActionMediator? = when (handler) {
        null -> null
        is ActionMediator -> handler
        else -> object : ActionMediator {
            override fun onItemClicked(view: View, item: Any) = handler.onClick(view, item)
        }
    }
}
