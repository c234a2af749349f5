/*
 * Adapts a content header module for display. At construction it turns the module body's header
 * into the element the view binds. It also builds a ContentHeaderClickDelegate from that header,
 * the action dispatcher, the module and the log index holder. Each of the four click handlers only
 * asks that delegate to dispatch the matching set of actions.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.content_header

import app.cnv.util.toContentHeaderElement
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvContentHeaderModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.ContentHeaderClickDelegate
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.paris.element.ContentHeaderElement

class ContentHeaderViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvContentHeaderModuleBody>
) : CnvModuleViewModel<CnvContentHeaderModuleBody>(parameters, model) {

    /**
     * This is computed once when the view model is created, not on each bind.
     */
    val titleElement: ContentHeaderElement = module.body.header.toContentHeaderElement()

    /**
     * The delegate is given the module and logIndexHolder as well as the header, so it has them
     * when dispatching actions.
     */
    private val actions = ContentHeaderClickDelegate(
        module.body.header,
        actionDispatcher,
        module,
        logIndexHolder
    )

    fun onIconClicked() {
        actions.dispatchIconButtonActions()
    }
    fun onTextButtonClicked() {
        actions.dispatchTextButtonActions()
    }
    fun onThumbnailClicked() {
        actions.dispatchThumbnailActions()
    }
    fun onTitleIconClicked() {
        actions.dispatchTitleIconActions()
    }
}
