/*
 * Declares three suspending link builders. One makes a short URL from a deep link and shop, one
 * makes an affiliate link for a product page by shop, and one makes an affiliate link from a deep
 * link and image content. The last two yield AffiliateLink, the first ShareLink.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.AffiliateLink;
import com.dordedor.zigzag.domain.model.ShareLink;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method suspends. catalogProductId and productId are optional; all other strings are
 * required.
 */
public interface ShareLinkRepository {
    Object createShortUrl(
            @NotNull String deepLink,
            @NotNull String shopId,
            @Nullable String catalogProductId,
            @NotNull Continuation<? super ShareLink> continuation
    );

    Object createAffiliatePdpShareLink(
            @NotNull String shopId,
            @Nullable String productId,
            @NotNull Continuation<? super AffiliateLink> continuation
    );

    Object createZigzagLensAffiliateShareLink(
            @NotNull String deepLink,
            @NotNull String imageContent,
            @NotNull Continuation<? super AffiliateLink> continuation
    );
}
