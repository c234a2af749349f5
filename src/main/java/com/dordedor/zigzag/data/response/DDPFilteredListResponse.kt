package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPFilteredList
import com.google.gson.annotations.SerializedName

/**
 * The list may be absent, so callers must handle a response without it.
 */
data class DDPFilteredListResponse(@SerializedName("ddp_filtered_list") val filteredList: DDPFilteredList?)
