/*
 * Renders a design-time preview that shows the story coupon widget once for each of five issue
 * statuses. One base model is copied with four other statuses. Every entry is drawn by a new
 * StoryCouponPreviewView, composed inside a lazy column with 4 dp between rows.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.presentation.model.CouponPreviewUiModel

@Preview(showBackground = true)
@Composable
fun StoryCouponPreviewViewPreview() {
    val context = LocalContext.current
    // This base model is shared by every row, so id, header, value and remaining-time text stay
    // the same and the rows differ only in issue status.
    val item = CouponPreviewUiModel.StoryCouponPreviewUiModel(
            id = "",
            header = "선착순 100명",
            value = "1,000원 쿠폰",
            status = "12시간 59분 남음",
            issueStatus = ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUABLE
    )
    // Five entries: the ISSUABLE base item, then copies that change only issueStatus, so all the
    // visual states can be compared side by side.
    val list = listOf(
            item,
            item.copy(issueStatus = ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUE_EXPIRED),
            item.copy(issueStatus = ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUED_COUPON_EXPIRED),
            item.copy(issueStatus = ShopStories.Story.StoryCouponInfo.IssueStatus.EXHAUSTED),
            item.copy(issueStatus = ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUED)
    )
    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Rows are looked up by index into list, so the row count follows list.size; with five
        // entries, index runs from 0 to 4.
        items(list.size) { index ->
            val couponView = StoryCouponPreviewView(context)
            // The model is handed to the view before its Content is composed, so the drawn row
            // shows this entry.
            couponView.setCoupon(list[index])
            couponView.Content()
        }
    }
}
