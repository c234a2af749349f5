/*
 * Carries a product id as a user behavior request, with a click log that fulfils ClickLogSource
 * and defaults to null.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.viewtracking.model.ImpressionData

data class RequestUndoDislike(
    val productId: String,
    override val clickLog: ImpressionData? = null,
) : CnvUserBehavior, ClickLogSource
