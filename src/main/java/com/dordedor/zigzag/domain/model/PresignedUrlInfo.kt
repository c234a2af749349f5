package com.dordedor.zigzag.domain.model

/**
 * Presigned URL 정보
 * @property presignedUrl Presigned Url
 */
data class PresignedUrlInfo(
	val presignedUrl: String,
	val cfUrl: String
)
