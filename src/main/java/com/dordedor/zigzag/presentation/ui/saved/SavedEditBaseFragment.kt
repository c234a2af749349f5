/*
 * Base for saved-tab pages that switch into an edit mode to select and delete items. Subclasses
 * supply the texts, the edit-mode flag and the drag selection state. This class swaps the
 * activity's toolbar between the normal title and a horizontally centred custom title. It drives
 * menu item visibility by calling invalidateOptionsMenu, so onPrepareOptionsMenu reads isEditMode
 * again. Deletion goes through a confirmation sheet whose remove button calls onDeleteClick.
 * setEditModeToolbar(true) must run before updateToolbarTitle, since the title is written into the
 * custom view it installs.
 */
package com.dordedor.zigzag.presentation.ui.saved

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.CallSuper
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.tab.Tab
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.AutoScrollable
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.DragSelectionListener
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.SelectionState
import com.dordedor.zigzag.util.BackPressListener
import events.EditModeEvent
import events.EventHub
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * 저장 탭의 다중 선택 및 삭제 기능을 제공하는 Fragment
 */
abstract class SavedEditBaseFragment : ZigZagSupportFragment(), BackPressListener, BackPressHandler, SavedListListener, SavedEditListener {

    /**
     * Shown as the secondary message of the delete confirmation sheet.
     */
    @get:StringRes
    protected abstract val titleResId: Int

    @get:StringRes
    protected abstract val messageResId: Int

    /** The edit title with the selection count. */
    @get:StringRes
    protected abstract val editTitleResId: Int

    /** The edit title while nothing is selected. */
    @get:StringRes
    protected abstract val emptyTitleResId: Int

    abstract val eventScreenName: String

    /**
     * Run by menu item 10 and by the home button.
     */
    protected abstract fun onCloseEditModeInternal()
    abstract fun isEditMode(): Boolean

    /** Whether a pull on this page may refresh its list now. */
    abstract fun isPullToRefreshEnabled(): Boolean

    /**
     * The saved tab's container calls this when its pages are left for good (its view goes away).
     * Pages drop what they held for the time they were shown.
     */
    @CallSuper
    open fun onPageLeave() {
    }

    /**
     * Handed to AutoScrollable.create, so it must be ready before setupDragSelection runs.
     */
    protected abstract val dragSelection: SelectionState

    /** The back press from the main activity goes the same way as onBackPressed. */
    override fun handleBackPressed(): Boolean = onBackPressed()

    /**
     * Calls onScreenResumed only when the fragment is resumed and edit mode is already off;
     * otherwise nothing happens.
     */
    protected fun exitEditModeIfNeeded() {
        if (isResumed && isEditMode().not()) {
            onScreenResumed()
        }
    }

    protected fun showRemoveConfirmDialog() {
        // With no context, as after detaching, no sheet is shown; the cancel button has no action
        // of its own.
        context?.run {
            ZSimpleBottomSheet(this).apply {
                setSecondaryMessageRes(titleResId)
                setMessageRes(messageResId)
                addNormalButtonRes(R.string.cancel)
                addEmphasisButtonResWithListener(R.string.remove) {
                    onDeleteClick()
                }
                show()
            }
        }
    }

    /**
     * Does nothing unless the host is MainActivity, its current tab is MY_GOODS and this fragment
     * is added.
     */
    protected fun setEditModeToolbar(isEdit: Boolean) {
        (activity as? MainActivity)?.takeIf { it.getCurrentTab() == Tab.MY_GOODS && isAdded }?.let { activity ->
            if (isEdit) {
                activity.supportActionBar?.run {
                    setDisplayShowTitleEnabled(false)
                    // Inflated without a parent, so the layout params are given in setCustomView.
                    // It starts with the empty title, as no item is selected yet.
                    val titleTextView = layoutInflater.inflate(R.layout.main_toolbar_edit_mode_title, null) as TextView
                    titleTextView.text = getString(emptyTitleResId)
                    setCustomView(titleTextView, ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
                    setDisplayShowCustomEnabled(true)
                }

                EventHub.stateK.onNext(EditModeEvent(isVisible = false))
            } else {
                activity.supportActionBar?.run {
                    setDisplayShowCustomEnabled(false)
                    setTitle(R.string.main_tab_my_goods_name)
                    setDisplayShowTitleEnabled(true)
                }
            }

            activity.invalidateOptionsMenu()
        }
    }

    /**
     * Makes onPrepareOptionsMenu run again, so the menu items follow the current mode.
     */
    protected fun refreshToolbar() {
        activity?.invalidateOptionsMenu()
    }

    @CallSuper
    override fun onTabReselected() {
    }

    /**
     * For count 0 the empty title is used; for count 3, editTitleResId is formatted with 3. The
     * text lands only if the action bar's custom view is a TextView, as it is after
     * setEditModeToolbar(true).
     */
    protected fun updateToolbarTitle(count: Int) {
        val actionBarTitle = if (count == 0) {
            getString(emptyTitleResId)
        } else {
            getString(editTitleResId, count)
        }

        val titleTextView = (activity as? MainActivity)?.supportActionBar?.customView as? TextView
        titleTextView?.text = actionBarTitle
    }

    protected fun setBottomNavigationVisible(isVisible: Boolean) {
        (activity as? MainActivity)?.run {
            if (isVisible) {
                // GONE also frees the gauge bar's layout space, unlike INVISIBLE.
                gaugeBarManager().gaugeBarView.visibility = View.VISIBLE
            } else {
                gaugeBarManager().gaugeBarView.visibility = View.GONE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // 10: menu item that closes edit mode
            10, android.R.id.home -> {
                onCloseEditModeInternal()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Main menu items are hidden while editing
        menu.findItem(12)?.isVisible = !isEditMode()
        menu.findItem(2)?.isVisible = !isEditMode()
        menu.findItem(5)?.isVisible = !isEditMode()
        // Item 10 is visible only in edit mode. A click on its action view does not reach
        // onOptionsItemSelected by itself, so it is forwarded there.
        menu.findItem(10)?.apply {
            isVisible = if (isEditMode()) {
                true
            } else {
                false
            }
            actionView?.setOnClickListener { onOptionsItemSelected(this) }
        }
    }

    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, the fragment's onPrepareOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    /** The helper of the list's drag selection, once setupDragSelection has run. */
    private var dragSelectHelper: AutoScrollable? = null

    /** Whether a drag selection is in progress on the list. */
    protected val isDragSelecting: Boolean
        get() = dragSelectHelper?.isActive() == true

    /**
     * Each call replaces dragSelectHelper and adds another touch listener to the list. The
     * auto-scroll threshold is the edit menu height in pixels, and the listener gets a lambda that
     * reads isEditMode() each time it is called.
     */
    protected fun setupDragSelection(recyclerView: RecyclerView) {
        val helper = AutoScrollable.create(dragSelection) {
            setAutoScrollThreshold(resources.getDimensionPixelSize(R.dimen.my_goods_edit_menu_height))
        }
        dragSelectHelper = helper
        recyclerView.addOnItemTouchListener(DragSelectionListener(helper) {
            isEditMode()
        })
    }
}
