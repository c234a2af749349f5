package com.dordedor.zigzag.domain.model.mapper

/**
 * Maps data that may be absent to its UI model (SearchAutoCompleteMapper); an implementation
 * decides what a null input becomes.
 */
interface UIModelMapper<T, R> {
    fun mapToUIModel(data: T?): R
}
