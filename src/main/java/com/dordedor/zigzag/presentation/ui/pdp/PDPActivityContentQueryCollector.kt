/*
 * Watches the view model's content query and loads each non-empty value into a new modal browser
 * view.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PDPActivity.collectContentQuery(viewModel: PdpViewModel) {
    viewModel.contentQuery.collectLatest { contentQuery ->
        if (!contentQuery.isNullOrEmpty()) {
            val modalView = ModalBrowserView(this@collectContentQuery)
            modalView.loadUrl(contentQuery)
            // Clearing keeps the same query from opening again.
            this@collectContentQuery.viewModel.clearExtraQuery()
        }
    }
}
