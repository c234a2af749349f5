/*
 * Pairs an upload's presigned URL with its object key and cfUrl value.
 */
package com.dordedor.zigzag.domain.model

data class UploadPresignedUrlInfo(
    val objectKey: String,
    override val presignedUrl: String,
    val cfUrl: String,
) : PresignedUrlProvider
