/*
 * A contract for any type that can hand out a non-null presigned URL string.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;

public interface PresignedUrlProvider {

    @NotNull
    String getPresignedUrl();
}
