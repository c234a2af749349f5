/*
 * Shows the user's saved-product folders so they can be reordered, edited, removed or added to.
 * The view model's folder list feeds the adapter. A long click on a folder row starts a vertical
 * drag. The drag's start and end positions go to the view model, and the view model's index-change
 * events move adapter rows. Edit and add open dialogs through SavedProductHelper, and removal goes
 * through a confirmation dialog to the view model. onCreate must create the binding before
 * setupViews and observeViewModel run, since both use it.
 */
package com.dordedor.zigzag.presentation.ui.saved_product_folder_edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.common.extension.transitionEnterFadeInExitSlideDown
import com.dordedor.zigzag.common.extension.transitionEnterSlideUpExitFadeOut
import com.dordedor.zigzag.common.listener.GoodsClickListener
import com.dordedor.zigzag.common.model.FolderEditAction
import com.dordedor.zigzag.databinding.SavedProductFolderEditActivityBinding
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.service.log.LogScene
import com.dordedor.zigzag.ui.misc.MessageDialog
import com.dordedor.zigzag.util.ActivityDelegate
import com.dordedor.zigzag.util.SavedProductHelper
import com.dordedor.zigzag.util.ToastUtils
import com.dordedor.zigzag.util.startTooltipAnimation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedProductFolderEditActivity : BaseActivity() {
    private val viewModel: SavedProductFolderEditViewModel by viewModel()
    private val preferences: ActivityDelegate by inject()
    private lateinit var binding: SavedProductFolderEditActivityBinding

    /**
     * Rows move only up or down, and swiping is disabled. During a drag, onMove only shifts rows
     * on screen and leaves the submitted list unchanged. The view model hears only where the drag
     * started and where it ended. For example, dragging row 2 to the top reports 2 in
     * onSelectedChanged and 0 in clearView.
     */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return true
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            folderAdapter.notifyItemMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            return true
        }

        // Automatic long-press drag is off, so a drag starts only when startDragItem calls
        // startDrag.
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)

            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // A missing holder ends the callback without reporting a start index.
                val index = viewHolder?.absoluteAdapterPosition ?: return

                viewModel.updateFromIndex(index)
            }
        }

        // Runs once the dragged row settles, so the holder's position here is the drop position.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

            viewModel.updateToIndex(viewHolder.absoluteAdapterPosition)
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }
    })

    /**
     * Click items are dispatched by type: Remove opens the confirmation dialog, Edit opens the
     * edit dialog, and any other type is ignored.
     */
    private val folderAdapter = SavedProductFolderAdapter(object : GoodsClickListener {
        override fun onClick(view: View, item: Any) {
            when (item) {
                is FolderEditAction.Remove -> showRemoveFolderDialog(item)
                is FolderEditAction.Edit -> showEditFolderDialog(item)
            }
        }

        override fun onLongClick(view: View, item: Any): Boolean {
            // Only a FolderViewHolder starts a drag. Any other item returns false, leaving the
            // long click unconsumed.
            return (item as? FolderViewHolder)?.let { startDragItem(it) } ?: false
        }
    })

    private fun observeViewModel() {
        viewModel.apply {
            folderList.observe(this@SavedProductFolderEditActivity) { submitFolderList(it) }
            folderIndexChanged.observe(this@SavedProductFolderEditActivity) { onFolderIndexChanged(it) }
            // Toast messages arrive as events and are shown through ToastMessageHandler.
            toastMessage.observe(this@SavedProductFolderEditActivity, EventObserver(ToastMessageHandler))
        }
    }

    /**
     * The returned delegate is not used by onCreate.
     */
    private fun setupViews(): ActivityDelegate {
        binding.apply {
            setSupportActionBar(toolbar)

            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.general_x_n)
                setDisplayHomeAsUpEnabled(true)
            }

            rvFolderList.apply {
                adapter = folderAdapter

                itemTouchHelper.attachToRecyclerView(this)
            }
        }

        val preferences = preferences

        // The check compares with false, so a null stored value also skips the tooltip. After the
        // stub inflates, the flag is saved as true, so the tooltip appears only until the flag is
        // stored.
        if (preferences.isEditTagTooltipShown.get() == false) {
            // After the first inflate, viewStub is null, and the chain does nothing.
            binding.vsToolTipGuide.viewStub?.inflate()?.also {
                it.startTooltipAnimation()
                preferences.isEditTagTooltipShown.put(true)
            }
        }

        return preferences
    }

    private fun submitFolderList(folderList: List<Any>) {
        folderAdapter.submitList(folderList)
    }

    /**
     * The first value is the source position and the second is the target. For example, (3, 1)
     * moves the row at 3 to position 1.
     */
    private fun onFolderIndexChanged(indexPair: Pair<Int, Int>) {
        val fromIndex = indexPair.first
        val toIndex = indexPair.second

        folderAdapter.notifyItemMoved(fromIndex, toIndex)
    }

    private fun showAddFolderDialog() {
        SavedProductHelper.addFolder(supportFragmentManager, navigationInfo)
    }

    private fun showEditFolderDialog(item: FolderEditAction.Edit) {
        val savedProductFolder = item.savedProductFolder

        SavedProductHelper.editFolder(supportFragmentManager, navigationInfo, savedProductFolder)
    }

    private fun showRemoveFolderDialog(item: FolderEditAction.Remove) {
        val savedProductFolder = item.savedProductFolder
        // Only the emphasis button removes the folder, while the cancel button has no action.
        val summaryMessage = getString(R.string.saved_product_folder_remove_message)
        val dialog = MessageDialog.createMessageDialog(this, getString(R.string.my_goods_remove_tag_title), summaryMessage)

        dialog.addNormalButton(R.string.cancel, null)
        dialog.addEmphasisButton(R.string.remove) { removeFolder(savedProductFolder, it) }

        dialog.show()
    }

    private fun removeFolder(savedProductFolder: SavedProductFolder, view: View) {
        // The folder's id and name, together with navigationInfo, are handed to the view model,
        // which performs the removal.
        viewModel.removeProductFolder(navigationInfo, savedProductFolder.id, savedProductFolder.name)
    }

    private fun startDragItem(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Returning true marks the long click as consumed.
        itemTouchHelper.startDrag(viewHolder)
        return true
    }

    override fun finish() {
        // The exit transition runs after super.finish, matching the slide-up entry started in
        // start.
        super.finish()
        transitionEnterFadeInExitSlideDown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is bound to the layout with this activity as lifecycle owner, so its
        // LiveData can update the views.
        binding = DataBindingUtil.setContentView(this, R.layout.saved_product_folder_edit_activity)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        setupViews()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 11 is the id of the add-folder menu item
        menu.add(Menu.NONE, 11, Menu.NONE, "")
                .setIcon(R.drawable.mygoods_tag_add_n)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER or MenuItem.SHOW_AS_ACTION_ALWAYS)

        // The superclass result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // This matches the id given to the add-folder item in onCreateOptionsMenu.
            11 -> {
                showAddFolderDialog()
                true
            }

            // This is the toolbar's up button, which setupViews draws with the close icon, so it
            // closes the screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override val sceneName: LogScene.SceneName
        get() = LogScene.SceneName.SAVED_PRODUCT_FOLDER_EDIT

    /**
     * This is a single stateless handler shared by every toast event.
     */
    private object ToastMessageHandler : (String) -> Unit {
        override fun invoke(message: String) {
            ToastUtils.showText(message, 0)
        }
    }

    companion object {
        /**
         * Opens this screen from any context and then applies the slide-up entry transition.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SavedProductFolderEditActivity::class.java))
            context.transitionEnterSlideUpExitFadeOut()
        }
    }
}
