/*
 * Overlay dialog offering two story actions. The positive button runs the callback given to
 * setOnDeleteStory, and the negative button runs the one from setOnDeleteProduct.
 * hideDeleteProductButton removes the negative button from view.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.content.Context
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.StoryManagementDialogBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.BaseOverlayDialog
import com.dordedor.zigzag.presentation.util.setOnSafeClickListener

class StoryManagementDialog(private val context: Context) :
    BaseOverlayDialog<StoryManagementDialogBinding>(context, R.layout.story_management_dialog) {

    override fun getDefaultTag(): String =
        "StoryManagementDialog"

    fun hideDeleteProductButton() {
        // Changes visibility only; a callback already set by setOnDeleteProduct stays attached to
        // the hidden button.
        binding.negativeButton.isVisible = false
    }

    fun setOnDeleteProduct(onDeleteProduct: () -> Unit) {
        binding.negativeButton.setOnSafeClickListener {
            onDeleteProduct()
        }
    }

    fun setOnDeleteStory(onDeleteStory: () -> Unit) {
        binding.positiveButton.setOnSafeClickListener {
            onDeleteStory()
        }
    }
}
