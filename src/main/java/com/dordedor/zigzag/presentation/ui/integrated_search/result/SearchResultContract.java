/*
 * Contract for a search result holder: it exposes the keyword list as both LiveData and
 * MutableLiveData, reports a total count, and loads results for a query.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.presentation.model.KeywordListUIModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchResultContract {

    @NotNull LiveData<KeywordListUIModel> getResults();

    @NotNull MutableLiveData<KeywordListUIModel> getMutableResults();

    int getTotalCount();

    /**
     * This is a Kotlin suspend function seen from Java, so the return type is Object: either the
     * result or the coroutine suspension marker.
     */
    @Nullable Object loadResults(@NotNull String query, @NotNull Continuation<? super Unit> continuation);
}
