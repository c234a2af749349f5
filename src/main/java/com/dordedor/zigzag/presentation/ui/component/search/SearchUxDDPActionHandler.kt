package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel

/**
 * Binds the DDP components of a search result list and forwards their action requests.
 */
interface SearchUxDDPActionHandler {

    /**
     * Binds each DDP component of [list] not yet recorded in [ddpFetchedRecord] (position to
     * component id) and records it.
     */
    fun fetchDdpComponent(
        list: List<ListItemModel>,
        lifecycleScope: LifecycleCoroutineScope,
        ddpFetchedRecord: MutableMap<Int, String>,
        setCheckingChildState: (DDPComponentViewModel) -> Unit,
    )

    fun observeDdpActions(viewLifecycleOwner: LifecycleOwner)
}
