/*
 * Shows the shops that hold saved products, and tapping a shop row opens
 * SavedProductOnShopsActivity for that shop. The view model's shopList LiveData drives the screen
 * through handleShopListState: a success fills the adapter, a failure clears it and shows a retry
 * error, and the empty state shows the progress bar. Retrying calls updateShopList, which feeds
 * new states back through the same observer. onCreate must assign binding before setupRecyclerView
 * and observeShopList, because both read it. start plays a slide-up transition on entry, and
 * finish plays the matching slide-down on exit.
 */
package com.dordedor.zigzag.presentation.ui.saved_product_shops

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.common.listener.GoodsClickListener
import com.dordedor.zigzag.common.model.state.GoodsListState
import com.dordedor.zigzag.common.util.ActivityTransitions
import com.dordedor.zigzag.databinding.SavedProductShopsActivityBinding
import com.dordedor.zigzag.presentation.ui.saved_product_on_shops.SavedProductOnShopsActivity
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.dordedor.zigzag.service.log.model.SceneName
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedProductShopsActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen and then applies the slide-up enter and fade-out exit animation to the
         * calling context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SavedProductShopsActivity::class.java))
            ActivityTransitions.transitionEnterSlideUpExitFadeOut(context)
        }
    }

    override fun getSceneName(): SceneName {
        return SceneName.SAVED_PRODUCT_SHOPS
    }

    private lateinit var binding: SavedProductShopsActivityBinding

    private val viewModel: SavedProductShopsViewModel by viewModel()

    /**
     * Built when the activity is constructed. Clicks on items that are not a SavedProductShopItem
     * are ignored.
     */
    private val savedProductShopsAdapter = SavedProductShopsAdapter(object : GoodsClickListener {
        override fun onClick(view: View, item: Any) {
            if (item is SavedProductShopItem) {
                SavedProductOnShopsActivity.start(
                    this@SavedProductShopsActivity,
                    item.shopOnSavedProduct.shop
                )
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<SavedProductShopsActivityBinding>(
            this, R.layout.saved_product_shops_activity
        ).apply {
            lifecycleOwner = this@SavedProductShopsActivity
            vm = viewModel
        }

        setupRecyclerView()
        observeShopList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Also installs the toolbar as the action bar with a back indicator, before attaching the
     * adapter.
     */
    private fun setupRecyclerView(): RecyclerView {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
            setTitle(R.string.saved_product_on_shop_title)
        }

        return binding.rvSavedProductShops.apply {
            adapter = savedProductShopsAdapter
            // With a null animator, rows change without animation when submitList replaces the
            // list.
            itemAnimator = null
        }
    }

    /**
     * Runs for both the toolbar home button and other finish paths, so every exit plays the
     * fade-in and slide-down transition.
     */
    override fun finish() {
        super.finish()
        ActivityTransitions.transitionEnterFadeInExitSlideDown(this)
    }

    private fun observeShopList() {
        viewModel.shopList.observe(this) {
            handleShopListState(it)
        }
    }

    private fun handleShopListState(state: GoodsListState<List<SavedProductShopItem>>) {
        // Success and failure both hide the progress bar. GoodsListEmpty shows it, so an empty
        // state reads as still loading and leaves the current list as it is.
        when (state) {
            is GoodsListState.Success -> {
                savedProductShopsAdapter.submitList(state.item)
                setLoading(false)
            }
            is GoodsListState.Failure -> {
                // Passing null clears the rows, so stale shops do not stay under the error.
                savedProductShopsAdapter.submitList(null)
                showError(state)
                setLoading(false)
            }
            is GoodsListState.GoodsListEmpty -> {
                setLoading(true)
            }
        }
    }

    /**
     * Network failures get the NETWORK style and all others get SERVER. If tvNetworkError is not
     * an ErrorTextView, the cast yields null, so no error is shown and no retry is wired.
     */
    private fun showError(state: GoodsListState.Failure<List<SavedProductShopItem>>) {
        val errorType = if (state.isNetworkError()) {
            ErrorTextView.ErrorType.NETWORK
        } else {
            ErrorTextView.ErrorType.SERVER
        }

        (binding.tvNetworkError as? ErrorTextView)?.setErrorType(errorType) { v ->
            onRetryClicked(v)
        }
    }

    private fun onRetryClicked(view: View) {
        viewModel.updateShopList()
    }

    private fun setLoading(loading: Boolean) {
        binding.pbLoading.isVisible = loading
    }
}
