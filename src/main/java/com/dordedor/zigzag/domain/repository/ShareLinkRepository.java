package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.AffiliateLink;
import com.dordedor.zigzag.domain.model.ShareLink;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method suspends. description and colorId are optional; all other strings are required.
 */
public interface ShareLinkRepository {
    Object createShortUrl(
            @NotNull String targetUri,
            @NotNull String title,
            @Nullable String description,
            @NotNull Continuation<? super ShareLink> continuation
    );

    Object createAffiliatePdpShareLink(
            @NotNull String productId,
            @Nullable String colorId,
            @NotNull Continuation<? super AffiliateLink> continuation
    );

    Object createZigzagLensAffiliateShareLink(
            @NotNull String imageUrl,
            @NotNull String detectedItemId,
            @NotNull Continuation<? super AffiliateLink> continuation
    );
}
