/*
 * Builds the text of an info bottom sheet on the ZInfoBottomSheetBinding that BaseOverlayDialog
 * inflates, filling its title, subtitle, close button and handle image. String, string-array and
 * resource inputs all go through the array form of setMessage. That form turns a single entry into
 * plain text and several entries into "- " bullet lines before handing them to
 * TextFormatValidator. Methods only write to binding views, so they can be called in any order.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ZInfoBottomSheetBinding
import com.dordedor.zigzag.paris.extensions.setHtmlText
import com.dordedor.zigzag.util.TextFormatValidator

open class ZInfoBottomSheet(
    private val context: Context,
    cancelable: Boolean = true,
    drawerHandle: Boolean = true,
) : BaseOverlayDialog<ZInfoBottomSheetBinding>(context, R.layout.z_info_bottom_sheet, cancelable, drawerHandle) {
    /**
     * Only toggles the image view's visibility, and the default argument hides it. The
     * drawerHandle constructor flag goes to the base class instead.
     */
    fun setDrawerHandle(visible: Boolean = false) {
        binding.image.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows a close button above the title that dismisses the sheet. */
    fun setCloseVisible(visible: Boolean) {
        (binding.root as? ViewGroup)?.setSheetCloseButton(visible) { dismiss() }
    }

    /**
     * Writes the same titleText view as setMessage, so whichever call comes last wins.
     */
    fun setHtmlMessage(htmlMessage: String) {
        binding.titleText.setHtmlText(htmlMessage)
    }

    @JvmOverloads
    fun setMessage(
        @ArrayRes resId: Int,
        spacing: Boolean = true,
    ) {
        // Every string in the array resource becomes one entry, so a resource with two or more
        // items gets bullets.
        setMessage(context.resources.getStringArray(resId), spacing)
    }

    @JvmOverloads
    fun setMessage(
        message: String,
        spacing: Boolean = true,
    ) {
        // A lone string is wrapped in a one-element array, so it never gets a bullet or an indent.
        setMessage(arrayOf(message), spacing)
    }

    @JvmOverloads
    fun setMessage(
        messageArray: Array<String>,
        spacing: Boolean = true,
    ) {
        // More than one message is rendered as an indented bullet list
        val hasMultipleMessages = messageArray.size > SINGLE_MESSAGE_COUNT
        // Spacing passes the paragraph-spacing dimension, or zero when spacing is false.
        val spaceBetween = if (spacing) context.resources.getDimensionPixelSize(R.dimen.info_dialog_paragraph_spacing) else 0
        val indent = if (hasMultipleMessages) context.resources.getDimensionPixelSize(R.dimen.info_dialog_paragraph_indent) else 0
        // For example, ["A","B"] joins to "- A\n- B" with the indent dimension, while ["A"] gives
        // "A" with indent 0. An empty array is not "multiple" and yields an empty string.
        binding.titleText.text =
            TextFormatValidator.buildFormattedText(
                messageArray.mapIndexed { _, message ->
                    return@mapIndexed if (hasMultipleMessages) "$BULLET_PREFIX$message" else "$EMPTY$message"
                }.toList().joinToString(NEWLINE),
                spaceBetween,
                indent,
            )
    }

    fun setTitleResource(@StringRes resId: Int) {
        setTitle(context.getString(resId))
    }

    /**
     * The title goes into subtitleText, not titleText.
     */
    fun setTitle(title: String) {
        binding.subtitleText.text = title
    }

    companion object {
        private const val SINGLE_MESSAGE_COUNT = 1
        private const val EMPTY = ""
        private const val BULLET_PREFIX = "- "
        private const val NEWLINE = "\n"
    }

    /**
     * Returns the simple class name as the tag, which subclasses override with their own name.
     */
    override fun getDefaultTag(): String {
        return ZInfoBottomSheet::class.java.simpleName
    }
}
