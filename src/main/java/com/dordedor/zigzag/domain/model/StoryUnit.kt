/*
 * Models a story as a serializable tree: a Document holds a version, a canvas scale, background
 * brushes and objects, each a sealed StoryUnit subtype. Brushes are serialized under the names
 * Solid, Gradient and Texture, and text objects under Text. Every referenceId is transient, so it
 * is never written, and a deserialized unit takes its default instead: a fresh random UUID, or the
 * fixed default on Document. TextObject normalizes line breaks when its text is read and maps its
 * font weight to a typeface style.
 */
package com.dordedor.zigzag.domain.model

import android.graphics.Typeface
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

sealed interface StoryUnit {

    /**
     * This id exists only in memory, so it cannot be used to match units across a save and reload.
     */
    val referenceId: String

    sealed interface Brush : StoryUnit

    /**
     * Textures and all objects carry a transform, while solid and gradient brushes do not.
     */
    sealed interface Transformable : StoryUnit {
        val transform: StoryData.Transform
    }

    @Serializable
    data class Document(
        @Transient
        override val referenceId: String = "",

        val version: Int,
        val canvasScale: Float,
        val backgrounds: List<Brush>,
        val objects: List<Object>
    ) : StoryUnit {

        companion object {

            const val REFERENCE_WIDTH = 1080f

            private const val CURRENT_VERSION = 1

            /**
             * The new document is stamped with CURRENT_VERSION and starts with no backgrounds or
             * objects.
             */
            fun createNewDocument(
                canvasScale: Float
            ) = Document(
                version = CURRENT_VERSION,
                canvasScale = canvasScale,
                backgrounds = emptyList(),
                objects = emptyList()
            )
        }
    }

    @Serializable
    @SerialName("Solid")
    data class SolidBrush(
        @Transient
        override val referenceId: String = UUID.randomUUID().toString(),
        val argbColor: Long
    ) : Brush

    @Serializable
    @SerialName("Gradient")
    data class GradientBrush(
        @Transient
        override val referenceId: String = UUID.randomUUID().toString(),
        val gradientValue: StoryData.GradientValue
    ) : Brush

    @Serializable
    @SerialName("Texture")
    data class TextureBrush(
        @Transient
        override val referenceId: String = UUID.randomUUID().toString(),
        val resource: StoryData.ResourceValue,
        override val transform: StoryData.Transform,
    ) : Brush, Transformable

    sealed interface Object : Transformable {
        val frameSize: StoryData.FrameSize
        val isVisible: Boolean
        val background: Brush?
        val alpha: Float
        val argbColor: Long?
    }

    @Serializable
    @SerialName("Text")
    data class TextObject(
        @Transient
        override val referenceId: String = UUID.randomUUID().toString(),
        private val text: String,
        val alignment: StoryData.Types.TextAlignment = StoryData.Types.TextAlignment.Center,
        val fontWeight: Int = 700,
        val isItalic: Boolean = false,
        val hasUnderline: Boolean = false,
        override val transform: StoryData.Transform = StoryData.Transform.defaultTextObjectTransform(),
        override val frameSize: StoryData.FrameSize = StoryData.FrameSize(),
        override val isVisible: Boolean = true,
        override val background: Brush? = null,
        override val alpha: Float = 1F,
        override val argbColor: Long? = null,
        /**
         * Editor-only stamp, never serialized; the editor gives a fresh, still empty text -1.
         */
        @Transient
        val timestamp: Long = 0L,
    ) : Object {

        companion object {
            // Falls back to '\n' when the platform reports no separator
            val LINE_SEPARATOR = System.lineSeparator() ?: '\n'
        }

        fun text(): String = text.replaceLineSeparators(LINE_SEPARATOR.toString())

        /**
         * "\r\n" must be replaced before a lone "\r", otherwise a single CRLF break would turn
         * into two separators.
         */
        private fun String.replaceLineSeparators(fixedLineSeparator: String) =
            this.replace("\r\n", fixedLineSeparator)
                .replace("\r", fixedLineSeparator)
                .replace("\u2028", fixedLineSeparator)
                .replace("\u2029", fixedLineSeparator)

        /**
         * Weights of 700 or more, including the default, give BOLD, and 600 gives NORMAL; isItalic
         * is not folded in here.
         */
        fun typefaceStyle(): Int = if (fontWeight >= 700) Typeface.BOLD else Typeface.NORMAL
    }
}
