/*
 * Notice banner data: an id, title text and URL, all non-null strings.
 */
package com.dordedor.zigzag.data.response

data class ZigzagNoticeBanner(
    val id: String,
    val title: String,
    val url: String
)
