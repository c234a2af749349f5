/*
 * Connects the search bar to the search view model: each text edit stores the keyword, and each
 * keyword change or search key press reloads the product list from its first page. The base
 * fragment's recycler, app bar and state setup run first through the super calls, while the view
 * model does the paging.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.EpickUploadBaseProductFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EpickUploadSearchProductFragment : EpickUploadBaseProductFragment() {

    companion object {

        fun newInstance() = EpickUploadSearchProductFragment()
    }

    private val viewModel: EpickUploadSearchProductViewModel by viewModel()

    override val sectionType = EpickProductSectionType.SEARCH_PRODUCT
    override val baseViewModel get() = viewModel

    override fun setupRecyclerAndAppBar() {
        super.setupRecyclerAndAppBar()

        binding.searchBar.apply {

            getEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // A null editable becomes an empty keyword in the view model, whose request
                    // then fails with the empty-keyword error.
                    viewModel.setKeyword(editable?.toString())
                }
            })

            setOnEditorActionListener { _, actionId, event ->

                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Reloads with the unchanged keyword, so pressing search repeats the current
                    // query.
                    viewModel.loadProducts()
                }
            }
        }
    }

    override fun observeState() {
        super.observeState()
        viewModel.apply {

            // LiveData also delivers its current value when this observer starts, so each new view
            // triggers a load in addition to the one in the view model's init.
            keyword.observe(viewLifecycleOwner) {
                loadProducts()
            }
        }
    }
}
