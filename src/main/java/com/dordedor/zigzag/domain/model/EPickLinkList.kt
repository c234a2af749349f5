/*
 * Carries two nullable strings, instagram and youtube, so either can be absent.
 */
package com.dordedor.zigzag.domain.model

data class EPickLinkList(
        val instagram: String?,
        val youtube: String?
)
