/*
 * Builds a shop-card sheet from a SimilarShopListBottomSheetUIModel that is passed in through
 * setUIModel before showDialog. The model seeds a SimilarShopListViewModel, whose similarShopItem
 * LiveData feeds both the layout and the card adapter. Card clicks open the store home and close
 * the sheet; bookmark clicks go to the view model. Neither the model nor the dismiss callback is
 * kept when the fragment is recreated.
 */
package com.dordedor.zigzag.presentation.ui.similar_shop

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SimilarShopListBottomSheetBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.android.ext.android.inject

/**
 * The bottom sheet of shops similar to one shop (SimilarShopDialogManager opens it): a row of shop
 * cards, each opening its store home, with a bookmark toggle per card.
 */
class SimilarShopDialog : BottomSheetDialogFragment(), NavigationLoggable {

    /**
     * Names the page for NavigationLoggable; the flag below is what its accessors read and write.
     */
    override fun getNavigationName(): NavigationName2 = PageName.SIMILAR_SHOPS
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }

    private var uiModel: SimilarShopListBottomSheetUIModel? = null
    private var dismissListener: (() -> Unit)? = null

    private val bookmarkService: BookmarkService by inject()

    // Read only while uiModel is set: onCreate dismisses a sheet recreated without its model.
    private val viewModel: SimilarShopListViewModel by viewModels {
        // The factory runs on first access to viewModel, so uiModel must already be set by then.
        viewModelFactory { initializer { SimilarShopListViewModel(bookmarkService, requireNotNull(uiModel)) } }
    }

    private lateinit var binding: SimilarShopListBottomSheetBinding

    private val itemBinding = object : DefaultItemBinding() {
        // A card click starts StoreHomeActivity and closes the sheet. A bookmark click passes the
        // current isBookmarked, so the view model can flip it.
        override fun onClick(view: View, item: Any) {
            when (item) {
                is SimilarShopListItem.ShopCardItem -> {
                    StoreHomeActivity.start(view.context, item)
                    dismiss()
                }
                is SimilarShopListItem.ShopCardItem.BookmarkState.Bookmark ->
                    viewModel.toggleBookmark(getNavigation(), item.isBookmarked, item.shopIdentifier)
            }
        }
    }

    /**
     * Returns this so the calls can chain, for example
     * setUIModel(model).setOnDismiss(callback).showDialog(manager).
     */
    fun setUIModel(uiModel: SimilarShopListBottomSheetUIModel): SimilarShopDialog {
        this.uiModel = uiModel
        return this
    }

    fun setOnDismiss(onDismiss: (() -> Unit)?): SimilarShopDialog {
        dismissListener = onDismiss
        return this
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Adds the sheet under TAG.
        show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // The model is not saved with the fragment, so a sheet restored by the system closes.
        if (uiModel == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SimilarShopListBottomSheetBinding.inflateAttached(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no model the view stays empty; onCreate has already asked for a dismiss.
        val uiModel = uiModel ?: return
        val adapter = SimilarShopAdapter(view.context, itemBinding, null).apply {
            // The column count comes from the model and is set before any list reaches the
            // adapter.
            setColumnCount(uiModel.columnCount)
        }
        binding.shopsRecyclerView.run {
            // The cards run in one horizontal row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        binding.closeButton.setOnClickListener { dismiss() }
        // Bookmark changes, here or on other screens, come back as a new model.
        viewModel.similarShopItem.observe(viewLifecycleOwner) { model ->
            binding.similarShopViewModel = model
            adapter.submitList(model.itemList)
        }
    }

    override fun onResume() {
        super.onResume()
        sendPageViewLog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On a sheet the system restored, the callback was never set again, so nothing runs here.
        dismissListener?.invoke()
    }

    companion object {
        private const val TAG = "SimilarShopDialog"
    }
}
