/*
 * Declares a keyword search result source: results read through LiveData and written through its
 * mutable form, a total count, and a query loader.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dordedor.zigzag.presentation.model.KeywordListUIModel

import kotlin.Unit
import kotlin.coroutines.Continuation

interface SearchResultContract {

    val results: LiveData<KeywordListUIModel>

    val mutableResults: MutableLiveData<KeywordListUIModel>

    val totalCount: Int

    /**
     * Takes the Continuation explicitly, in the shape of a suspend function.
     */
    fun loadResults(query: String, continuation: Continuation<in Unit>): Any?
}

