/*
 * Shows warning bottom sheets that ask before deleting story content. Each has a warning image, a
 * cancel button and a delete button whose click runs the caller's onDelete. The StoryAlerts object
 * only forwards to the top-level functions.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.content.Context
import androidx.annotation.StringRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet

fun showDeleteDialog(
    context: Context,
    @StringRes messageId: Int,
    onDelete: (() -> Unit)
) {
    ZSimpleBottomSheet(context).apply {
        setImageResource(R.drawable.image_common_b_type_warning)
        setSecondaryMessageRes(messageId)
        // Only the secondary message, taken from the caller's id, is shown here. The remove-story
        // dialog below fills in both messages instead.
        hideMessage()
        addNormalButtonResWithListener(R.string.cancel)
        addEmphasisButtonResWithListener(R.string.delete) {
            onDelete()
        }
    }.show()
}

fun showRemoveStoryDialog(
    context: Context,
    onDelete: (() -> Unit)
) {
    ZSimpleBottomSheet(context).apply {
        setImageResource(R.drawable.image_common_b_type_warning)
        setSecondaryMessageRes(R.string.story_title_alert_remove_story)
        setMessageRes(R.string.story_message_alert_remove_story)
        addNormalButtonResWithListener(R.string.cancel)
        addEmphasisButtonResWithListener(R.string.delete) {
            onDelete()
        }
    }.show()
}

/**
 * The dialogs above, for callers that name them through StoryAlerts.
 */
object StoryAlerts {

    /**
     * The package-qualified call is needed because an unqualified one would resolve to this member
     * and call itself. titleResId ends up as the secondary message.
     */
    fun showDeleteDialog(
        activity: Context,
        @StringRes titleResId: Int,
        onDelete: (() -> Unit)
    ) = com.dordedor.zigzag.presentation.ui.story.showDeleteDialog(activity, titleResId, onDelete)

    fun showRemoveStoryDialog(
        context: Context,
        onDelete: (() -> Unit)
    ) = com.dordedor.zigzag.presentation.ui.story.showRemoveStoryDialog(context, onDelete)
}
