/*
 * Immutable data class carrying a scene name, URL and status code, all as strings.
 */
package com.dordedor.zigzag.data.model

data class AppWebViewLogInput(
    val sceneName: String,
    val url: String,
    val statusCode: String
)
