/*
 * Represents a load as success with an item, loading, empty or failure with a throwable; the
 * public checks test the state without the internal subclasses.
 */
package com.dordedor.zigzag.feature.cnv.presentation

sealed class LoadResult<out T> {
    internal data class Success<out T>(val item: T) :
        LoadResult<T>()

    internal object Loading : LoadResult<Nothing>()

    internal object Empty : LoadResult<Nothing>()

    internal data class Failure(val throwable: Throwable) :
        LoadResult<Nothing>()

    fun isLoading(): Boolean = this is Loading
    fun isFailure(): Boolean = this is Failure
    fun isEmpty(): Boolean = this == Empty
    fun isSuccess(): Boolean = this is Success
}
