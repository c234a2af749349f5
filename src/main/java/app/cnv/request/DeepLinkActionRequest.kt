/*
 * Holds a deep-link action, its module and an optional click log as one user behavior.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.viewtracking.model.ImpressionData

data class DeepLinkActionRequest(
  val action: CnvAction,
  val module: CnvModule<*>,
  override val clickLog: ImpressionData? = null
) : CnvUserBehavior, ClickLogSource {
  /**
   * The printed name differs from the class name, so logs show RequestDeepLink.
   */
  override fun toString(): String =
    "RequestDeepLink(action=$action, module=$module, clickLog=$clickLog)"
}
