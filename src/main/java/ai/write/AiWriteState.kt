/*
 * Models two AI writing states, AiWrite and AiKeywordWrite, as a sealed hierarchy whose display
 * texts are TextElement values. Both subclasses override the four abstract members, so callers can
 * read the remaining count and regenerate texts without checking which state they hold.
 */
package ai.write

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement

sealed class AiWriteState {

    /**
     * Carries separate messages for the default, writing and completed phases, and both generate
     * and regenerate button texts.
     */
    data class AiWrite(
        val defaultMessage: TextElement,
        val writingMessage: TextElement,
        val completedMessage: TextElement,
        val charCount: Int,
        val maxGenerationCount: Int,
        val generateButtonText: TextElement,
        val regenerateButtonText: TextElement,
        val ubl: UxUbl?,
        override val remainingCount: Int,
        override val regenerateGuideText: TextElement,
        override val regenerateCountPrefixText: TextElement,
        override val regenerateCountSuffixText: TextElement
    ) : AiWriteState()

    /**
     * Adds change-button text with its own UxUbl, and a separate UxUbl for the guide text.
     */
    data class AiKeywordWrite(
        val guideMessage: TextElement,
        val selectedMessage: TextElement,
        val changeButtonText: TextElement,
        val maxGenerationCount: Int,
        val ubl: UxUbl?,
        val changeButtonUbl: UxUbl?,
        val guideTextUbl: UxUbl?,
        override val remainingCount: Int,
        override val regenerateGuideText: TextElement,
        override val regenerateCountPrefixText: TextElement,
        override val regenerateCountSuffixText: TextElement
    ) : AiWriteState()

    abstract val remainingCount: Int
    abstract val regenerateGuideText: TextElement
    abstract val regenerateCountPrefixText: TextElement
    abstract val regenerateCountSuffixText: TextElement
}
