/*
 * Exposes a model's presigned URL as a non-null string.
 */
package com.dordedor.zigzag.domain.model

interface PresignedUrlProvider {

    val presignedUrl: String
}

