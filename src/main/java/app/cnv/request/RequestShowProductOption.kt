/*
 * Carries a goods model as a user behavior request, with a haptic flag that defaults to false and
 * a click log that defaults to null.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.viewtracking.model.ImpressionData

data class RequestShowProductOption(
    val goodsModel: GoodsModel,
    val withHaptic: Boolean = false,
    override val clickLog: ImpressionData? = null,
) : CnvUserBehavior, ClickLogSource
