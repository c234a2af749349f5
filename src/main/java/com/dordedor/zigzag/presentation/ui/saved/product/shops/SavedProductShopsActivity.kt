/*
 * Shows the shops that hold saved products as a list fed by the view model's shopList state.
 * handleState turns each AsyncState into a screen state: Loading shows the loader, Success hands
 * the rows to the adapter, and Failure clears the rows and puts a retry error state in emptyView.
 * Tapping a shop row opens SavedProductOnShopsActivity for that shop. onCreate must assign binding
 * before the setup and observe steps, because both read it.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.shops

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SavedProductShopsBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.saved.product.on_shops.SavedProductOnShopsActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.setErrorState
import com.pelribex.logger.ks_log.NavigationName
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.AsyncState

class SavedProductShopsActivity : ZigZagBaseActivity() {

    private lateinit var binding: SavedProductShopsBinding

    private val viewModel: SavedProductShopsViewModel by viewModel()

    /**
     * Only shop rows react to taps; header rows and any other item reach the empty branch and do
     * nothing.
     */
    private val adapter = ShopsAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is UiModel.ShopUIModel -> {
                    // The next screen gets the shop's id and name taken from the tapped row's
                    // model.
                    SavedProductOnShopsActivity.start(this@SavedProductShopsActivity, item.shopOnSavedProduct.shop.id, item.shopOnSavedProduct.shop.name)
                }
                else -> {}
            }
        }
    })

    override fun getNavigationName(): NavigationName2 = PageName.SAVED_PRODUCT_SHOPS

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigning binding comes first; reading the lateinit field before this throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.saved_product_shops_activity)
        binding.lifecycleOwner = this
        // With lifecycleOwner set above, the layout can read the view model through its state
        // variable and follow its LiveData.
        binding.state = viewModel
        setupRecyclerView()

        observeViewModel()
    }

    /**
     * Also applies edge-to-edge insets and sets up the toolbar as the action bar; onCreate ignores
     * the returned RecyclerView.
     */
    private fun setupRecyclerView(): RecyclerView {
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setTitle(R.string.saved_product_on_shop_title)
        }

        return binding.recyclerView.apply {
            adapter = this@SavedProductShopsActivity.adapter
            // With no item animator, changes from submitList show up without change animations.
            itemAnimator = null
        }
    }

    //endregion

    //region Observe

    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle, so state updates only arrive while it
        // is started.
        viewModel.shopList.observe(this, ::handleState)
    }

    private fun handleState(it: AsyncState<List<UiModel>>) {
        when (it) {
            is AsyncState.Loading -> {
                showLoading(true)
            }
            is AsyncState.Success -> {
                // Rows are submitted before the loader is hidden.
                adapter.submitList(it.value)
                showLoading(false)
            }
            is AsyncState.Failure -> {
                // Clears any rows from an earlier success before the error state is shown.
                adapter.submitList(null)
                showError(it)
                showLoading(false)
            }
        }
    }

    //endregion

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow reports android.R.id.home, and tapping it closes this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showError(it: AsyncState.Failure) {
        // The error view's retry action asks the view model to fetch the shops again, which feeds
        // new states back into handleState.
        binding.emptyView.setErrorState(it.throwable) {
            viewModel.fetchSavedProductShops()
        }
    }

    private fun showLoading(flag: Boolean) {
        binding.loaderView.isVisible = flag
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SavedProductShopsActivity::class.java).apply {
                // Requests a slide-up enter and fade-out exit transition through this extra.
                putExtra("EXTRA_ACTIVITY_TRANSITION", ScreenTransition.EnterSlideUpExitFadeOut)
            }
            context.startActivity(intent)
        }
    }
}
