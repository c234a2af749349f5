/*
 * Shows a bottom sheet for a saved product that switches among a folder list, a folder-name entry
 * layout and a toolbar view, driven by the view model's dialog state. Launcher adds the fragment
 * after withArguments has put navigation and state into plain fields, and the Koin view model
 * receives both as parameters. onViewCreated wires the views, then registers LiveData observers
 * that submit the list, update the thumbnail, switch views, show toasts, open a move confirmation
 * or dismiss after a result. Each view switch animates the frame's height and cross-fades the two
 * views, then restores WRAP_CONTENT.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SavedProductFolderDialogBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem
import com.dordedor.zigzag.presentation.ui.common.decoration.BottomDividerDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.AddTagLayout
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.SingleToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.sendLog
import app.analytics.ButtonAction
import app.analytics.LogObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class SavedProductFolderDialog : BottomSheetDialogFragment() {
    companion object Launcher : KoinComponent {
        private const val fragmentTag = "TAG_FRAGMENT_TRANSACTION"

        fun show(
            fragmentManager: FragmentManager,
            navigation: LogNavigation,
            dialogInfo: SavedProductFolderItem.SavedProductFolderDialog,
        ) {
            // The fragment is added with add rather than DialogFragment.show.
            // commitAllowingStateLoss lets the call go through even after the host has saved its
            // state.
            fragmentManager
                .beginTransaction()
                .add(
                    SavedProductFolderDialog().withArguments(navigation, dialogInfo),
                    fragmentTag,
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Assigned in onCreateView; every observer and listener below reads it, so none may run before
     * the view exists.
     */
    private lateinit var binding: SavedProductFolderDialogBinding

    /**
     * Both values live only in fields and never in the arguments Bundle, so a fragment the system
     * recreates has them null and onCreate dismisses it.
     */
    private var navigation: LogNavigation? = null
    private var state: SavedProductFolderItem.SavedProductFolderDialog? = null

    /**
     * Written by the global layout listener in setupViews and read by the dialog's back handling.
     */
    private var keyboardVisible: Boolean = false
    /**
     * Overwritten by every setBottomSheetState call with the state being replaced, so returning to
     * the list restores whatever state preceded the last change.
     */
    private var previousSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Built on first use, which comes from showSettingTooltip, when the fragment is attached and
     * getString works.
     */
    private val settingTooltip: TooltipPopup by lazy { createSettingTooltip() }

    /**
     * parametersOf reads navigation and state when the view model is first accessed, so
     * withArguments must run before anything touches viewModel.
     */
    private val viewModel: SavedProductFolderViewModel by viewModel {
        parametersOf(navigation, state)
    }

    /**
     * Created with the fragment. A click on a SavedProductFolderItem asks the view model to move
     * the product; any other item goes to the default handling.
     */
    private val folderAdapter = FolderAdapter(
        object : DefaultItemBinding() {
            override fun onItemClicked(
                view: View,
                item: Any,
            ) {
                if (item is SavedProductFolderItem) {
                    viewModel.moveProductToOtherFolder(item)
                } else {
                    super.onItemClicked(view, item)
                }
            }
        },
    )

    fun withArguments(
        navigation: LogNavigation,
        state: SavedProductFolderItem.SavedProductFolderDialog,
    ) = apply {
        this.navigation = navigation
        this.state = state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog with theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // Without both values the view model could not get its parameters, so the sheet closes at
        // once.
        if (navigation == null || state == null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(
            requireContext(),
            theme,
        ) {
            override fun onBackPressed() {
                // While the keyboard is judged visible, the dialog's default back handling runs;
                // otherwise the view model alone handles back.
                if (keyboardVisible) {
                    super.onBackPressed()
                } else {
                    viewModel.onBack()
                }
            }
        }.apply {
            // The tooltip observer starts only once the dialog is shown, so the anchor editButton
            // is already on screen.
            setOnShowListener { observeDialogShow() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return SavedProductFolderDialogBinding
            .inflateViewInGroup(
                inflater,
                container,
                false,
            )
            .also { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                // Exposes the view model to the layout's data binding expressions.
                binding.folder = viewModel
                this.binding = binding
            }
            .root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.observeViewModel()
    }

    private fun setupViews(): FrameLayout =
        with(binding) {
            recyclerView.run {
                // No item animator, so rows don't animate when a new list is submitted.
                itemAnimator = null
                adapter = folderAdapter
                // Adds the divider only when no decoration is present, so running setup again on
                // the same RecyclerView does not stack dividers.
                if (itemDecorationCount < 1) {
                    // The drawable only serves to read the gray_100 color back as an int for the
                    // decoration.
                    val backgroundColorDrawable =
                        ColorDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_100,
                            ),
                        )
                    addItemDecoration(
                        BottomDividerDecoration(
                            context,
                            RecyclerView.VERTICAL,
                            DpUtils.dpToPx(16),
                            backgroundColorDrawable.color,
                        ),
                    )
                }
            }
            // Name validation and submission both go to the view model; the layout holds no rules
            // of its own.
            addTagLayout.setListener(object : AddTagLayout.TagListener {
                override fun isDuplicate(target: String?): Boolean {
                    return viewModel.isFolderNameDuplicated(target)
                }

                override fun onSubmit(folderName: String?) {
                    viewModel.onConfirm(folderName)
                }
            })
            frame.apply {
                // Treat the keyboard as shown when it covers more than 15% of the screen
                viewTreeObserver.addOnGlobalLayoutListener {
                    val rect = Rect()
                    getWindowVisibleDisplayFrame(rect)

                    val screenHeight = frame.rootView.height
                    // Example: with a 2000 px root and a visible frame bottom of 1200,
                    // keypadHeight is 800, above the 300 threshold, so the keyboard counts as
                    // shown. A bottom of 1900 gives 100 and counts as hidden.
                    val keypadHeight = screenHeight - rect.bottom

                    keyboardVisible = keypadHeight > screenHeight * 0.15
                }
            }
        }

    private fun observeDialogShow() {
        // Only a true value shows the tooltip; false is ignored, since the tooltip's dismiss
        // listener reports closing to the view model.
        viewModel.showTooltip.observe(viewLifecycleOwner) {
            if (it) {
                showSettingTooltip()
            }
        }
    }

    /**
     * Registers every observer at once on the view lifecycle, so LiveData delivers current values
     * as soon as the view is started.
     */
    private fun SavedProductFolderViewModel.observeViewModel() {
        observeFolderList()
        observeSetThumbnailVisible()
        observeViewState()
        observeSetFolderName()
        observeToastMessage()
        observeMoveFolderDialog()
        observeActionResult()
    }

    private fun SavedProductFolderViewModel.observeFolderList() {
        folders.observe(
            viewLifecycleOwner,
            ::onFolderListChanged,
        )
    }

    private fun onFolderListChanged(it: List<SavedProductFolderItem>) {
        folderAdapter.submitList(it)
    }

    /**
     * Besides visibility, the title feeds the thumbnail image through onTagAdded.
     */
    private fun SavedProductFolderViewModel.observeSetThumbnailVisible() {
        title.observe(
            viewLifecycleOwner,
            ::onTagAdded,
        )

        thumbnailShown.observe(
            viewLifecycleOwner,
            ::onThumbnailVisibilityChanged,
        )
    }

    private fun onTagAdded(it: String?) {
        // The product's or folder's image beside the name; a null link leaves the current one.
        binding.addTagLayout.loadThumbnail(it ?: return)
    }

    private fun onThumbnailVisibilityChanged(it: Boolean) {
        binding.addTagLayout.setThumbnailVisible(it)
    }

    private fun SavedProductFolderViewModel.observeViewState() {
        dialogState.observe(
            viewLifecycleOwner,
            ::onViewStateChanged,
        )
    }

    private fun onViewStateChanged(viewState: SavedProductFolderItem.SavedProductFolderDialog) {
        // Move and save states show the list and the folder setting state shows the toolbar; any
        // other state, including ones added later, falls to name entry.
        when (viewState) {
            is SavedProductFolderItem.SavedProductFolderDialog.MoveFolderDialog,
            is SavedProductFolderItem.SavedProductFolderDialog.SaveProductDialog,
            -> showFolderListView()

            is SavedProductFolderItem.SavedProductFolderDialog.FolderSettingDialog,
            -> showEmptyView()

            else -> showAddFolderView()
        }
    }

    private fun showAddFolderView() {
        // Already showing, so the animation is not restarted.
        if (binding.addTagLayout.isVisible) return

        animateViewSwitch(
            binding.recyclerView,
            binding.addTagLayout,
        ) {
            // Runs only after the switch finishes: the keyboard opens and the sheet expands, which
            // also stores the prior state for the way back.
            binding.addTagLayout.showKeyboard()
            setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun showFolderListView() {
        if (binding.recyclerView.isVisible) return

        // The sheet state is restored before the visibility check, so it changes even when the
        // switch below returns early.
        setBottomSheetState(previousSheetState)
        // Hides whichever of the entry layout or toolbar is visible, the entry layout first. If
        // neither is, the method returns without animating.
        val viewToHide =
            when {
                binding.addTagLayout.isVisible -> binding.addTagLayout

                binding.toolbar.root.isVisible -> binding.toolbar.root

                else -> return
            }

        animateViewSwitch(
            viewToHide,
            binding.recyclerView,
        ) {
            binding.addTagLayout.hideKeyboard()
        }
    }

    private fun showEmptyView() {
        // Already on the toolbar view, so there is nothing to switch.
        if (binding.toolbar.root.isVisible) {
            return
        }

        animateViewSwitch(
            binding.recyclerView,
            binding.toolbar.root,
        )
    }

    private fun createSettingTooltip(): TooltipPopup {
        return TooltipPopup()
            .setText(
                getString(R.string.saved_product_folder_dialog_setting_tooltip_msg),
            )
            .setArrowPosition(ZTooltip.ArrowPosition.BOTTOM)
            .setCloseIconVisible(false)
            .setOnDismissListener { viewModel.dismissFolderSettingTooltip() }
    }

    private fun showSettingTooltip() {
        // Anchored to editButton with offsets 0 and 20 in whatever units TooltipPopup uses.
        settingTooltip.show(
            binding.editButton,
            0,
            20,
        )
    }

    private fun setBottomSheetState(@BottomSheetBehavior.State state: Int) {
        // Does nothing when the dialog is missing or is not a BottomSheetDialog; otherwise it
        // stores the current state before applying the new one.
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.let { behavior ->
            previousSheetState = behavior.state
            behavior.state = state
        }
    }

    private fun SavedProductFolderViewModel.observeSetFolderName() {
        folderName.observe(
            viewLifecycleOwner,
            ::setFolderName,
        )
    }

    private fun setFolderName(target: String) {
        binding.addTagLayout.setFolderName(target)
    }

    private fun SavedProductFolderViewModel.observeToastMessage() {
        errorMessage.observe(
            viewLifecycleOwner,
            ::onToastMessage,
        )
    }

    private fun SavedProductFolderViewModel.observeMoveFolderDialog() {
        moveFolder.observe(
            viewLifecycleOwner,
            { showMoveFolderDialog(it) },
        )
    }

    private fun SavedProductFolderViewModel.observeActionResult() {
        message.observe(
            viewLifecycleOwner,
            ::handleActionResult,
        )
    }

    private fun showMoveFolderDialog(dialogInfo: Pair<SavedProductFolderItem, Int>) {
        // count fills the format argument of the move message.
        val (targetFolder, count) = dialogInfo
        context?.let { context ->
            ZSimpleBottomSheet(context).run {
                setImageResource(R.drawable.image_common_b_type_warning)
                setSecondaryMessageRes(R.string.saved_product_move_folder_dialog_title)
                setMessage(
                    getString(
                        R.string.saved_product_move_folder_dialog_message,
                        count,
                    ),
                )
                // Cancel dismisses this whole fragment, not only the confirmation sheet, and then
                // logs the action when navigation is set.
                addNormalButtonResWithListener(R.string.cancel) {
                    onMoveCancelClick()
                }
                addEmphasisButtonResWithListener(R.string.saved_product_move_folder_dialog_move) {
                    onMoveAcceptClick(
                        viewModel,
                        targetFolder,
                    )
                }
                show()
            }
            // This dialog's window is hidden rather than dismissed, so the fragment and its view
            // model stay alive for the confirmation buttons.
            hideAddTagView()
            dialog?.hide()
        }
    }

    private fun hideAddTagView() {
        binding.addTagLayout.hideKeyboard()
    }

    private fun onMoveCancelClick() {
        dismiss()
        navigation?.let {
            sendLog(
                it,
                LogObject.Button2(
                    ButtonAction.FOLDER_MOVE_POPUP_CANCEL,
                ).toLogData(),
            )
        }
    }

    private fun onMoveAcceptClick(
        viewModel: SavedProductFolderViewModel,
        targetFolder: SavedProductFolderItem,
    ) {
        // Nothing here dismisses the fragment; it closes when message emits and handleActionResult
        // runs.
        viewModel.executeMoveFolder(targetFolder)
        navigation?.let {
            sendLog(
                it,
                LogObject.Button2(
                    ButtonAction.FOLDER_MOVE_POPUP_ACCEPT,
                ).toLogData(),
            )
        }
    }

    private fun handleActionResult(result: String?) {
        // A null result skips the toast, but the keyboard still closes and the fragment is still
        // dismissed.
        result?.let { SingleToast.showToast(it) }
        hideAddTagView()
        dismiss()
    }

    private fun onToastMessage(msg: String) {
        SingleToast.showToast(msg)
    }

    private fun animateViewSwitch(
        viewToHide: View,
        viewToShow: View,
        onEnd: (() -> Unit)? = null,
    ) {
        // The animation starts from the frame's current height, not from the hidden view's height.
        val frameHeight = binding.frame.measuredHeight
        // Measured with UNSPECIFIED in both directions, so showHeight is the view's natural
        // height, obtained even while it is gone.
        viewToShow.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )
        val showHeight = viewToShow.measuredHeight

        // Example: with a 600 px frame and a 240 px target, at fraction 0.5 the frame is 420 px
        // tall and both views are at alpha 0.5.
        ValueAnimator.ofInt(frameHeight, showHeight).apply {
            duration = 300
            addUpdateListener { animation ->
                binding.frame.apply {
                    layoutParams =
                        layoutParams.apply {
                            height = animation.animatedValue as Int
                        }
                }
                viewToShow.alpha = animation.animatedFraction
                viewToHide.alpha = 1 - animation.animatedFraction
            }
            addListener(ViewSwitchAnimatorListener(binding, viewToHide, viewToShow, onEnd))
            start()
        }
    }

    /**
     * A static nested class, so it holds only the binding, the two views and the callback, never
     * the fragment itself.
     */
    private class ViewSwitchAnimatorListener(
        private val binding: SavedProductFolderDialogBinding,
        private val viewToHide: View,
        private val viewToShow: View,
        private val onEnd: (() -> Unit)?,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // WRAP_CONTENT lets the frame follow its content again once the fixed animated height
            // is no longer needed.
            binding.frame.apply {
                layoutParams =
                    layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
            }
            // Visibility changes only here, at the end. Alphas need no reset, because each switch
            // sets both views on every frame.
            viewToHide.isVisible = false
            viewToShow.isVisible = true
            onEnd?.invoke()
        }
    }
}
