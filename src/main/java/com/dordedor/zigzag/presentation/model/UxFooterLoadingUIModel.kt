/*
 * A loading footer list item that binds the footer loading layout and carries only its logging
 * index store.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class UxFooterLoadingUIModel(
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel, ContentMarker, LayoutMarker {

    override val layoutId: Int = R.layout.view_item_footer_loading
}
