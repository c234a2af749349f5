package com.dordedor.zigzag.presentation.ui.pdp.component.subtab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.databinding.PdpSubTapItemBinding
import com.dordedor.zigzag.presentation.model.PdpTabUiModel

/**
 * A PDP tab's custom view: the layout binding draws the tab's title, subtitle and red dot from
 * its [PdpTabUiModel] and the text weight from the selected flag.
 */
class PDPSubTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PdpSubTapItemBinding.inflateWithAttach(LayoutInflater.from(context), this, true)
    private val selected = MutableLiveData(false)
    private var onAttached: (() -> Unit)? = null

    init {
        binding.selectedFlag = selected
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The selected flag is LiveData, so the binding follows the host's lifecycle once attached.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        onAttached?.invoke()
    }

    /** Runs [block] each time the view is attached (the tab's item is bound then). */
    fun setOnAttached(block: () -> Unit) {
        onAttached = block
        if (isAttachedToWindow) block()
    }

    fun setItem(item: PdpTabUiModel) {
        binding.uiModel = item
        selected.value = item.isSelected
    }

    fun updateSelected(isSelected: Boolean) {
        selected.value = isSelected
    }

    fun setRedDotVisible(isVisible: Boolean) {
        val item = binding.uiModel ?: return
        binding.uiModel = item.copy(shouldShowRedDot = isVisible)
    }
}
