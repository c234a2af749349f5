/*
 * Pairs a tab's name with an optional UxUbl value.
 */
package gnp

import com.dordedor.zigzag.log.model.UxUbl

data class GnpTabUiModel(
    val tabName: String,
    val ubl: UxUbl?
)
