/*
 * Upload target holding a URL, ACL, key prefix and an untyped fields map.
 */
package com.dordedor.zigzag.domain.model

data class UploadLink(
    val url: String,
    val acl: String,
    val keyPrefix: String,
    val fields: Map<String, Any>
)
