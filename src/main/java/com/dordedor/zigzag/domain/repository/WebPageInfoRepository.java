/*
 * Suspending fetch of web page info for one catalog product.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.WebProductDetailPageInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebPageInfoRepository {

    /**
     * The ? extends bound lets a list of any PdpUrlType subtype be passed without copying it.
     */
    Object getWebPageInfo(@NotNull String catalogProductId, @NotNull java.util.List<? extends com.dordedor.zigzag.domain.model.pdp.PdpUrlType> urlTypeList, @NotNull kotlin.coroutines.Continuation<? super WebProductDetailPageInfo> continuation);
}
