/*
 * Shows a bottom sheet whose Compose content lays out every item as a rounded chip in a row that
 * wraps, styled by its selected flag, and hands the tapped item to the caller. The companion show
 * builds an instance. The instance show creates the BottomSheetBuilder, stores it and gives it the
 * inflated view. That view's ComposeView renders FlexContent, then FixedDensityContent, then
 * FlowItems. A chip tap reaches onItemClick, which calls the callback and then dismisses the sheet
 * stored by show.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ComposableBottomSheetLayoutBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.BottomSheetBuilder
import com.pelribex.design.theme.zigzag.ZigzagTheme
import density.FixedDensityBox
import filter2.FilterItem

/**
 *
 * @Description 선택 가능한 항목들을 FlowRow 로 보여주는 Bottom Sheet
 */
class UxFlexSelectableItemDialog<T : FilterItem> private constructor(
    private val items: List<T>,
    private val onDismissListener: (T) -> Unit
) {

    /**
     * The constructor is private, so the companion show is the entry point, and each call works on
     * a new dialog instance.
     */
    companion object {
        const val TAG = "UxFlexSelectableItemDialog"
        fun <T : FilterItem> show(
            activity: FragmentActivity,
            items: List<T>,
            onDismissListener: (T) -> Unit
        ) {
            UxFlexSelectableItemDialog(items, onDismissListener).show(activity)
        }
    }

    private lateinit var binding: ComposableBottomSheetLayoutBinding
    /**
     * Assigned in show before the content is built; onItemClick dismisses through it, so while it
     * is null a tap delivers the item but leaves the sheet open.
     */
    private var bottomSheet: BottomSheetBuilder? = null


    private fun createContentView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        binding = ComposableBottomSheetLayoutBinding.inflate(inflater, null, false)
        binding.composeView.setContent {
            FlexContent()
        }
        return binding.root
    }

    @Composable
    private fun FlexContent() {
        // One shape is shared by background, border and clip, so all three follow the same corner
        // radius and the ripple stays inside the rounded outline.
        val shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.corner_radius_6)
        )
        FixedDensityBox {
            FixedDensityContent(shape = shape)
        }
    }

    @Composable
    private fun BoxScope.FixedDensityContent(shape: RoundedCornerShape) {
        // FlowRow places chips left to right and moves a chip to a new line when it no longer fits
        // in the full width.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            FlowItems(shape = shape)
        }
    }

    @Composable
    private fun FlowRowScope.FlowItems(shape: RoundedCornerShape) {
        // remember is keyed by its call position inside this loop, so each item keeps its own
        // interaction source while the items list keeps its order.
        items.forEachIndexed { index, item ->
            val interactionSource = remember { MutableInteractionSource() }
            val indication = ripple()

            val backgroundColor =
                if (item.selected) ZigzagTheme.colors.selectedBackground else ZigzagTheme.colors.unselectedBackground
            // A selected chip uses the spacing_0 dimension for its border width and an unselected
            // one uses spacing_1; the border colour is the same in both cases.
            val borderSize =
                if (item.selected) R.dimen.spacing_0 else R.dimen.spacing_1


            val paddingSpacing8 = dimensionResource(id = R.dimen.spacing_8)

            // Modifier order matters here: the outer padding spaces chips apart outside the
            // coloured area and has no start padding, so the first chip in a line sits at the
            // edge. Background, border and clip come next, the clickable then covers only the
            // clipped chip, and the last padding insets the text inside the touch area.
            Text(
                text = item.name,
                modifier = Modifier
                    .padding(
                        top = paddingSpacing8,
                        end = paddingSpacing8,
                        bottom = dimensionResource(R.dimen.spacing_8),
                    )
                    .background(backgroundColor, shape = shape)
                    .border(
                        width = dimensionResource(id = borderSize),
                        color = ZigzagTheme.colors.itemBorder,
                        shape = shape,
                    )
                    .clip(shape = shape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication
                    ) {
                        // Passes the index, and onItemClick looks the item up in the same
                        // immutable list.
                        onItemClick(index)
                    }
                    .padding(
                        horizontal = dimensionResource(R.dimen.spacing_12),
                        vertical = dimensionResource(R.dimen.spacing_8),
                    ),
                color = if (item.selected) ZigzagTheme.colors.selectedText else ZigzagTheme.colors.unselectedText,
                style = ZigzagTheme.typography.itemText
            )
        }
    }

    /**
     * In the shown code this is the only caller of onDismissListener, so closing the sheet without
     * tapping a chip delivers no item.
     */
    private fun onItemClick(index: Int) {
        onDismissListener(items[index])
        bottomSheet?.dismiss()
    }

    /**
     * Each call replaces bottomSheet with a new builder, so dismissal only reaches the sheet from
     * the latest call.
     */
    fun show(activity: FragmentActivity) {
        bottomSheet = BottomSheetBuilder()
        bottomSheet?.setCustomView(createContentView(activity))
            ?.show(activity, TAG)
    }
}
