/*
 * Shows the coupon currently attached in the story editor as a bottom sheet and lets the user
 * remove it. The fragment reads the activity-scoped StoryEditorViewModel, whose couponInfoItemFlow
 * drives a Compose card placed in the inflated binding's composeView. Tapping the card's delete
 * icon opens a confirm alert. Confirming clears the editor's selected coupon, dismisses the sheet
 * and shows a toast. Launcher.show adds the fragment by tag, and onCreateDialog makes the sheet
 * open fully expanded.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.StoryAddedCouponEditDialogBinding
import com.dordedor.zigzag.presentation.ui.story.StoryAlerts
import com.dordedor.zigzag.util.SingleToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.dordedor.zigzag.data.repository.StoryRepositoryStub
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper
import com.dordedor.zigzag.presentation.ui.story.editor.widgets.CouponInformation
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.skydoves.landscapist.rememberDrawablePainter

class StoryAddedCouponEditBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: StoryAddedCouponEditDialogBinding

    /**
     * Scoped to the host activity, so this sheet changes the same selection the editor screen
     * reads.
     */
    private val viewModel: StoryEditorViewModel by activityViewModel()

    /**
     * Runs only from the confirm alert's callback: it clears the selection, closes this sheet,
     * then shows the toast.
     */
    private fun removeAddedCoupon(dialog: StoryAddedCouponEditBottomSheetDialog) {
        dialog.viewModel.setSelectedCoupon(null)
        dialog.dismiss()
        SingleToast.showToastResId(R.string.story_toast_remove_added_coupon_finished)
    }

    private fun showRemoveConfirmDialog() {
        // When the fragment is no longer attached, activity is null, so no alert appears and
        // nothing is removed.
        activity?.let { activity ->
            StoryAlerts.showDeleteDialog(
                activity = activity,
                titleResId = R.string.story_title_alert_remove_added_coupon
            ) {
                removeAddedCoupon(this)
            }
        }
    }

    private fun setupComposeView() {
        binding.composeView.setContent {
            BottomSheetContent(this@StoryAddedCouponEditBottomSheetDialog)
        }
    }

    /**
     * The card is drawn only while the flow holds a non-null item; otherwise the sheet has no
     * content. remember(dialog) keeps one lambda across recompositions instead of passing a new
     * callback each time.
     */
    @Composable
    private fun BottomSheetContent(dialog: StoryAddedCouponEditBottomSheetDialog) {
        viewModel.couponInfoItemFlow.collectAsState().value?.let {
            CouponDeleteCard(it, remember(dialog) { { onRemoveClicked(dialog) } })
        }
    }

    private fun onRemoveClicked(dialog: StoryAddedCouponEditBottomSheetDialog) {
        dialog.showRemoveConfirmDialog()
    }

    /**
     * Called from the show listener because the Material container with id design_bottom_sheet
     * exists only once the dialog is shown. With skipCollapsed set, dragging down hides the sheet
     * instead of stopping at a peek height.
     */
    private fun expandBottomSheet(dialog: Dialog, di: DialogInterface) {
        (dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called here
        // and not in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { di ->
                expandBottomSheet(this, di)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StoryAddedCouponEditDialogBinding.inflate(inflater, container, false)
        // Lets binding expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeView()
    }

    companion object Launcher {
        private const val TAG = "StoryAddedCouponEditBottomSheetTag"
        fun show(activity: FragmentActivity) {
            // A finishing activity cannot usefully host a new dialog, so the call returns without
            // adding anything.
            if (activity.isFinishing) {
                return
            }

            StoryAddedCouponEditBottomSheetDialog()
                .let {
                    // commitAllowingStateLoss lets the add go through after the activity has saved
                    // its state, but then the sheet is not restored if the activity is recreated.
                    activity.supportFragmentManager.beginTransaction()
                        .add(
                            it,
                            TAG
                        )
                        .commitAllowingStateLoss()
                }
        }
    }
}

@Composable
private fun CouponDeleteCard(couponInfo: CouponInfoItemUIModel, onDelete: () -> Unit) {
	// Coupon details take the remaining width through weight(1f), and the delete icon sits at the
	// right end.
	Row(
		modifier = Modifier
			.border(
				width = dimensionResource(id = R.dimen.stroke_1),
				color = ZigzagTheme3.colors.borderColor,
				shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_4))
			)
			.padding(
				horizontal = dimensionResource(id = R.dimen.spacing_16),
				vertical = dimensionResource(id = R.dimen.spacing_12)
			)
			.fillMaxWidth()
			.wrapContentHeight(),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		CouponInformation(
			modifier = Modifier.weight(1f),
			uiModel = couponInfo
		)

		// Padding is applied before clickable, so only the area inside the 8dp padding responds to
		// taps.
		Box(
			modifier = Modifier
				.padding(dimensionResource(id = R.dimen.spacing_8))
				.clickable { onDelete.invoke() }
		) {
			// The delete icon is loaded as a drawable and wrapped in a painter
			Image(
				painter = rememberDrawablePainter(
					ResourceProvider(LocalContext.current).getDrawable(R.drawable.icon_delete_regular_24)
				),
				contentDescription = null
			)
		}
	}
}

@Preview(showBackground = true)
@Composable
fun CouponDeleteCardPreview() {
	val couponMapper = StoryCouponUIModelMapper(LocalContext.current, true)
	// randomCoupon(0) and map can both yield null, and the preview draws nothing in that case.
	val couponInfo = couponMapper.map(StoryRepositoryStub.randomCoupon(0)?.let { ShopStories.Story.StoryCouponInfo.default(it) })
	if (couponInfo != null) {
		CouponDeleteCard(couponInfo) {}
	}
}
