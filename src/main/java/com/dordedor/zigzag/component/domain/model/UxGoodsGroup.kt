/*
 * Parcelable UX item for one goods group. It requires an id, main title, goods carousel and ad
 * flag, and takes an optional subtitle, image, buttons and styling.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

import kotlinx.parcelize.Parcelize

/**
 * Only position, isHiddenRecommend, titleIconButton and backgroundColor have defaults, so every
 * other field must be passed explicitly.
 */
@Parcelize
data class UxGoodsGroup(
    val id: String,
    val position: Int? = null,
    val mainTitle: UxText,
    val subTitle: UxText?,
    val image: UxImage?,
    val moreButton: UxButton?,
    val actionButton: UxButton?,
    val goodsCarousel: UxGoodsCarousel,
    val isAd: Boolean,
    val isHiddenRecommend: Boolean = false,
    val titleIconButton: UxCommonButton? = null,
    val backgroundColor: UxCommonColor? = null,
) : UxItem, Parcelable
