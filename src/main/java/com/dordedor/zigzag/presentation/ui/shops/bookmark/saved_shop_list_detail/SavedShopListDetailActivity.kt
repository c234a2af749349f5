/*
 * Hosts the saved-shop list detail fragment and switches the toolbar between normal and edit mode
 * from the activity's SavedShopListViewModel. createIntent packs the list type, edit flag, sorting
 * list and transition into extras, and onCreate reads them back to build the fragment once.
 * Changes to editMode go through onEditModeChanged to updateTitle, which invalidates the menu so
 * onPrepareOptionsMenu shows the done item (id 4) only in edit mode. System back and toolbar home
 * both end in handleBackPress, which leaves edit mode first and otherwise finishes and logs the
 * back event.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SavedShopListDetailActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import app.state.AsyncState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedShopListDetailActivity : ZigZagBaseActivity() {

    companion object {
        /**
         * The done item uses an action view, so its clicks are sent through onOptionsItemSelected
         * (id 4, exitEditMode) by hand; after that, an items state that is a Failure caused by
         * NoDataException closes the screen.
         */
        private fun onDoneActionClick(activity: SavedShopListDetailActivity, menuItem: MenuItem, it: View?) {
            activity.onOptionsItemSelected(menuItem)

            val state = activity.viewModel.items.value
            val exception = (state as? AsyncState.Failure)?.throwable

            if (exception is NoDataException) {
                activity.finish()
            }
        }
        private fun onEditModeChanged(activity: SavedShopListDetailActivity, isEditMode: Boolean) {
            activity.updateTitle(isEditMode)
        }
        /**
         * Every back press registered in onCreate ends here, so edit mode is left before the
         * screen can close.
         */
        private fun onBackPressedCallback(activity: SavedShopListDetailActivity, callback: OnBackPressedCallback) {
            activity.handleBackPress()
        }


        /**
         * Optional extras are written only when non-null, so onCreate's fallbacks apply: edit mode
         * false and sorting list null.
         */
        fun createIntent(
            context: Context, type: BookmarkListType = BookmarkListType.LIST, editMode: Boolean? = null,
            list: ArrayList<SavedShopListDetailFragment.ParcelableSortable>? = null, launchCollection: Boolean? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent = Intent(context, SavedShopListDetailActivity::class.java).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            // Stored as the exact enum name because onCreate parses it with the case-sensitive
            // valueOf.
            putExtra("EXTRA_BOOKMARK_LIST_TYPE", type.name)

            if (editMode != null) {
                putExtra("EXTRA_EDIT_MODE", editMode)
            }

            if (list != null) {
                putExtra("EXTRA_SORTING_LIST", list)
            }

            if (launchCollection != null) {
                putExtra("EXTRA_LAUNCH_COLLECTION", launchCollection)
            }
        }

        fun start(
            context: Context, type: BookmarkListType = BookmarkListType.LIST, editMode: Boolean? = null,
            list: ArrayList<SavedShopListDetailFragment.ParcelableSortable>? = null, launchCollection: Boolean? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            context.startActivity(createIntent(context, type, editMode, list, launchCollection, transitionType))
        }

    }

    private lateinit var binding: SavedShopListDetailActivityBinding

    private val viewModel: SavedShopListViewModel by viewModel()

    private val marketingService by inject<MarketingEvents>()

    /**
     * Returns null when no fragment is resumed, and then no back event is logged.
     */
    private fun findResumedFragment(): Fragment? = supportFragmentManager.fragments.firstOrNull { it.isResumed }

    /**
     * editMode of false or null (not yet set) counts as not editing and closes the screen.
     */
    private fun handleBackPress() =
        if (viewModel.editMode.value == true) {
            viewModel.exitEditMode()
        } else {
            finish()
            // finish() only schedules the close, so the fragment looked up right after can still
            // be resumed.
            findResumedFragment()?.let { if (it is MarketingAware) marketingService.logBack(it) }
        }

    private fun updateTitle(isEditMode: Boolean) {
        // Makes the menu run onPrepareOptionsMenu again so the done item's visibility follows the
        // new mode.
        invalidateOptionsMenu()
        supportActionBar?.setTitle(if (isEditMode) R.string.bookmark_list_edit_title else R.string.bookmark_list_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.saved_shop_list_detail_activity)
        binding.lifecycleOwner = this

        // valueOf is case-sensitive, and runCatching turns an unknown name into LIST. For example,
        // "notification" gives LIST here, where fromName would give NOTIFICATION.
        val bookmarkListType = intent.extras?.getString("EXTRA_BOOKMARK_LIST_TYPE")
            ?.let { type -> runCatching { BookmarkListType.valueOf(type) }.getOrNull() }
            ?: BookmarkListType.LIST

        // The fragment is added only on first creation; after recreation the FragmentManager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.contentLayout, SavedShopListDetailFragment.newInstance(
                    type = bookmarkListType,
                    isEditMode = intent.extras?.getBoolean("EXTRA_EDIT_MODE", false)
                        ?: false,
                    sortingList = intent.extras?.let { bundle ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            kotlin.runCatching {
                                bundle.getParcelableArrayList("EXTRA_SORTING_LIST", SavedShopListDetailFragment.ParcelableSortable::class.java)
                            }.getOrNull()
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelableArrayList<SavedShopListDetailFragment.ParcelableSortable>("EXTRA_SORTING_LIST")
                        }
                    }
                )
            )
            .commit()

        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)

        // Repeated equal values don't reach updateTitle, so the menu is not rebuilt for no change.
        viewModel.editMode.distinctUntilChanged().observe(this) { SavedShopListDetailActivity.onEditModeChanged(this, it) }

        // Tied to this activity's lifecycle, this callback takes every back press, so the default
        // close never runs on its own.
        onBackPressedDispatcher.addCallback(this) { SavedShopListDetailActivity.onBackPressedCallback(this@SavedShopListDetailActivity, this) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Id 4 ties this item to the branches in onOptionsItemSelected and onPrepareOptionsMenu.
        // The action view is why a click listener is set in onPrepareOptionsMenu.
        menu.add(0, 4, 0, R.string.done).apply {
            setActionView(R.layout.toolbar_pink_button_layout)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the system back button.
            android.R.id.home -> {
                handleBackPress()
                true
            }

            4 -> {
                viewModel.exitEditMode()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Before the first editMode value arrives, the done item stays hidden.
        val editMode = viewModel.editMode.value ?: false
        menu?.findItem(4)?.apply {
            isVisible = editMode
            // The listener is set again on each prepare, so it always wraps the current item.
            actionView?.setOnClickListener { SavedShopListDetailActivity.onDoneActionClick(this@SavedShopListDetailActivity, this, it) }
        }
        return super.onPrepareOptionsMenu(menu)
    }
}
