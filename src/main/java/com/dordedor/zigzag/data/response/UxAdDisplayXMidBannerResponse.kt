/*
 * Models a mid banner ad component with plain string copy; besides type, only id, mainCopy and
 * landingUrl have no null default.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor

data class UxAdDisplayXMidBannerResponse(
  override val type: UxItemType,
  val id: String,
  val imageUrl: String? = null,
  val mainCopy: String,
  val subCopy: String? = null,
  val landingUrl: String,
  val log: String? = null,
  val backgroundColor: UxCommonColor? = null,
) : UxComponentResponse
