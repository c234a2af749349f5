/*
 * Serves as a DDP component with no data to fetch. Its view type is the business-information
 * layout, and its item listener turns clicks on terms items into menu actions.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.business_information

import android.view.View
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.TermsClickEvent
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import org.koin.core.component.KoinComponent

class BusinessInformationComponent(params: DDPComponentViewModel.Parameters) : DDPComponentViewModel(params), KoinComponent {
    private val layoutRes = R.layout.ddp_component_business_information

    /**
     * Left empty, so this component loads nothing when the DDP screen asks it to fetch.
     */
    override suspend fun fetchData() {
    }

    /**
     * The layout resource ID doubles as the view type here.
     */
    override val viewType: Int get() = layoutRes

    // Forwards bound terms items to the DDP action stream
    val itemListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // Items of any type other than TermsClickEvent fall through the when and are ignored.
            when (item) {
                is TermsClickEvent -> {
                    actionDispatcher.dispatch(DDPAction.MenuAction(item))
                }
            }
        }
    }
}
