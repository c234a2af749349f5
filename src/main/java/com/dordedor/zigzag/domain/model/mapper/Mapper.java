/*
 * Declares one conversion from a response of type T to a model of type R.
 */
package com.dordedor.zigzag.domain.model.mapper;

public interface Mapper<T, R> {
    R mapToModel(T response);
}
