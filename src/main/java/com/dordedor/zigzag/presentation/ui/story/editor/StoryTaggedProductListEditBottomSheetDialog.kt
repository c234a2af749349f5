/*
 * Shows a bottom sheet of tagged products that opens fully expanded and lets the user remove a tag
 * or open a product's detail page. The list comes from the view model's productItemsState. Its
 * current value is submitted once when the view is created, and later values arrive through a
 * collector bound to the view lifecycle. Removal goes through a confirmation dialog to the view
 * model, and the sheet dismisses itself whenever the list becomes empty.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.databinding.TaggedProductListEditDialogBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.story.ListItemBase
import com.dordedor.zigzag.presentation.ui.story.StoryAlerts
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 스토리 태그 상품 리스트 하단 시트
 */
class StoryTaggedProductListEditBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: TaggedProductListEditDialogBinding

    private val viewModel: StoryProductTagEditViewModel by viewModel()

    /**
     * Clicks from any row arrive here, but only ProductTagItem rows react; other item types are
     * ignored.
     */
    private val adapter = ComponentAdapter<ListItemBase, BindingItemViewHolder<ListItemBase>>(object : DefaultItemBinding() {

        override fun onItemClicked(view: View, item: Any) {
            if (item is ListItemBase.ProductTagItem) {
                // Delete applies only when the row is in Delete mode and the tapped view is
                // btnDelete; any other tap falls through to the card-body check.
                when (item.buttonMode == ListItemBase.ProductTagItem.ButtonMode.Delete && view.id == R.id.btnDelete) {
                    true -> {
                        // If the fragment is already detached, no dialog is shown.
                        val ctx = context ?: return
                        StoryAlerts.showDeleteDialog(ctx, R.string.story_title_alert_remove_product_tag) {
                            // Runs only after the user confirms. The resulting list update reaches
                            // the observer, which dismisses the sheet if nothing is left.
                            viewModel.selectProduct(item.card.product)
                        }
                    }
                    false -> {
                        when (view.id == R.id.clWideProductCard) {
                            true -> openProductDetail(card = item.card)
                            false -> Unit
                        }
                    }
                }
            }
        }
    })

    companion object {
        private const val SHEET_TAG = "StoryTaggedProductListEditBottomSheetTag"

        @JvmStatic
        fun show(activity: FragmentActivity) {
            // A finishing activity gets no sheet, so no transaction is committed against it.
            if (activity.isFinishing) {
                return
            }
            StoryTaggedProductListEditBottomSheetDialog()
                .also {
                    // Commits even after state has been saved; in that case the sheet can be lost
                    // if the activity is recreated.
                    activity.supportFragmentManager
                        .beginTransaction()
                        .add(it, SHEET_TAG)
                        .commitAllowingStateLoss()
                }
        }

        private fun expandBottomSheet(dialog: Dialog, di: DialogInterface) {
            (dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set, dragging the sheet down hides it instead of stopping
                    // at the peek height.
                    skipCollapsed = true
                }
            }
        }
    }

    private fun openProductDetail(card: DDPProductCard) {
        val activity = requireActivity()
        activity.openProductDetail(ProductDetailNavigator.fromDdpProductCard(card))
    }

    private fun setupRecyclerView() = binding.listView.apply {
        itemAnimator = null
        // Submits the current list before attaching the adapter, so rows appear on the first
        // layout without waiting for the collector.
        this@StoryTaggedProductListEditBottomSheetDialog.adapter.submitList(viewModel.productItemsState.value)
        this.adapter = this@StoryTaggedProductListEditBottomSheetDialog.adapter
    }

    private fun initObservers() = viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops below STARTED and restarts on return, receiving the list again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.productItemsState.collect {
                adapter.submitList(it)
                // An empty list, including the first one collected, closes the sheet.
                if (it.isEmpty()) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Set the bottom sheet dialog style
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    /**
     * Generate default BottomSheetDialog and set listener to show
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet is expanded each time the dialog is shown.
            setOnShowListener {
                expandBottomSheet(this, it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TaggedProductListEditDialogBinding.inflate(inflater, container, false).apply {
            // Layout bindings follow the view lifecycle rather than the fragment's, since the
            // fragment can outlive its view.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObservers()
    }
}
