/*
 * Turns a bookmark or story coupon into a coupon preview UI model, reading display strings through
 * the Android Context. The coupon's registration type picks the variant. STORY coupons get a
 * remaining-quantity header and a timer status. Every other type gets no header and the default
 * status. Both variants are marked ISSUABLE.
 */
package com.dordedor.zigzag.presentation.model.mapper

import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList.BookmarkStoryCoupon
import com.dordedor.zigzag.presentation.model.CouponPreviewUiModel

class BookmarkStoryCouponModelMapper(
    private val context: Context,
) : ValueMapper<BookmarkStoryCoupon, CouponPreviewUiModel?> {
    override fun map(source: BookmarkStoryCoupon?): CouponPreviewUiModel? {
        // A null source maps to null rather than throwing, which is why the mapper's output type
        // is nullable.
        if (source == null) return null
        return when (source.registrationType) {
            BookmarkStoryCoupon.CouponRegistrationType.STORY -> {
                CouponPreviewUiModel.StoryCouponPreviewUiModel(
                    id = source.id,
                    header = source.getRemainsQuantityText(context),
                    value = context.getString(R.string.coupon_format, source.getDiscountText(context)),
                    status = context.getString(R.string.coupon_default_timer),
                    issueStatus = ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUABLE,
                )
            }
            else -> {

                // Any registration type other than STORY lands here, including types added to the
                // enum later.
                CouponPreviewUiModel.BookmarkCouponPreviewUiModel(
                    id = source.id,
                    header = null,
                    value = context.getString(R.string.coupon_format, source.getDiscountText(context)),
                    status = context.getString(R.string.coupon_default_status),
                    issueStatus = ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUABLE,
                )
            }
        }
    }
}
