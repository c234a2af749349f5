/*
 * Lets data-binding layouts set the "actionMediator" attribute on a BusinessInformationView, which
 * passes the given mediator to setUxActionMediator.
 */
package binding

import actions.ActionMediator
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView

@BindingAdapter("actionMediator")
fun BusinessInformationView.setActionMediator(actionMediator: ActionMediator) {
    setUxActionMediator(actionMediator)
}
