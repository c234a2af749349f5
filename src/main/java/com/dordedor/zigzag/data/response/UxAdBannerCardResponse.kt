/*
 * Models an ad banner card as a UxComponentResponse that reports its own item type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

/**
 * Thumbnail, main title, landing URL and more button are required; background, subtitle,
 * imageRatio, columnCount and ubl may be null.
 */
data class UxAdBannerCardResponse(
  override val type: UxItemType,
  val backgroundColor: UxCommonColor?,
  val thumbnailImageUrl: UxCommonImageUrl,
  val mainTitle: UxCommonText,
  val subTitle: UxCommonText?,
  val imageRatio: Float?,
  val columnCount: Int?,
  val landingUrl: String,
  val cardMoreButton: UxCommonButton,
  val ubl: UxUbl?
) : UxComponentResponse
