/*
 * Declares suspending live-commerce operations that take a live key String or an input model:
 * creating a session token, issuing a coupon or coupon pack, fetching sharing info and converting
 * a URL into a String result. convertToDeepLink also has a static default-argument helper. The
 * helper takes a bitmask of omitted parameters, fills in their defaults and then dispatches to the
 * instance method, and the nested class forwards to it unchanged.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.model.IssueIxmerioCouponInput;
import com.dordedor.zigzag.data.model.IssueIxmerioCouponPackInput;
import com.dordedor.zigzag.domain.model.LiveCommerceCouponPackResult;
import com.dordedor.zigzag.domain.model.LiveCommerceCouponResult;
import com.dordedor.zigzag.domain.model.LiveCommerceSessionInfo;
import com.dordedor.zigzag.domain.model.LiveCommerceSharingInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LiveCommerceRepository {

    // Applies the default null type when bit 2 of the mask is set.
    static /* synthetic */ Object convertToDeepLink$default(LiveCommerceRepository liveCommerceRepository, String url, String type, Continuation continuation, int defaultMask, Object superMarker) {
        // A non-null superMarker always throws, so only calls passing null reach the default
        // handling and the dispatch below.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: convertToDeepLink");
        }
        // 2 is 1 << 1, the second parameter; bit 1 for url is never tested, so url always passes
        // through as given, and a mask of 3 nulls type while leaving url untouched.
        if ((defaultMask & 2) != 0) {
            type = null;
        }
        return liveCommerceRepository.convertToDeepLink(url, type, continuation);
    }

    Object createSessionToken(@NotNull String liveKey, @NotNull Continuation<? super LiveCommerceSessionInfo> continuation);

    Object issueLiveCommerceCoupon(@NotNull IssueIxmerioCouponInput issueIxmerioCouponInput, @NotNull Continuation<? super LiveCommerceCouponResult> continuation);

    Object issueLiveCommerceCouponPack(@NotNull IssueIxmerioCouponPackInput issueIxmerioCouponPackInput, @NotNull Continuation<? super LiveCommerceCouponPackResult> continuation);

    /**
     * type may be null; callers that omit it reach this through
     * convertToDeepLink$default with bit 2 set.
     */
    Object convertToDeepLink(@NotNull String url, @Nullable String type, @NotNull Continuation<? super String> continuation);

    Object fetchLiveCommerceSharingInfo(@NotNull String liveKey, @NotNull Continuation<? super LiveCommerceSharingInfo> continuation);

    final class LiveCommerceRepositoryKt {
        public static /* synthetic */ Object convertToDeepLink$default(LiveCommerceRepository liveCommerceRepository, String url, String type, Continuation continuation, int defaultMask, Object superMarker) {
            return LiveCommerceRepository.convertToDeepLink$default(liveCommerceRepository, url, type, continuation, defaultMask, superMarker);
        }
    }

}
