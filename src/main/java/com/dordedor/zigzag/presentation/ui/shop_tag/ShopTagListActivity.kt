/*
 * Shows the shop tag list held by a view model and lets the user switch into an edit mode where
 * tags can be selected and removed. Tag data and removal results arrive as AsyncState values
 * through live data. Each update goes to the adapter, the empty group or the error view. Each list
 * update, removal success and edit mode change calls invalidateOptionsMenu, so
 * onPrepareOptionsMenu recomputes whether the edit or done item is visible. Back and up navigation
 * leave edit mode first and only close the screen when edit mode is off.
 */
package com.dordedor.zigzag.presentation.ui.shop_tag

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import actions.ActionMediator as GoodsClickListener
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.common.navigation.startTaggedShopListActivity
import com.dordedor.zigzag.common.transition.ActivityTransitions
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.databinding.ShopTagListActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.pelribex.logger.ks_log.NavigationName2
import dialog.AlertDialogBuilder
import com.dordedor.zigzag.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopTagListActivity : BaseActivity() {

    private lateinit var binding: ShopTagListActivityBinding

    private val viewModel: ShopTagListViewModel by viewModel()

    /**
     * Built when the activity is constructed, before binding exists. Every clicked item is cast to
     * ShopTagItem, so any other item type would throw ClassCastException. Taps other than TagTap
     * are ignored.
     */
    private var adapter =
        ShopTagListAdapter(object : GoodsClickListener {
            override fun onClick(view: View, item: Any) {
                item as ShopTagListItems.ShopTagItem
                if (item.tap == ShopTagListItems.ShopTagItem.TapAction.TagTap) {
                    onTagClicked(item)
                }
            }
        })

    /**
     * In edit mode a tap passes the item to selectTag. Otherwise it opens the tagged shop list for
     * that tag name.
     */
    private fun onTagClicked(shopTagItem: ShopTagListItems.ShopTagItem) {
        if (shopTagItem.isEdit) {
            viewModel.selectTag(shopTagItem)
        } else {
            startTaggedShopListActivity(shopTagItem.tagName)
        }
    }

    /**
     * Removal only starts after the user confirms. The cancel button is given no handler. The
     * outcome comes back through tagRemovalLiveData.
     */
    private fun showRemoveConfirmDialog() {
        AlertDialogBuilder(this).apply {
            setMessage(R.string.shop_tags_remove_tag_message)
            addNormalButton(R.string.cancel, null)
            addNormalButton(R.string.remove) {
                viewModel.removeTagList()
            }
            show()
        }
    }

    private fun scrollToTop() {
        binding.rvTags.scrollToPosition(0)
    }

    /**
     * Only a ServerException's own message is shown. Any other throwable, or a ServerException
     * with a null message, falls back to the generic error string.
     */
    private fun errorMessageOf(throwable: Throwable) =
        (throwable as? ServerException)?.localizedMessage ?: getString(R.string.error_occurred)

    private fun observeViewModel() {
        // NoDataException is treated as an empty list and shows the empty group instead of an
        // error. Other failures choose the network or server error type from isRetryable, and both
        // retry with fetchTagList. States other than Success and Failure still reach
        // invalidateOptionsMenu.
        viewModel.tagListLiveData.observe(this) {
            when (it) {
                is AsyncState.Success -> {
                    adapter.submitList(it.item)
                    binding.groupEmpty.isVisible = false
                }
                is AsyncState.Failure -> {
                    adapter.submitList(null)
                    if (it.throwable is NoDataException) {
                        binding.groupEmpty.isVisible = true
                    } else {
                        binding.groupEmpty.isVisible = false
                        (binding.tvNetworkError as? ErrorTextView)?.run {
                            if (it.isRetryable) {
                                setErrorType(ErrorTextView.ErrorType.NETWORK) {
                                    viewModel.fetchTagList()
                                }
                            } else {
                                setErrorType(ErrorTextView.ErrorType.SERVER) {
                                    viewModel.fetchTagList()
                                }
                            }
                        }
                    }
                }
                else -> Unit
            }
            invalidateOptionsMenu()
        }
        // After a successful removal, the empty group follows viewModel.isEmpty and the menu is
        // rebuilt, since the list may now be empty. A failed removal only shows a toast.
        viewModel.tagRemovalLiveData.observe(this) {
            when (it) {
                is AsyncState.Success -> {
                    ToastUtils.showText(R.string.shop_tags_selected_tags_removed)
                    binding.groupEmpty.isVisible = viewModel.isEmpty
                    invalidateOptionsMenu()
                }
                is AsyncState.Failure -> {
                    ToastUtils.showText(errorMessageOf(it.throwable), 0)
                }
                else -> Unit
            }
        }
        viewModel.isEditMode.observe(this) {
            invalidateOptionsMenu()
        }
    }

    private fun initViews() {
        binding.rvTags.apply {
            this.adapter = this@ShopTagListActivity.adapter
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The button appears once the list has scrolled more than one view height. For
                    // example, with a height of 1000 px, an offset of 1200 shows it and an offset
                    // of 800 hides it.
                    val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                    binding.btScrollTop.isVisible = verticalScrollOffset > recyclerView.height
                }
            })
        }
        binding.btRemove.setOnClickListener {
            showRemoveConfirmDialog()
        }
        binding.btSelectAll.setOnClickListener {
            viewModel.toggleSelectedAll()
        }
        binding.btScrollTop.setOnClickListener {
            scrollToTop()
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.SHOP_TAGS

    /**
     * The transition is set after super.finish so it replaces the default exit animation.
     */
    override fun finish() {
        super.finish()
        ActivityTransitions.transitionEnterFadeInExitSlideDown(this)
    }

    /**
     * In edit mode, back only leaves edit mode, and a second back closes the screen.
     */
    override fun onBackPressed() {
        val editMode: Boolean = viewModel.isEditMode.value ?: false
        if (editMode) {
            viewModel.setEditMode(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews and observeViewModel, which both read it.
        // lifecycleOwner lets the layout's live data expressions update.
        binding = DataBindingUtil.setContentView<ShopTagListActivityBinding>(
            this,
            R.layout.shop_tag_list_activity
        ).apply {
            lifecycleOwner = this@ShopTagListActivity
            vm = this@ShopTagListActivity.viewModel
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            title = this.title
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
        }
        initViews()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Ids 0 and 1 are matched in onOptionsItemSelected and onPrepareOptionsMenu. Both items
        // are always added, and onPrepareOptionsMenu decides which one shows.
        menu.add(0, 0, 0, R.string.bookmark_edit_title)
            .setIcon(R.drawable.general_edit_mode_n)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // An item with an action view does not route its clicks to onOptionsItemSelected on its
        // own, so onPrepareOptionsMenu attaches a listener.
        menu.add(0, 1, 1, R.string.done)
            .setActionView(R.layout.toolbar_pink_button_layout)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isEditMode = viewModel.isEditMode.value ?: false
        return when (item.itemId) {
            // Either item flips edit mode and sends a page view.
            0, 1 -> {
                viewModel.setEditMode(!isEditMode)
                sendPageView()
                return true
            }
            // Up behaves like back: it leaves edit mode first and otherwise finishes.
            android.R.id.home -> {
                when {
                    isEditMode -> viewModel.setEditMode(false)
                    isEditMode.not() -> finish()
                    else -> Unit
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs after each invalidateOptionsMenu. Both items are hidden when there is an error or
     * viewModel.isEmpty is true. For example, with a non-empty list, no error and edit mode on,
     * only done is visible.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val editMode = viewModel.isEditMode.value ?: false
        val isEmpty = viewModel.isEmpty.not()
        val hasError = viewModel.hasError.value ?: false

        menu.findItem(0)?.let { tagEdit ->
            tagEdit.isVisible = isEmpty && !hasError && !editMode
        }

        menu.findItem(1)?.let { tagDone ->
            tagDone.isVisible = isEmpty && !hasError && editMode
            // Set again on every prepare, so tapping the done button runs the same branch as menu
            // id 1.
            tagDone.actionView.setOnClickListener {
                onOptionsItemSelected(tagDone)
            }
        }


        return super.onPrepareOptionsMenu(menu)
    }

    companion object
}
