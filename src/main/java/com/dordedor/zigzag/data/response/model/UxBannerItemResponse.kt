/*
 * Carries one banner component: a required item type plus optional image, text, link and goods
 * fields that default to null when absent.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.data.model.UxItemType

data class UxBannerItemResponse(
  override val type: UxItemType,
  val aspectRatio: Float? = null,
  val componentList: List<UxItemGoodsResponse>? = null,
  val imageUrl: String? = null,
  val label: String? = null,
  val labelColor: Float? = null,
  val landingLink: String? = null,
  val shopMainDomain: String? = null,
  val subtitle: String? = null,
  val title: String? = null,
) : UxComponentResponse {
  /**
   * Uses the interface's default position, which stays out of the generated equals, hashCode and
   * copy.
   */
  override val position: Int?
    get() = super.position
}
