/*
 * Shows a shop's saved products in a paged grid and lets the user select and remove them in an
 * edit mode. The companion `start` packs the shop identifier and name into the intent, and Koin
 * hands both to the view model when it is first used. The view model publishes list state, edit
 * mode, dialog, toast and scroll events as LiveData, and this activity renders them. List results
 * and edit-mode changes call `invalidateOptionsMenu`, so `onPrepareOptionsMenu` decides again
 * whether the edit icon or the done button is shown.
 */
package com.dordedor.zigzag.presentation.ui.saved_product_on_shops

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SavedProductOnShopsActivityBinding
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.UmdShop
import com.dordedor.zigzag.core.listener.GoodsClickListener
import com.dordedor.zigzag.core.model.GoodsListState
import com.dordedor.zigzag.core.model.SavedProductListItem
import com.dordedor.zigzag.core.view.adapter.SavedProductListAdapter
import com.dordedor.zigzag.core.navigation.ActivityTransitions
import com.dordedor.zigzag.core.navigation.GoodsBrowserNavigator
import com.dordedor.zigzag.util.GoodsImageConfig
import com.dordedor.zigzag.util.ToastUtils
import com.dordedor.zigzag.presentation.ui.common.decoration.GoodsGridDecoration
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.dordedor.zigzag.service.log.LogScene
import com.dordedor.zigzag.ui.misc.MessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SavedProductOnShopsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SHOP_IDENTIFIER = "EXTRA_SHOP_IDENTIFIER"
        private const val EXTRA_SHOP_NAME = "EXTRA_SHOP_NAME"

        /**
         * Packs the shop's id and main domain into a ShopIdentifier extra beside the name. The
         * slide-left transition is applied right after `startActivity`, so the new screen enters
         * with that animation.
         */
        fun start(context: Context, shop: UmdShop) {
            val intent = Intent(context, SavedProductOnShopsActivity::class.java)
            intent.putExtra(EXTRA_SHOP_IDENTIFIER, ShopIdentifier(shop.id, shop.shopMainDomain))
            intent.putExtra(EXTRA_SHOP_NAME, shop.name)
            context.startActivity(intent)
            ActivityTransitions.transitionEnterSlideLeftExitSlideLeft(context)
        }
    }

    private lateinit var binding: SavedProductOnShopsActivityBinding

    /**
     * The lambda runs only when the view model is first resolved, which happens in `onCreate`. By
     * then the intent extras can be read, and a missing extra is passed on as null.
     */
    private val viewModel: SavedProductOnShopsViewModel by viewModel {
        parametersOf(
            intent.getParcelableExtra<ShopIdentifier?>(EXTRA_SHOP_IDENTIFIER),
            intent.getStringExtra(EXTRA_SHOP_NAME)
        )
    }

    /**
     * Holds the identifier's main domain, not its id. It is null when the extra is absent.
     */
    private val shopId: String? by lazy {
        intent.getParcelableExtra<ShopIdentifier?>(EXTRA_SHOP_IDENTIFIER)?.mainDomain
    }

    /**
     * Routes taps by item type: a plain product opens its detail screen, a selectable one toggles
     * selection in the view model, and a retry row resumes paging. Any other item type is ignored.
     */
    private val savedProductListAdapter = SavedProductListAdapter(
        object : GoodsClickListener {
            override fun onClick(view: View, item: Any) {
                when (item) {
                    is SavedProductListItem.Content.SavedProductItem.Product -> {
                        GoodsBrowserNavigator.startSavedProductDetail(
                            this@SavedProductOnShopsActivity,
                            item.savedProduct
                        )
                    }
                    is SavedProductListItem.Content.SavedProductItem.Selectable -> {
                        viewModel.selectSavedProduct(item.savedProduct)
                    }
                    is SavedProductListItem.Retry -> viewModel.retryPagination()
                }
            }
        }
    )

    /**
     * Serves as the error view's retry callback; the clicked view is not used, and the whole list
     * is fetched again.
     */
    private fun reloadSavedProducts(view: View) {
        viewModel.getSavedProductList()
    }

    /**
     * Observers are bound to this activity's lifecycle, so they receive updates only while it is
     * started and are removed on destroy.
     */
    private fun observeViewModel() {
        with(viewModel) {
            productList.observe(this@SavedProductOnShopsActivity, ::renderProductList)
            isEditMode.observe(this@SavedProductOnShopsActivity, ::onEditModeChanged)
            showRemoveSelectedSavedProductDialog.observe(
                this@SavedProductOnShopsActivity,
                ::onShowRemoveDialog
            )
            toastMessage.observe(this@SavedProductOnShopsActivity, ::showToast)
            scrollTop.observe(this@SavedProductOnShopsActivity, ::scrollToTop)
        }
    }

    /**
     * Both results invalidate the menu because whether the menu shows depends on the error state.
     * A failure clears the grid before the error view is shown. An empty state and null change
     * nothing.
     */
    private fun renderProductList(goodsListState: GoodsListState.SignupState?) {
        when (goodsListState) {
            is GoodsListState.SignupState.Success -> {
                savedProductListAdapter.submitList(goodsListState.item)
                invalidateOptionsMenu()
            }
            is GoodsListState.SignupState.Failure -> {
                savedProductListAdapter.submitList(null)
                showErrorState(goodsListState)
                invalidateOptionsMenu()
            }
            is GoodsListState.SignupState.GoodsListEmpty -> {
            }
        }
    }


    private fun onEditModeChanged(isEditMode: Boolean?) {
        invalidateOptionsMenu()
    }

    /**
     * The count from the event is ignored; the dialog text is fixed.
     */
    private fun onShowRemoveDialog(number: Int?) {
        showRemoveDialog()
    }

    private fun showToast(text: String) {
        ToastUtils.showText(text, Toast.LENGTH_SHORT)
    }

    private fun scrollToTop(unit: Unit?) {
        binding.rvSavedProductOnShops.scrollToPosition(0)
    }

    /**
     * Also installs the toolbar as the action bar with a custom back icon and no title.
     */
    private fun setupRecyclerView(): RecyclerView {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
        }

        return binding.rvSavedProductOnShops.apply {
            val spanCount = GoodsImageConfig.goodsImageColumnCount
            adapter = savedProductListAdapter
            // Without an item animator, changes from `submitList` appear at once.
            itemAnimator = null

            layoutManager = GridLayoutManager(context, spanCount).apply {
                // Each item sets its own width in columns. For example, with 2 columns an item
                // whose `spanSize` returns 2 fills the row. Every adapter item must be a
                // SavedProductListItem, or the cast throws.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return (savedProductListAdapter.itemOf(position) as SavedProductListItem)
                            .spanSize(spanCount)
                    }
                }
            }

            addItemDecoration(
                GoodsGridDecoration(
                    context,
                    savedProductListAdapter,
                    spanCount
                )
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Runs on every scroll step, so all three updates follow the current position.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val offset = recyclerView.computeVerticalScrollOffset()
                        // The scroll-top button is requested once the list has scrolled past one
                        // screen height. For example, with a height of 1200 and an offset of 1500
                        // it shows, while at an offset of 800 it does not.
                        viewModel.updateScrollTopButtonVisibility(offset > recyclerView.height)
                        binding.viewFolderListShadow.visibility =
                            if (offset > 0) View.VISIBLE else View.GONE

                        // GridLayoutManager is a LinearLayoutManager, so this branch matches. The
                        // last visible position lets the view model decide whether to load the
                        // next page.
                        when (val layoutManager = recyclerView.layoutManager) {
                            is LinearLayoutManager ->
                                viewModel.getSavedProductListByPagination(
                                    layoutManager.findLastVisibleItemPosition()
                                )
                        }
                    }
                }
            )
        }
    }

    /**
     * The done item uses a custom action view, whose clicks do not reach `onOptionsItemSelected`
     * on their own, so they are sent there by hand.
     */
    private fun onEditActionClicked(item: MenuItem, view: View) {
        onOptionsItemSelected(item)
    }

    private fun showRemoveDialog() {
        val dialog = MessageDialog.createMessageDialog(
            this@SavedProductOnShopsActivity,
            getString(R.string.my_goods_remove_goods_dialog_title),
            getString(R.string.saved_product_remove_dialog_message)
        )
        // Cancel has no listener and only closes the dialog; only Remove starts the deletion.
        dialog.addNormalButton(R.string.cancel, null)
        dialog.addEmphasisButton(R.string.remove, ::removeSelectedProducts)
        dialog.show()
    }

    private fun removeSelectedProducts(view: View) {
        viewModel.removeSelectedProduct(navigationInfo)
    }

    private fun showErrorState(failure: GoodsListState.SignupState.Failure) {
        // Picks the network or server variant so the error text matches the failure.
        val type =
            if (failure.isNetworkError) ErrorTextView.ErrorType.NETWORK else ErrorTextView.ErrorType.SERVER
        // The safe cast means that if the bound view is not an ErrorTextView, no error type or
        // retry action is set.
        binding.tvNetworkError.run {
            this as? ErrorTextView
        }?.setErrorType(type) { reloadSavedProducts(it) }
    }

    override fun finish() {
        super.finish()
        // Plays the slide-right exit, mirroring the slide-left entry from `start`.
        ActivityTransitions.transitionEnterSlideRightExitSlideRight(this)
    }

    override fun getSceneName(): LogScene.SceneName {
        return LogScene.SceneName.SAVED_PRODUCT_IN_SHOP
    }

    /**
     * While editing, Back only leaves edit mode; a second Back closes the screen.
     */
    override fun onBackPressed() {
        with(viewModel) {
            if (isEditMode.value == true) {
                updateEditMode(false)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<SavedProductOnShopsActivityBinding>(
            this@SavedProductOnShopsActivity,
            R.layout.saved_product_on_shops_activity
        ).apply {
            // A lifecycle owner is needed for LiveData bound in the layout to update the views.
            lifecycleOwner = this@SavedProductOnShopsActivity
            vm = viewModel
        }
        // The list and toolbar are set up before observing, so the first emitted list reaches a
        // configured RecyclerView.
        setupRecyclerView()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Item ids 0 (edit) and 1 (done) are the ids that `onOptionsItemSelected` and
        // `onPrepareOptionsMenu` match on.
        menu?.add(0, 0, 0, R.string.bookmark_edit_title)
            ?.setIcon(R.drawable.general_edit_mode_n)
            ?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu?.add(0, 1, 1, R.string.done)
            ?.setActionView(R.layout.toolbar_pink_button_layout)
            ?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            0 -> {
                viewModel.updateEditMode(true)
                true
            }
            1 -> {
                viewModel.updateEditMode(false)
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called after each `invalidateOptionsMenu`, so it reflects the latest edit and error state.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val isEditMode = viewModel.isEditMode.value ?: false
        val isErrorState: Boolean = viewModel.isEmptyError.value ?: false

        // Edit mode cannot stay on while the error state is shown. Turning it off changes
        // `isEditMode`, whose observer invalidates the menu again.
        if (isEditMode) {
            if (isErrorState) {
                viewModel.updateEditMode(false)
            }
        }

        // Both items are hidden on error. Otherwise the edit icon shows only outside edit mode and
        // the done button only inside it.
        menu?.findItem(0)?.let {
            it.isVisible = !isErrorState && !isEditMode
        }

        menu?.findItem(1)?.let {
            it.isVisible = !isErrorState && isEditMode
            // The listener is attached again each time the menu is prepared; it sends the click
            // through `onEditActionClicked`.
            if (it.actionView != null) {
                it.actionView.setOnClickListener { view ->
                    onEditActionClicked(it, view)
                }
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }
}
