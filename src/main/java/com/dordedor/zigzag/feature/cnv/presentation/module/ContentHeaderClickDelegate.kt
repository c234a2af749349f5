/*
 * Dispatches taps on a content module's header to the screen's action listener. Each public method
 * reads one sub-component from the header spec, keeps only its tap actions, and builds requests
 * through CnvUserBehavior.createActionRequests with the module, that component and the log index
 * provider. It then sends each request to actionDispatcher.onEvent. A method returns without
 * dispatching when the header's concrete type lacks that component, or the component has no
 * actions.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvListener
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvContentHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvDoubleLinedContentHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec
import cnv.log.LogIndexProvider
import app.cnv.request.createActionRequests
import app.cnv.util.filterTapActions

/**
 * 콘텐츠 모듈들의 ContentHeader 클릭 처리 공통 delegate.
 */
class ContentHeaderClickDelegate(
    private val headerSpec: CnvHeaderBlockSpec?,
    private val actionDispatcher: CnvListener,
    private val module: CnvModule<*>,
    private val logIndexProvider: LogIndexProvider,
) {
    fun dispatchIconButtonActions() {
        // Only CnvContentHeaderBlockSpec and CnvDoubleLinedContentHeaderBlockSpec carry an icon
        // button; a null or other header spec ends the call here.
        val iconSpec = when (val spec = headerSpec) {
            is CnvContentHeaderBlockSpec -> spec.iconButton
            is CnvDoubleLinedContentHeaderBlockSpec -> spec.iconButton
            else -> null
        } ?: return
        // A null action list, or a null filter result, means there is nothing to dispatch.
        val actions = iconSpec.actionList?.filterTapActions() ?: return
        // The icon spec is passed as cnvComponent, so each request refers to the tapped component,
        // unlike CnvModuleViewModel.dispatchActions, which passes only the module.
        val requests = CnvUserBehavior.createActionRequests(
            actions = actions,
            module = module,
            cnvComponent = iconSpec,
            logIndexProvider = logIndexProvider,
        )
        // Requests are sent one by one, in the order createActionRequests returns them.
        requests.forEach { actionDispatcher.onEvent(it) }
    }

    fun dispatchTextButtonActions() {
        val buttonSpec = when (val spec = headerSpec) {
            is CnvContentHeaderBlockSpec -> spec.textButton
            is CnvDoubleLinedContentHeaderBlockSpec -> spec.textButton
            else -> null
        } ?: return
        val actions = buttonSpec.actionList?.filterTapActions() ?: return
        val requests = CnvUserBehavior.createActionRequests(
            actions = actions,
            module = module,
            cnvComponent = buttonSpec,
            logIndexProvider = logIndexProvider,
        )
        requests.forEach { actionDispatcher.onEvent(it) }
    }

    fun dispatchThumbnailActions() {
        // Only the double-lined header has a thumbnail; for any other spec the safe cast gives
        // null and the call returns.
        val thumbnailSpec = (headerSpec as? CnvDoubleLinedContentHeaderBlockSpec)
            ?.thumbnailImage ?: return
        val actions = thumbnailSpec.actionList.filterTapActions() ?: return
        val requests = CnvUserBehavior.createActionRequests(
            actions = actions,
            module = module,
            cnvComponent = thumbnailSpec,
            logIndexProvider = logIndexProvider,
        )
        requests.forEach { actionDispatcher.onEvent(it) }
    }

    fun dispatchTitleIconActions() {
        // The title icon is read only from CnvContentHeaderBlockSpec; a double-lined header
        // dispatches nothing here.
        val titleIconSpec = (headerSpec as? CnvContentHeaderBlockSpec)?.titleIcon ?: return
        val actions = titleIconSpec.actionList.filterTapActions() ?: return
        val requests = CnvUserBehavior.createActionRequests(
            actions = actions,
            module = module,
            cnvComponent = titleIconSpec,
            logIndexProvider = logIndexProvider,
        )
        requests.forEach { actionDispatcher.onEvent(it) }
    }
}
