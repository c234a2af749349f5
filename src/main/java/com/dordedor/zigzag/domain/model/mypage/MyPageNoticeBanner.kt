/*
 * Immutable value holding an id, title and url string for one notice banner.
 */
package com.dordedor.zigzag.domain.model.mypage

data class MyPageNoticeBanner(
    val id: String,
    val title: String,
    val url: String
)
