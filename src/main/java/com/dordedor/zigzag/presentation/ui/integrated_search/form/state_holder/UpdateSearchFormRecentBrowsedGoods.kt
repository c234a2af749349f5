/*
 * Request carrying a recently browsed goods group. The form holder's action map uses its class as
 * the key for the recent goods updater.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder

import com.dordedor.zigzag.domain.model.UxSearchFormGoodsGroup
import app.ux.state.UiRequest

data class UpdateSearchFormRecentBrowsedGoods(
    val searchFormRecentBrowsedGoods: UxSearchFormGoodsGroup
) : UiRequest
