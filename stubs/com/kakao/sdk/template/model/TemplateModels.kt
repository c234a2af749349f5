// Stand-in for the Kakao SDK v2 message template models (com.kakao.sdk:v2-template, not served): a
// feed template with its content, buttons and link parameters.
package com.kakao.sdk.template.model

data class FeedTemplate(
    val content: Content,
    val buttons: List<Button>? = null,
)

data class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val link: Link,
)

data class Button(
    val title: String,
    val link: Link,
)

data class Link(
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null,
)
