/*
 * Shows a bottom sheet listing the filters of a UxFilterModal and reports the one the user taps
 * back to the fragment that opened it. The companion's show/newInstance put the component id and
 * modal into the arguments, which the lazy properties read back later. When the dialog is shown, a
 * listener expands the Material sheet, and onViewCreated fills the ComposeView with the header and
 * filter list. Tapping an unselected filter posts a fragment result under RESULT_KEY, logs a click
 * if the filter carries a ubl object, and dismisses the sheet. The page-view flag is the only
 * mutable state, and it is exposed through the NavigationLoggable overrides.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.RankingSegmentFilterBottomSheetDialogBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxFilterModal
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import com.skydoves.landscapist.rememberDrawablePainter
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import density.FixedDensityBox

class RankingSegmentFilterBottomSheetDialog : BottomSheetDialogFragment(), NavigationLoggable {

    companion object {
        /**
         * Public because the receiver reads the component id back from the result bundle under
         * this same key.
         */
        const val COMPONENT_ID_KEY = "EXTRA_COMPONENT_ID"
        private const val FILTER_MODAL_KEY = "EXTRA_FILTER_MODAL"
        const val SELECTED_FILTER_KEY = "EXTRA_SELECTED_FILTER"
        /**
         * Serves both as the fragment tag in show and as the request key passed to
         * setFragmentResult, so a result listener must be registered with this key on the manager
         * the dialog was added to.
         */
        const val RESULT_KEY = "RankingSegmentFilterBottomSheetDialog"

        fun newInstance(componentId: String, filterModal: UxFilterModal): RankingSegmentFilterBottomSheetDialog {
            return RankingSegmentFilterBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(COMPONENT_ID_KEY, componentId)
                    putParcelable(FILTER_MODAL_KEY, filterModal)
                }
            }
        }

        fun show(parentFragmentManager: FragmentManager, componentId: String, filterModal: UxFilterModal) {
            val dialog = newInstance(componentId, filterModal)
            // commitAllowingStateLoss does not throw if the host has already saved its state, but
            // the added dialog can then be missing after the host is restored.
            parentFragmentManager.beginTransaction().add(dialog, RESULT_KEY).commitAllowingStateLoss()
        }
    }

    /**
     * Kept only in memory, so it starts as false again whenever the fragment instance is
     * recreated.
     */
    private var pageViewLogSent = false

    private lateinit var binding: RankingSegmentFilterBottomSheetDialogBinding

    /**
     * Null when there are no arguments, and then a null id is written into the result bundle.
     */
    private val componentId: String? by lazy { arguments?.getString(COMPONENT_ID_KEY) }
    private val filterModal: UxFilterModal? by lazy {
        val args = arguments ?: return@lazy null
        // On API 34 and above, the typed getParcelable is used, and runCatching turns any
        // exception into null. A null modal leaves the sheet without content instead of crashing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { args.getParcelable(FILTER_MODAL_KEY, UxFilterModal::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(FILTER_MODAL_KEY)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, so the style is applied
        // to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The sheet container view exists only after the dialog is shown, so the behavior is
        // configured in the show listener rather than here.
        setOnShowListener { configureBottomSheet(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RankingSegmentFilterBottomSheetDialogBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observers to the view lifecycle, not the fragment's, so they stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The flag behind isPageViewLogSent and setPageViewLogSent is the
        // state available to it.
        sendPageViewLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.composeView.setContent {
            FixedDensityBox {
                // When filterModal is null, the box composes with nothing inside it.
                filterModal?.let { FilterBottomSheetContainer(it) }
            }
        }
    }

    // adjusts the sheet's behavior once the dialog is shown
    private fun configureBottomSheet(dialog: Dialog) {
        // design_bottom_sheet is the Material container id. If it is not found or is not a
        // FrameLayout, the safe cast yields null and the sheet keeps its default behavior.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                // Opening expanded with fitToContents makes the sheet take the height of its
                // content in one step, without the half-expanded stop.
                setState(BottomSheetBehavior.STATE_EXPANDED)
                setFitToContents(true)
            }
        }
    }

    @Composable
    private fun FilterBottomSheetContainer(modal: UxFilterModal) {
        // The layout stacks a drag handle, a centered title and subtitle, a divider, and then the
        // scrolling filter list.
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.spacing_16))) {
            // handle
            Box(
                modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.spacing_24)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = rememberDrawablePainter(
                        ResourceProvider(LocalContext.current).getDrawable(R.drawable.dialog_handle)
                    ),
                    contentDescription = null
                )
            }
            // header
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    start = dimensionResource(R.dimen.spacing_16),
                    top = dimensionResource(R.dimen.spacing_16),
                    end = dimensionResource(R.dimen.spacing_16),
                    bottom = dimensionResource(R.dimen.spacing_24)
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ParisText(
                    element = modal.title, style = ZigzagTheme3.typography.heading, color = ZigzagTheme3.colors.primary
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_8)))
                ParisText(
                    element = modal.subTitle, style = ZigzagTheme3.typography.body, color = ZigzagTheme3.colors.secondary
                )
            }
            // line divider
            Divider(color = ZigzagTheme3.colors.divider, thickness = dimensionResource(R.dimen.stroke_1))

            LazyColumn(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.spacing_16),
                    end = dimensionResource(R.dimen.spacing_16),
                    bottom = dimensionResource(R.dimen.spacing_16)
                )
            ) {
                // item.id is the stable key, so ids in filterList must be unique. Compose rejects
                // duplicate keys in a lazy list.
                itemsIndexed(
                    items = modal.filterList,
                    key = { _, item -> item.id }
                ) { index, filter ->
                    SegmentFilterItem(filter = filter, index = index)
                }
            }
        }
    }

    @Composable
    private fun SegmentFilterItem(filter: Filter, index: Int) {
        // The Box layers the text column, an optional check icon at the end, and a bottom divider
        // on top of each other.
        Box(
            modifier = Modifier.fillMaxWidth()
                .clickable(enabled = !filter.selected, onClick = {
                    onFilterSelected(filter, index)
                })
        ) {
            Column(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_16))) {
                Text(
                    text = filter.name,
                    color = ZigzagTheme3.colors.itemText,
                    style = ZigzagTheme3.typography.subheading
                )
                // This gap is added even when description is null, so rows without a description
                // still keep the same spacing below the name.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_4)))
                filter.description?.let {
                    Text(
                        text = it,
                        color = ZigzagTheme3.colors.descriptionText,
                        style = ZigzagTheme3.typography.body
                    )
                }
            }
            if (filter.selected) {
                Image(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    painter = rememberDrawablePainter(
                        ResourceProvider(LocalContext.current).getDrawable(R.drawable.icon_check_bold_24)
                    ),
                    contentDescription = null
                )
            }
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
                color = ZigzagTheme3.colors.divider,
                thickness = dimensionResource(R.dimen.stroke_1)
            )
        }
    }

    /**
     * Order matters here: the result is posted and the click is logged before dismiss, while
     * parentFragmentManager is still reachable.
     */
    private fun onFilterSelected(filter: Filter, index: Int) {
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            Bundle().apply {
                // The receiver gets the component id from the arguments together with the full
                // Filter parcelable, so it can tell which component the choice belongs to.
                putString(COMPONENT_ID_KEY, componentId)
                putParcelable(SELECTED_FILTER_KEY, filter)
            }
        )

        // A filter without ubl or ublObject is still returned, but no click is logged. The index
        // is the position in filterList, so tapping the third row logs index 2.
        filter.ubl?.ublObject?.let {
            AnalyticsLogger.logClick(
                navigation,
                LogObject.createEvent(it, index),
                createParamMap(LogParam.ITEM_IDX to index)
            )
        }

        dismiss()
    }

    @Preview(showBackground = true)
    @Composable
    private fun FilterBottomSheetContainerPreview() {
        // Sample data for the preview: filter 0 is selected, so it shows the check icon and is not
        // clickable, while the other three rows can be tapped.
        FilterBottomSheetContainer(
            UxFilterModal(
                title = TextElement("다른 쇼핑 타입 랭킹 둘러보기"),
                subTitle = TextElement("내가 선택한 쇼핑 타입 외에 다른 타입의 랭킹도 볼 수 있어요!"),
                filterList = listOf(
                    Filter(id = 0, name = "감도 깊은 스타일", selected = true, description = "#디자이너브랜드 #프리미엄소재 #샘플샵", position = 0),
                    Filter(id = 1, name = "가성비", selected = false, description = "#낮은가격  #무료배송  #트렌디한보세", position = 1),
                    Filter(id = 2, name = "보장된 퀄리티", selected = false, description = "#자체제작  #품질보장  #예시스토어", position = 2),
                    Filter(id = 3, name = "인지도있는 브랜드", selected = false, description = "#스포츠브랜드  #SPA  # 데모브랜드", position = 3)
                )
            )
        )
    }

    /**
     * Names this sheet SEGMENT_CHANGE for page-view and click logging. The click log in
     * onFilterSelected passes it through navigation.
     */
    override fun getNavigationName(): NavigationName2 = PageName.SEGMENT_CHANGE
    override fun isPageViewLogSent(): Boolean = pageViewLogSent
    override fun setPageViewLogSent(sent: Boolean) {
        pageViewLogSent = sent
    }
}
