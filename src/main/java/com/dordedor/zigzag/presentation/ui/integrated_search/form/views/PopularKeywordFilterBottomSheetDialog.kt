/*
 * Shows a bottom sheet of chips, one per Filter handed over in the fragment arguments, and reports
 * the tapped chip back to the host. The flow is show, then newInstance, which stores the list in
 * the arguments; then onCreateView inflates the container binding, and onViewCreated calls
 * initViews, which sets Compose content that reads the list lazily through readFilterItems.
 * Tapping a chip that is not selected posts a fragment result under FILTER_SELECTED_RESULT_KEY on
 * the parent fragment manager and dismisses the sheet. Chip colors and font weight come from small
 * helpers that pick values by the enabled and selected flags.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.BaseComposeContainerBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.z_components.button.chip.ZChipColors as ChipColors
import com.pelribex.design.z_components.button.chip.ZChipDefaults
import com.skydoves.landscapist.rememberDrawablePainter
import density.FixedDensityBox
import sheet.BottomSheetTitle

class PopularKeywordFilterBottomSheetDialog() : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and first read in initViews, so any access before onCreateView
     * throws an uninitialized-property error.
     */
    private lateinit var binding: BaseComposeContainerBinding

    /**
     * Reads the arguments on first access, which happens during the first composition, so the
     * arguments must already be set when the view is created.
     */
    private val filterItemList: List<Filter> by lazy {
        readFilterItems()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must run in onCreate, before onCreateDialog builds the dialog, so the dialog picks up
        // this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // The sheet view exists only once the dialog is shown, so the behavior is changed in the
        // show listener. If the view is missing or not a FrameLayout, the sheet keeps its default
        // behavior.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isFitToContents = true
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val containerBinding = BaseComposeContainerBinding.inflate(layoutInflater, viewGroup, false).apply {
            // Ties data binding to the view lifecycle rather than the fragment, so bindings stop
            // when the view is destroyed.
            setLifecycleOwner(viewLifecycleOwner)
        }
        binding = containerBinding
        return containerBinding.root
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        initViews()
    }

    private fun initViews() {
        // Replaces the container content with the sheet UI, wrapped in FixedDensityBox.
        binding.composeContainer.setContent {
            FixedDensityBox {
                FilterBottomSheetContainer()
            }
        }
    }

    /**
     * The list defaults to the lazily read arguments, while the preview passes its own list, so
     * the preview never touches fragment arguments.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun FilterBottomSheetContainer(
        list: List<Filter> = filterItemList
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.spacing_16))
        ) {
            // Fixed-height row that centers the drag-handle drawable above the title.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.spacing_24)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = rememberDrawablePainter(
                        ResourceProvider(LocalContext.current).getDrawable(R.drawable.dialog_handle)
                    ),
                    contentDescription = null
                )
            }
            BottomSheetTitle(stringResource(R.string.shop_filter_age))
            FlowRow(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8))
            ) {
                // Chips keep the list order as passed in. The position field is not used for sorting
                // here.
                list.forEach { filterItem ->
                    AgeFilterChip(
                        modifier = Modifier
                            .clickable { selectFilter(filterItem) }
                            .padding(vertical = dimensionResource(R.dimen.spacing_8)),
                        text = filterItem.name,
                        selected = filterItem.selected
                    )
                }
            }
        }
    }

    /**
     * Tapping the chip that is already selected does nothing, and the sheet stays open.
     */
    private fun selectFilter(filterItem: Filter) {
        if (filterItem.selected == true) {
            return
        }
        // Listeners registered on the parent fragment manager under this key receive the tapped
        // Filter as a parcelable under EXTRA_SELECTED_FILTER.
        parentFragmentManager.setFragmentResult(
            FILTER_SELECTED_RESULT_KEY,
            Bundle().apply { putParcelable(EXTRA_SELECTED_FILTER, filterItem) }
        )
        // Dismisses only after the result is posted, so the host already has the choice when the
        // sheet closes.
        dismiss()
    }

    @Composable
    @Preview(showBackground = true)
    private fun FilterBottomSheetContainerPreview() {
        FilterBottomSheetContainer(
            listOf(
                Filter(id = 0, name = "10대", selected = true, position = 0),
                Filter(id = 1, name = "20대 후반", selected = false, position = 1),
                Filter(id = 2, name = "30대도 있다", selected = false, position = 2),
                Filter(id = 3, name = "40대는 없나", selected = false, position = 3),
                Filter(id = 4, name = "50대", selected = false, position = 4),
                Filter(id = 5, name = "60대", selected = false, position = 5)
            )
        )
    }

    /**
     * Draws one chip whose fill, border, text color and weight come from the helpers below. For
     * example, with enabled true and selected true, the fill and border both become
     * selectedContainerColor, or fall back to their defaults when that is null, and the text is
     * SemiBold in selectedContentColor. The container never passes enabled, so chips there are
     * always enabled.
     */
    @Composable
    fun AgeFilterChip(
        modifier: Modifier = Modifier,
        text: String = "",
        textStyle: TextStyle = ZigzagTheme3.typography.body,
        colors: ChipColors = ZChipDefaults.getDefaultFilterColors(),
        selected: Boolean = false,
        enabled: Boolean = true
    ) {
        Surface(
            modifier = modifier,
            color = getAgeFilterChipSurfaceColor(enabled = enabled, colors = colors, selected = selected),
            shape = RoundedCornerShape(ZigzagTheme3.chipDimensions.cornerRadius),
            border = BorderStroke(
                width = ZigzagTheme3.chipDimensions.borderWidth,
                color = getAgeFilterChipBorderStrokeColor(colors = colors, enabled = enabled, selected = selected)
            )
        ) {
            Box(
                modifier = Modifier.padding(
                    horizontal = ZigzagTheme3.chipDimensions.horizontalPadding,
                    vertical = ZigzagTheme3.chipDimensions.verticalPadding
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = text,
                    style = textStyle.copy(
                        color = getAgeFilterChipTextColor(enabled = enabled, colors = colors, selected = selected),
                        fontWeight = getAgeFilterChipFontWeight(enabled = enabled, selected = selected)
                    )
                )
            }
        }
    }

    @ReadOnlyComposable
    @Composable
    private fun getAgeFilterChipFontWeight(
        enabled: Boolean,
        selected: Boolean
    ): FontWeight {
        // Only an enabled, selected chip is SemiBold. A disabled chip stays Medium even if
        // selected is true.
        return if (enabled && selected) FontWeight.SemiBold else FontWeight.Medium
    }

    @ReadOnlyComposable
    @Composable
    private fun getAgeFilterChipSurfaceColor(
        enabled: Boolean,
        colors: ChipColors,
        selected: Boolean
    ): Color {
        // The disabled check comes first, so a disabled chip shows disabledBackgroundColor
        // whatever selected is.
        return if (!enabled) {
            colors.disabledBackgroundColor
        } else if (selected) {
            colors.selectedContainerColor ?: colors.backgroundColor
        } else {
            colors.backgroundColor
        }
    }

    @ReadOnlyComposable
    @Composable
    private fun getAgeFilterChipTextColor(
        enabled: Boolean,
        colors: ChipColors,
        selected: Boolean
    ): Color {
        return if (!enabled) {
            // A null disabled color falls back to the normal content color.
            colors.disabledContentColor ?: colors.contentColor
        } else if (selected) {
            colors.selectedContentColor ?: colors.contentColor
        } else {
            colors.contentColor
        }
    }

    @ReadOnlyComposable
    @Composable
    fun getAgeFilterChipBorderStrokeColor(
        colors: ChipColors,
        enabled: Boolean,
        selected: Boolean
    ): Color {
        // The disabled border comes from the theme rather than from colors, so a custom ChipColors
        // cannot change it.
        return if (!enabled) {
            ZigzagTheme3.colors.disabledBorder
        } else if (selected) {
            // Using the container color for the border makes the outline match the selected fill,
            // and it falls back to borderColor when no selected color is set.
            colors.selectedContainerColor ?: colors.borderColor
        } else {
            colors.borderColor
        }
    }

    /**
     * Returns an empty list when there are no arguments or no stored list.
     */
    private fun readFilterItems(): List<Filter> {
        // Typed getter on API 34+, legacy getter below
        val items: List<Filter>? = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // runCatching turns any exception from the typed getter into null, which then
                // becomes an empty list.
                runCatching { bundle.getParcelableArrayList(EXTRA_FILTER_ITEM_LIST, Filter::class.java) }.getOrNull()
            } else {
                bundle.getParcelableArrayList<Filter>(EXTRA_FILTER_ITEM_LIST)
            }
        }
        // With an empty list the sheet shows only the handle and title, with no chips.
        return items ?: emptyList()
    }

    companion object {
        fun newInstance(filterItemList: List<Filter>): PopularKeywordFilterBottomSheetDialog {
            return PopularKeywordFilterBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // Copies into an ArrayList because putParcelableArrayList accepts only
                    // ArrayList.
                    putParcelableArrayList(EXTRA_FILTER_ITEM_LIST, ArrayList(filterItemList))
                }
            }
        }

        fun show(activity: FragmentActivity, filterItemList: List<Filter>) {
            // Skips showing when the activity is finishing, since nothing would be displayed.
            if (activity.isFinishing) {
                return
            }
            newInstance(filterItemList).also {
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state. In that case the sheet can be lost if the state is later
                // restored.
                activity.supportFragmentManager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
            }
        }

        /**
         * Public so hosts can register a result listener with this key and read the Filter stored
         * under EXTRA_SELECTED_FILTER.
         */
        const val FILTER_SELECTED_RESULT_KEY = "FILTER_SELECTED"
        const val EXTRA_SELECTED_FILTER = "EXTRA_SELECTED_FILTER"

        private const val EXTRA_FILTER_ITEM_LIST = "EXTRA_FILTER_ITEM_LIST"

        /**
         * Tag under which show adds the fragment to the activity's fragment manager.
         */
        private const val TAG = "PopularKeywordFilterBottomSheetTag"
    }
}
