/*
 * Holds likedResult, the Boolean outcome of toggling a product review like.
 */
package com.dordedor.zigzag.data.response.model

data class ToggleProductReviewLikeInfo(val likedResult: Boolean)
