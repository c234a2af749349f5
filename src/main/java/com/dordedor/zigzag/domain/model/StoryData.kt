/*
 * Defines serializable value types that describe a story's contents: a sealed set of enums for
 * object, resource and text-alignment kinds, plus immutable data classes for transforms, frame
 * size ratios, gradients and resource references. Because Types is sealed, every Types value is
 * one of the three enums.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.Serializable

interface StoryData {
    sealed interface Types {
        enum class Object: Types {
            Text,
            ProductTag,
            Image,
        }
        enum class Resource: Types {
            ImageUri,
            VideoUri,
        }
        enum class TextAlignment: Types {
            Left,
            Center,
            Right,
        }
    }
    @StabilityInferred(parameters = 1)
    @Serializable
    data class Transform(
        val translationX: Float = 0f,
        val translationY: Float = 0f,
        val scaleX: Float = 1f,
        val scaleY: Float = 1f,
        val rotation: Float = 0f,
    )  {
        companion object {
            /**
             * Marker value for a position that is not valid; the smallest positive Float.
             */
            const val INVALIDATE_POSITION = 1.4E-45f
            /**
             * The constructor does not enforce these scale bounds, so Transform accepts any scale
             * value.
             */
            const val MIN_SCALE = 0.1f
            const val MAX_SCALE = 9.0f
            /**
             * Sets only translationY to -0.3333f, and every other field keeps its default of scale
             * 1, rotation 0 and no X offset.
             */
            fun defaultTextObjectTransform() = Transform(
                translationY = -0.3333f,
            )
        }
    }

    @StabilityInferred(parameters = 1)
    @Serializable
    data class FrameSize(
        val originWidthRatio: Float = UNSPECIFIED,
        val originHeightRatio: Float = UNSPECIFIED,
    ) {
        companion object {
            /**
             * Both ratios default to -1f, so FrameSize() leaves neither dimension set.
             */
            const val UNSPECIFIED = -1f
        }
    }

    /**
     * Angle and colorRatio have no range check here, and both colors are held as Long ARGB values.
     */
    @StabilityInferred(parameters = 1)
    @Serializable
    data class GradientValue(
        val angle: Float,
        val colorRatio: Float,
        val argbColorFirst: Long,
        val argbColorLast: Long,
    )

    /**
     * cfUrl defaults to null, so a resource needs only its type and refName.
     */
    @StabilityInferred(parameters = 1)
    @Serializable
    data class ResourceValue(
        val type: Types.Resource,
        val refName: String,
        val cfUrl: String? = null,
    )
}
