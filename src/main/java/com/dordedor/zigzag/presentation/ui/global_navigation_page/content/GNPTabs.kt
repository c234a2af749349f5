/*
 * Renders a rounded tab bar where a black highlight slides behind the tab labels to mark the
 * selected tab, and keeps that selection in step with a horizontal pager. GNPTabsContainer holds
 * the selected index in remembered state. A tab click sets the index, animates the pager to that
 * page and reports the tab, while a LaunchedEffect writes the pager's current page back into the
 * same state. GNPTabs draws the highlight first and a transparent TabRow over it, and TabIndicator
 * animates the highlight's offset from the index.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.content

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import gnp.GnpTabUiModel
import kotlinx.coroutines.launch

@Composable
fun GNPTabs(
    tabs: List<GnpTabUiModel>,
    selectedIndex: Int,
    onTabSelected: (index: Int, GnpTabUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_16))
            .padding(top = dimensionResource(R.dimen.spacing_16), bottom = dimensionResource(R.dimen.spacing_12))
            .height(dimensionResource(R.dimen.gnp_tab_height))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.gnp_tab_radius)))
            .background(colorResource(R.color.color_semantic_background_base)),
    ) {
        // Screen width minus spacing_32, which matches the two spacing_16 horizontal paddings on
        // the Box, so this is the width of the whole bar rather than of one tab; TabIndicator
        // divides it by the tab count.
        val tabWidth = LocalConfiguration.current.screenWidthDp.dp - dimensionResource(R.dimen.spacing_32)
        val tabHeight = dimensionResource(R.dimen.gnp_tab_height)
        val tabRadius = dimensionResource(R.dimen.gnp_tab_radius)
        val selectedColor = Color.White
        val unselectedColor = colorResource(R.color.color_semantic_text_tertiary)

        // Drawn before the row so the highlight sits behind the tabs
        TabIndicator(tabWidth, tabs.size, selectedIndex)
        // Empty indicator and divider lambdas and a transparent background stop the TabRow drawing
        // anything itself, so the TabIndicator behind it shows through.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = Color.Transparent,
            contentColor = Color.Unspecified,
            indicator = { },
            divider = { },
        ) {
            tabs.forEachIndexed { index, tab ->
                val selected = index == selectedIndex
                Tab(
                    selected = selected,
                    onClick = { onTabSelected(index, tab) },
                    modifier = Modifier
                        .height(tabHeight)
                        .clip(RoundedCornerShape(tabRadius)),
                    content = {
                        Text(
                            text = tab.tabName,
                            color = if (selected) selectedColor else unselectedColor,
                            style = ZigzagTheme3.typography.body1,
                        )
                    },
                )
            }
        }
    }
}

@Composable
fun GNPTabsContainer(
    tabs: List<GnpTabUiModel>,
    pagerState: PagerState,
    onTabClick: (GnpTabUiModel) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // Starts at 0, but the LaunchedEffect below overwrites it with the pager's page on first
    // composition.
    val selectedIndex = remember { mutableStateOf(0) }

    GNPTabs(
        tabs = tabs,
        selectedIndex = selectedIndex.value,
        onTabSelected = { index, tab ->
            selectedIndex.value = index
            scope.launch {
                // animateScrollToPage suspends, so it runs in the composition's coroutine scope;
                // onTabClick fires at once without waiting for the scroll to end.
                pagerState.animateScrollToPage(index)
            }
            onTabClick(tab)
        },
    )
    // Keyed on currentPage, so swipes move the highlight too; during an animated jump of several
    // pages, currentPage passes the pages in between and the highlight follows them.
    LaunchedEffect(pagerState.currentPage) {
        selectedIndex.value = pagerState.currentPage
    }
}

@Preview(showBackground = true)
@Composable
fun GNPTabsPreview() {
    val tabs = listOf(GnpTabUiModel("패션", null), GnpTabUiModel("뷰티", null), GnpTabUiModel("라이프", null))

    GNPTabs(
        tabs = tabs,
        selectedIndex = 0,
        onTabSelected = { _, _ -> },
    )
}

@Composable
private fun TabIndicator(tabWidth: Dp, tabSize: Int, selected: Int) {
    // Offset in dp is the bar width times the index over the tab count; for example, a 328 dp bar
    // with 3 tabs and index 2 gives 328 × 2 / 3 ≈ 218.7 dp.
    val indicatorOffset: State<Float> = animateFloatAsState(
        targetValue = (tabWidth.value * selected) / tabSize,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = 1500f,
        ),
        label = "",
    )

    // fillMaxWidth(1f / tabSize) makes the highlight one tab wide, and spacing_2 padding insets it
    // inside that slot.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f / tabSize)
            .fillMaxHeight()
            .padding(dimensionResource(R.dimen.spacing_2))
            .offset(x = indicatorOffset.value.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.gnp_tab_radius)))
            .background(Color.Black),
    )
}
