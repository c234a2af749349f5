/*
 * Hosts a one-page ViewPager2 whose page is a SavedProductFragment built from this fragment's
 * arguments, and passes container-level input on to whichever child is resumed. Edit-mode and
 * folder-type values are read lazily from the argument bundle and handed down through
 * SavedPagerAdapter. Back presses, tab reselection and the bottom buttons go to the resumed child
 * when it is a SavedEditBaseFragment, and edit state comes back through the SavedEditView methods,
 * which write binding variables. Because the binding is created in onCreateView, those callbacks
 * and setupViews need a live view, and onDestroyView notifies the children before it detaches the
 * adapter.
 */
package com.dordedor.zigzag.presentation.ui.saved.container

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.SavedContainerFragmentBinding
import com.dordedor.zigzag.presentation.model.SavedFolderType
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.saved.SavedEditBaseFragment
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductFragment
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.presentation.util.setClickListener
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.BackPressListener
import com.dordedor.zigzag.util.ScreenLogger
import events.EventHub
import events.ReloadMainTabsEvent
import org.koin.android.ext.android.inject

class SavedContainerFragment : ZigZagSupportFragment(), BackPressListener, BackPressHandler,
    SavedEditView, ViewModelOwner {
    companion object {
        private const val KEY_EDIT_MODE = "EXTRA_EDIT_MODE"

        private const val KEY_FOLDER_TYPE = "EXTRA_FOLDER_TYPE"
        /**
         * Both arguments are optional, and a null isEditMode is stored as a null entry, which
         * getBoolean treats like a missing key and so returns its default of false.
         */
        fun newInstance(
            isEditMode: Boolean? = null,
            folderType: SavedFolderType? = null
        ) = SavedContainerFragment().apply {
            arguments = bundleOf(
                KEY_EDIT_MODE to isEditMode,
                KEY_FOLDER_TYPE to folderType
            )
        }
    }

    /**
     * Read once on first access, and null when the fragment has no arguments or no folder type was
     * given.
     */
    private val folderType: SavedFolderType? by lazy {
        arguments?.let { args ->
            // The typed lookup is used from API 34 on; a failing lookup yields null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { args.getParcelable(KEY_FOLDER_TYPE, SavedFolderType::class.java) }.getOrNull()
            } else {
                args.getParcelable<SavedFolderType>(KEY_FOLDER_TYPE)
            }
        }
    }
    /**
     * Evaluated once, and a missing bundle, a missing key or a null entry all give false.
     */
    private val isEditMode: Boolean by lazy { arguments?.getBoolean(KEY_EDIT_MODE, false) ?: false }
    /**
     * Recomputed on each read, but it only compares against the cached folderType.
     */
    private val isDroppedPriceFolder: Boolean
        get() = folderType == SavedFolderType.DROPPED_PRICE

    private val service: MetadataService by inject()

    private lateinit var binding: SavedContainerFragmentBinding

    /**
     * A nested class that keeps the container so it can read the container's private flags when a
     * page is created.
     */
    class SavedPagerAdapter(private val container: SavedContainerFragment) :
        FragmentStateAdapter(container) {
        /**
         * There is exactly one page, so position is always 0.
         */
        override fun getItemCount(): Int = 1

        override fun createFragment(position: Int): Fragment {
            // The dropped-price folder always gets edit mode off, so newInstance(true,
            // DROPPED_PRICE) still gives the child isEditMode = false.
            return SavedProductFragment.newInstance(
                isEditMode = if (container.isDroppedPriceFolder) false else container.isEditMode,
                folderType = container.folderType
            )
        }
    }

    /**
     * Lazy, so the same adapter instance is attached again in setupViews if the view is recreated.
     */
    private val pagerAdapter: SavedPagerAdapter by lazy {
        SavedPagerAdapter(this)
    }

    private val logger: ScreenLogger by lazy {
        ScreenLogger(activity, name = "SavedContainer")
    }

    override fun getViewModel(): ScreenLogger = logger

    /**
     * Looked up again on every read, so it is null when no child is resumed or the resumed one is
     * not a SavedEditBaseFragment, and callers then do nothing.
     */
    private val childFragment: SavedEditBaseFragment?
        get() {
            return childFragmentManager.fragments
                .firstOrNull { it.isResumed }
                ?.let { it as? SavedEditBaseFragment }
        }

    override fun setEditMode(isEnabled: Boolean) {
        binding.hasSavedItems = isEnabled
    }

    override fun onTabReselected() {
        val fragment = childFragment
        fragment?.onTabReselected()

        // The reload event is posted even when no child handled the reselection.
        EventHub.reloadMainTabsEvent.onNext(ReloadMainTabsEvent())
    }

    override fun setFolderEnabled(isEnabled: Boolean) {
        binding.hasCoupons = isEnabled
    }

    override fun handleBackPressed(): Boolean {
        // Returning false when no suitable child exists leaves the press for the caller to handle.
        return childFragment?.handleBackPressed() ?: false
    }

    override fun updateEditInfo(info: SavedEditView.SavedEditInfo) {
        binding.savedContainerState = info
    }


    override fun onBackPressed(): Boolean {
        return childFragment?.onBackPressed() ?: false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Without an activity no items are added, since the badge drawable needs a context.
        val context = activity ?: return

        menu.add(0, 2, 0, R.string.search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, 5, 0, R.string.zpay_cart)
            .setIcon(
                CountBadgeDrawable(
                    context,
                    R.drawable.icon_shoppingbag_bold_32
                )
            )
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Order 1 puts this item after the two items with order 0 in the same group.
        menu.add(0, 10, 1, R.string.done)
            .setActionView(R.layout.toolbar_pink_button_layout)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner lets the binding's observed values update only while the view
        // exists.
        binding = SavedContainerFragmentBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * The pager's pages go with the view, so they are left here. Their own views are already
     * destroyed at this point, so onPageLeave must not touch them.
     */
    override fun onDestroyView() {
        childFragmentManager.fragments
            .filterIsInstance<SavedEditBaseFragment>()
            .forEach { it.onPageLeave() }
        // The adapter is cleared before super so the pager lets go of pagerAdapter, which lives on
        // in a field after the view is gone.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    private fun setupViews() = binding.run {
        pager.adapter = pagerAdapter
        // Swiping is turned off, so the page changes only through code.
        pager.isUserInputEnabled = false
        firstContainer.setClickListener { onMoveTopClicked() }
        secondContainer.setClickListener { onMoveFolderClicked() }
        thirdContainer.setClickListener { onDeleteClicked() }
        backButton.setOnClickListener { onEditDoneClicked() }
        // Pushes the tab layout up by the toolbar height.
        tabLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.toolbar_height)
        }
    }

    /**
     * Each bottom button forwards to the resumed child and does nothing when there is none.
     */
    private fun onMoveTopClicked() {
        val child = childFragment
        child?.onLoadMore()
    }

    private fun onMoveFolderClicked() {
        val child = childFragment
        child?.onRefresh()
    }

    private fun onDeleteClicked() {
        val child = childFragment
        child?.onScrollTop()
    }

    private fun onEditDoneClicked() {
        // Finishing editing goes through the same path as reselecting the tab, including the
        // reload event.
        onTabReselected()
    }
}
