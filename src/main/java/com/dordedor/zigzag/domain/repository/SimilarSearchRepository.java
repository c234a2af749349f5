/*
 * Offers two routes to similar-item results: a Flow of UxItem lists for a catalog product id, and
 * a suspending V2 call taking one input model.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.component.domain.model.UxItem;
import com.dordedor.zigzag.data.model.SimilarSearchResultV2Input;
import com.dordedor.zigzag.domain.model.SimilarSearchResultUxItem;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SimilarSearchRepository {

    @NotNull
    Flow<List<UxItem>> getSimilarSearchResult(@NotNull String catalogProductId, @Nullable String extraLog);

    /**
     * Unlike the Flow method, this resumes once with a single result model instead of emitting
     * lists.
     */
    Object getSimilarSearchResultV2(@NotNull SimilarSearchResultV2Input similarSearchResultV2Input, @NotNull Continuation<? super SimilarSearchResultUxItem> continuation);

}
