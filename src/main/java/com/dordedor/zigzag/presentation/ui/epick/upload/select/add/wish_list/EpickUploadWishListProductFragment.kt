/*
 * Shows the wish list section as a list of folders. Tapping a folder passes it to the view model,
 * and every emission of the selection state makes the view model retry loading products. The
 * folder adapter is a fragment field, so it outlives the view and is attached again to each new
 * RecyclerView. Folder data reaches the adapter only through successful folder-list states.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.wish_list

import android.view.View
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.EPickFolderUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.FixedSpacingDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.EpickUploadBaseProductFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EpickUploadWishListProductFragment : EpickUploadBaseProductFragment() {

    companion object {

        fun newInstance() = EpickUploadWishListProductFragment()
    }

    private val viewModel: EpickUploadWishListProductViewModel by viewModel()

    override val sectionType = EpickProductSectionType.SAVED_PRODUCT
    override val baseViewModel get() = viewModel

    private val adapter = ComponentAdapter<EPickFolderUIModel, BindingItemViewHolder<EPickFolderUIModel>>(
        listener = object : DefaultItemBinding() {

            override fun onItemClicked(view: View, item: Any) {
                // Focus is cleared first, so a focused view such as the search field loses focus
                // before the folder is selected.
                activity?.currentFocus?.clearFocus()

                if (item is EPickFolderUIModel) {
                    viewModel.onSelectFolder(item)
                }
            }
        }
    )

    override fun setupRecyclerAndAppBar() {
        super.setupRecyclerAndAppBar()

        binding.recyclerView.apply {

            // No item animations run when a new folder list is submitted.
            itemAnimator = null
            adapter = this@EpickUploadWishListProductFragment.adapter

            // The guard keeps a single spacing decoration if this setup runs again on the same
            // RecyclerView.
            if (itemDecorationCount < 1) {
                addItemDecoration(FixedSpacingDecoration())
            }
        }
    }

    override fun observeState() {
        super.observeState()
        viewModel.apply {

            folderListState.observe(viewLifecycleOwner) {

                if (it is AsyncState.Success) {
                    val data = it.value
                    // Loading states, failures and null success values leave the current list on
                    // screen.
                    if(data != null) {
                        adapter.submitList(data)
                    }
                }
            }

            selectedFolderState.observe(viewLifecycleOwner) {
                // Any emission calls retry, whichever folder was chosen. This includes the current
                // value delivered when observing starts.
                viewModel.retry()
            }
        }
    }
}
