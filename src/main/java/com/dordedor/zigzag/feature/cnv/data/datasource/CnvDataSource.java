/*
 * Retrofit service with two suspending POST calls that each send a GraphRequestBody and resume
 * with a CNV page or page-action result.
 */
package com.dordedor.zigzag.feature.cnv.data.datasource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CnvDataSource {

    /**
     * The relative path GetCnvPage is resolved against the Retrofit base URL, and the body is
     * serialized by the configured converter.
     */
    @retrofit2.http.POST("GetCnvPage")
    @Nullable
    Object getCnvPage(@retrofit2.http.Body @NotNull com.pelribex.network.core.graphql.GraphRequestBody graphRequestBody, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.feature.cnv.domain.model.CnvPageResult> continuation);

    /**
     * Same request shape as getCnvPage, posted to GetCnvPageAction instead.
     */
    @retrofit2.http.POST("GetCnvPageAction")
    @Nullable
    Object getCnvPageAction(@retrofit2.http.Body @NotNull com.pelribex.network.core.graphql.GraphRequestBody graphRequestBody, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.feature.cnv.domain.model.CnvPageActionResult> continuation);
}
