/*
 * Classifies a story coupon IssueStatus. ISSUABLE counts as issuable, while ISSUED and
 * ISSUED_COUPON_EXPIRED both count as issued; the public methods delegate to private checks.
 */
package com.dordedor.zigzag.presentation.model;

import com.dordedor.zigzag.data.response.model.ShopStories.Story.StoryCouponInfo.IssueStatus;

public final class CouponIssueStatusUtils {

    public static final boolean isIssuableStatus(IssueStatus issueStatus) {
        return isIssuable(issueStatus);
    }

    public static final boolean isIssuedStatus(IssueStatus issueStatus) {
        return isIssued(issueStatus);
    }

    private static final boolean isIssuable(IssueStatus status) {
        return status == IssueStatus.ISSUABLE;
    }

    private static final boolean isIssued(IssueStatus status) {
        // An expired issued coupon still counts as issued. A null status or any other status
        // returns false, because only == comparisons are used.
        return status == IssueStatus.ISSUED || status == IssueStatus.ISSUED_COUPON_EXPIRED;
    }

}
