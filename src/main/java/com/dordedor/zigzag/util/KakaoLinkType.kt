/*
 * Describes what to share through Kakao: either a stored template id with string arguments, or a
 * feed built from a title, description, image, one button and execution params. toFeedTemplate
 * builds a FeedType's template on demand, creating one Link that serves both the content and the
 * single button. When extraParams is given, it supplies both platforms' params. Otherwise each
 * platform string is parsed as a single key=value pair.
 */
package com.dordedor.zigzag.util

import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link

sealed class KakaoLinkType {
    data class CustomType(
        val templateId: Long,
        val templateArgs: Map<String, String>,
    ) : KakaoLinkType()

    data class FeedType(
        val title: String,
        val description: String,
        val imageUrl: String,
        val buttonTitle: String,
        val androidParams: String = "",
        val iosParams: String = "",
        val extraParams: Map<String, String>? = null,
    ) : KakaoLinkType() {
        fun toFeedTemplate(): FeedTemplate {
            val extraParams = extraParams
            val link: Link =
                when {
                    // The same map serves Android and iOS, so androidParams and iosParams are
                    // ignored whenever extraParams is non-null.
                    extraParams != null -> {
                        Link(
                            androidExecutionParams = extraParams,
                            iosExecutionParams = extraParams
                        )
                    }

                    else -> {
                        Link(
                            androidExecutionParams = parseParams(androidParams),
                            iosExecutionParams = parseParams(iosParams)
                        )
                    }
                }
            return FeedTemplate(
                content = Content(
                    title = title,
                    imageUrl = imageUrl,
                    description = description,
                    link = link
                ),
                buttons = listOf(
                    Button(
                        buttonTitle,
                        link,
                    ),
                )
            )
        }

        // Splits "key=value" at the first '=' into a single-entry map
        private fun parseParams(params: String): Map<String, String> {
            // params must contain '='. For "a=b=c" the key is "a" and the value is "b=c"; for "=x"
            // the key is empty.
            val separation = params.indexOfFirst { it == '=' }
            val key = params.substring(0..<separation)
            val value = params.substring(separation + 1)
            return mapOf(key to value)
        }
    }
}
