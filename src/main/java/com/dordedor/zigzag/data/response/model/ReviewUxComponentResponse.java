/*
 * Review component responses expose an int position alongside their non-null ReviewUxComponentType
 * through this contract.
 */
package com.dordedor.zigzag.data.response.model;

import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType;

import org.jetbrains.annotations.NotNull;

public interface ReviewUxComponentResponse {
    int getPosition();

    @NotNull
    ReviewUxComponentType getType();
}
