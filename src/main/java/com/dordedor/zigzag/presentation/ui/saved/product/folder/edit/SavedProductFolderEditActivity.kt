/*
 * A screen for reordering, editing, deleting and adding saved-product folders. The view model
 * supplies the folder list, move events and toast messages as LiveData, and the adapter renders
 * them. The adapter's item binding sends Delete and Edit clicks to bottom sheets or dialogs, and a
 * long press on a folder image to a manual drag start. ItemTouchHelper allows vertical drags only.
 * When a drag starts, the row index goes to the view model, and when it ends, the final index goes
 * there too. A tooltip on the add-folder menu item appears until it has been dismissed once.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.databinding.SavedProductFolderEditActivityBinding
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.SavedProductFolderEditUIModel
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showWithTag
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedProductFolderEditActivity : ZigZagBaseActivity() {
    companion object {
        /**
         * Opens this screen and passes a slide-up/fade-out transition as an intent extra.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, SavedProductFolderEditActivity::class.java).putExtra(
                    "EXTRA_ACTIVITY_TRANSITION",
                    ScreenTransition.EnterSlideUpExitFadeOut,
                ),
            )
        }
    }

    private lateinit var binding: SavedProductFolderEditActivityBinding
    private val viewModel: SavedProductFolderEditViewModel by viewModel<SavedProductFolderEditViewModel>()
    private val preference: AppPreference by inject()
    /**
     * Configured for drag only, up or down. Swiping is off, and drags begin only through
     * startDrag.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            // Only row positions on screen move during the drag. The adapter's items and the view
            // model are left alone until clearView.
            adapter.notifyItemMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Only entering a drag records an index. When the drag ends, the state is idle and
            // viewHolder is null.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.let { viewModel.setSelectedIndex(it.absoluteAdapterPosition) }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // This runs once the row has been dropped, so the position here is the final row.
            // Example: dragging row 1 down two places calls setSelectedIndex(1) and then
            // reorderSelectedFolder(3).
            viewModel.reorderSelectedFolder(viewHolder.absoluteAdapterPosition)
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean = true

        // Off so that ItemTouchHelper's own long press does not start a drag; the folder-image
        // long press calls startDrag instead.
        override fun isLongPressDragEnabled(): Boolean = false

        override fun isItemViewSwipeEnabled(): Boolean = false
    })

    /**
     * onItemClicked is reused as the click route for delete and edit actions. acceptsItem receives
     * the view holder from the image long-press.
     */
    private val adapter = ProductFolderEditAdapter(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is SavedProductFolderEditUIModel.Delete -> showRemoveFolderDialog(item)
                    is SavedProductFolderEditUIModel.Edit -> showProductPicker(item)
                }
            }

            // Returns true only for a view holder, after startDrag, which consumes the long press.
            // Any other argument is left unconsumed.
            override fun acceptsItem(view: View, item: Any): Boolean {
                return when (item) {
                    is ProductFolderViewHolder -> startDrag(item)
                    else -> false
                }
            }
        },
    )

    override fun getNavigationName(): NavigationName2 = PageName.SAVED_PRODUCT_FOLDER_EDIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here before setupViews and observeViewModel read it. The
        // lifecycleOwner lets LiveData used in the layout refresh the views.
        binding = DataBindingUtil.setContentView<SavedProductFolderEditActivityBinding>(
            this,
            R.layout.saved_product_folder_edit_activity,
        ).also {
            it.lifecycleOwner = this
            it.editModel = viewModel
        }
        setupViews()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // R.id.edit_tag is the same id setupViews looks up to anchor the tooltip.
        menu.add(Menu.NONE, R.id.edit_tag, Menu.NONE, R.string.my_goods_add_tag_talkback)
            .setIcon(R.drawable.icon_add_folder_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit_tag -> {
                showAddFolderDialog()
                true
            }
            // 좌측 상단 close
            // 화면 닫기
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // Each folders emission replaces the whole adapter list.
            folders.observe(this@SavedProductFolderEditActivity) { adapter.submitItems(it) }
            // Each event is a (from, to) pair. It moves rows on screen only and leaves the
            // adapter's list unchanged.
            scrollEvents.observe(this@SavedProductFolderEditActivity) { (fromPosition, toPosition) ->
                adapter.notifyItemMoved(fromPosition, toPosition)
            }
            toast.observe(
                this@SavedProductFolderEditActivity,
                EventObserver { message -> SingleToast.showToast(message, Toast.LENGTH_SHORT) },
            )
        }
    }

    /**
     * setSupportActionBar has to run before supportActionBar is read, or the close icon and its
     * description would not be applied.
     */
    private fun setupViews() = binding.apply {
        root.applyEdgeToEdgeInsets()
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            setHomeActionContentDescription(R.string.navigation_close)
            setDisplayHomeAsUpEnabled(true)
        }
        productList.also {
            it.adapter = adapter
            touchHelper.attachToRecyclerView(it)
        }
        // The flag is set only in the dismiss listener, so the tooltip shows again on each visit
        // until it has been dismissed.
        preference.takeIf {
            it.isEditTagTooltipShown.not()
        }?.let { pref ->
            // Wait for the menu item view to be laid out before anchoring the tooltip to it
            toolbar.post {
                toolbar.findViewById<View>(R.id.edit_tag).let { anchor ->
                    anchor.post {
                        TooltipPopup()
                            .setText(getString(R.string.edit_folder_tooltip))
                            .setOnDismissListener { pref.isEditTagTooltipShown = true }
                            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
                            .setCloseIconVisible(false)
                            .show(anchor, 0, -30)
                    }
                }
            }
        }
    }

    /**
     * Adding a folder and editing one both go through SavedProductHelper; the edit path also
     * passes the folder.
     */
    private fun showAddFolderDialog() = SavedProductHelper.showFolderDialog(
        supportFragmentManager,
        getNavigation(),
    )

    private fun showProductPicker(action: SavedProductFolderEditUIModel.Edit) = SavedProductHelper.showFolderDialogForFolder(
        supportFragmentManager,
        getNavigation(),
        action.savedProductFolder,
    )

    /**
     * The folder id and name are captured up front and used only when the remove button is
     * pressed. No listener is attached to the cancel button here.
     */
    private fun showRemoveFolderDialog(action: SavedProductFolderEditUIModel.Delete) {
        val folder = action.savedProductFolder
        ZSimpleBottomSheet(this).apply {
            setSecondaryMessageRes(R.string.my_goods_remove_tag_title)
            setMessageRes(R.string.saved_product_folder_remove_message)
            addNormalButtonRes(R.string.cancel)
            addEmphasisButtonResWithListener(
                R.string.remove,
            ) { viewModel.removeProductFolder(folder.id, folder.name) }
        }.showWithTag()
    }

    private fun startDrag(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Starts the drag that ItemTouchHelper would not begin by itself, since long-press drag is
        // disabled.
        touchHelper.startDrag(viewHolder)
        // Always true, so the long press that triggered the drag counts as handled.
        return true
    }
}
