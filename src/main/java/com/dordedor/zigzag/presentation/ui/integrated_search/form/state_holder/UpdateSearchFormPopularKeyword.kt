/*
 * Request carrying a popular keyword section. The form holder's action map uses its class as the
 * key for the popular keyword updater.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder

import com.dordedor.zigzag.domain.model.UxSearchFormPopularKeyword
import app.ux.state.UiRequest

data class UpdateSearchFormPopularKeyword(
    val searchFormPopularKeyword: UxSearchFormPopularKeyword
) : UiRequest
