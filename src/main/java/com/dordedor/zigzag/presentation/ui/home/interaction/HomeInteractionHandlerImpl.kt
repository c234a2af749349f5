/*
 * Keeps the home screen's tab strip, floating swipe indicator and system bars (toolbar title,
 * action bar, status bar text) in step with a ViewPager, tab clicks and host lifecycle callbacks.
 * Tab items are built by CustomTabCreator, and TabStyler recolors their text, badges and
 * indicators. Each page's colors come from its fragment's blur flag and scroll progress, and
 * PageTransColorsHolder caches them for the page a swipe starts from and its two neighbours.
 * During a swipe, onPageScrolled moves the swipe indicator and blends colors between the start and
 * target pages according to the detected direction. When the pager goes idle, the direction is
 * cleared and the settled styles are reapplied on a posted pass. Shared mutable state
 * (currentPosition, scrollDirection, suppressScrollCallbacks, scrollState) links the pager
 * callbacks, the tab click handler and the styling code.
 */
package com.dordedor.zigzag.presentation.ui.home.interaction

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import androidx.viewpager.widget.ViewPager
import animation.EasingInterpolator
import app.ui.util.setUniformScale
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.presentation.deep_link.DeepLinkRouter
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.home.HomePagerAdapter
import com.dordedor.zigzag.presentation.ui.home.HomePlaceholderFragment
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainToolbarController
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setPaddingVertical
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.dordedor.zigzag.util.VibrationHelper
import com.dordedor.zigzag.util.blendColors
import com.dordedor.zigzag.util.createColorStateList
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.z_components.tab.text.ZTextTab
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.theme.AppTheme
import ui.theme.ColorBlend
import ui.theme.ColorSet
import ui.theme.ThemeColorScheme
import ui.theme.ThemeColors

/**
 * tabList is a function and is read again on every use, so sizes and tab data always reflect the
 * caller's current list. onTabClicked receives the clicked position and whether that tab was
 * already the current one.
 */
class HomeInteractionHandlerImpl(
    private val tabLayout: ZTextTab,
    private val viewPager: ViewPager,
    private val indicatorForSwipe: ImageView,
    private val tabList: () -> List<Page.PageTab>,
    private val onTabClicked: (pagePosition: Int, isAlreadySelected: Boolean) -> Unit,
) : HomeInteractionHandler, ViewPager.OnPageChangeListener, KoinComponent {

    /**
     * Resolved lazily through Koin on first access; it is used to load drawables and create
     * indicator views independently of any activity.
     */
    private val appContext: Context by inject()

    /**
     * Theme palettes (colorScheme, gradientColors, lightColors, darkColors) and text styles are
     * all read from this single instance, built from the tab layout's context.
     */
    private val themeProvider = AppTheme(tabLayout.context)

    /**
     * Resolved on first use, so MainToolbarController.HELPER must be ready before any styling or
     * system-bar call runs.
     */
    private val systemUiHelper: MainToolbarController by lazy {
        MainToolbarController.HELPER.helper
    }

    /**
     * Set once per swipe by onPageScrolled and reset to null when the pager becomes idle; null
     * means no direction has been detected yet.
     */
    private enum class ScrollDirection { ToLeft, ToRight }

    /**
     * Caches the themes and indicator colors of the anchor page and its left and right neighbours
     * so swipe blending does not have to query fragments for every one of them. It reads the outer
     * scrollDirection to decide which neighbour is the target.
     */
    private inner class PageTransColorsHolder {

        private var currentColor: Int = themeProvider.colorScheme.icon
        private var currentTheme: ColorSet = themeProvider.colorScheme
        private var previousColor: Int = themeProvider.colorScheme.icon
        private var previousTheme: ColorSet = themeProvider.colorScheme
        private var nextColor: Int = themeProvider.colorScheme.icon
        private var nextTheme: ColorSet = themeProvider.colorScheme

        fun getCurrentColor(): Int = currentColor
        fun setCurrentColor(value: Int) { currentColor = value }

        fun getCurrentTheme(): ColorSet = currentTheme
        fun setCurrentTheme(value: ColorSet) { currentTheme = value }

        fun getPreviousColor(): Int = previousColor
        fun setPreviousColor(value: Int) { previousColor = value }

        fun getPreviousTheme(): ColorSet = previousTheme
        fun setPreviousTheme(value: ColorSet) { previousTheme = value }

        fun getNextColor(): Int = nextColor
        fun setNextColor(value: Int) { nextColor = value }

        fun getNextTheme(): ColorSet = nextTheme
        fun setNextTheme(value: ColorSet) { nextTheme = value }

        /**
         * Page being swiped toward: the next page for ToRight, the previous page for ToLeft, and
         * the anchor page while no direction is known.
         */
        val targetTheme: ColorSet
            get() = when(scrollDirection) {
                ScrollDirection.ToRight -> nextTheme
                ScrollDirection.ToLeft -> previousTheme
                else -> currentTheme
            }


        /**
         * The blend start for tintIndicator. For ToLeft it is the previous page's color, so the
         * blend runs previous to current as progress rises; otherwise the blend starts from the
         * current color.
         */
        val targetColor: Int
            get() = if(scrollDirection == ScrollDirection.ToLeft) previousColor else currentColor

        /**
         * The blend end for tintIndicator. For ToRight it is the next page's color; in every other
         * case it is the current color, which pairs with targetColor so that ToLeft blends
         * previousColor to currentColor.
         */
        val targetColorByDirection: Int
            get() = when(scrollDirection) {
                ScrollDirection.ToRight -> nextColor
                else -> currentColor
            }

        /**
         * Read live from the anchor page's fragment, so the value can change between reads even if
         * the anchor stays the same.
         */
        val currentProgress: Float
            get() = getTabScrollProgress(anchorPosition)

        val currentThemeValue: ColorSet
            get() = currentTheme

        /**
         * Mirrors targetTheme's choice of page. Indices outside the tab list yield progress 0
         * through getTabScrollProgress.
         */
        val targetProgress: Float
            get() = when (scrollDirection) {
                ScrollDirection.ToRight -> getTabScrollProgress(anchorPosition + 1)
                ScrollDirection.ToLeft -> getTabScrollProgress(anchorPosition - 1)
                else -> getTabScrollProgress(anchorPosition)
            }

        /**
         * Page the cached themes are centred on; it is set only by updateForPosition.
         */
        private var anchorPosition: Int = 0

        /**
         * Refreshes only the themes. Indicator colors change only through updateColorsForPage, so
         * callers that need both must call both. Neighbour indices may be -1 or equal to the tab
         * count; getTabThemeAt maps those to the plain colorScheme.
         */
        fun updateForPosition(position: Int) {
            anchorPosition = position
            currentTheme = getTabThemeAt(position)
            previousTheme = getTabThemeAt(position - 1)
            nextTheme = getTabThemeAt(position + 1)

        }

        /**
         * Does not move the anchor. In the idle path it is called with currentPosition, which may
         * differ from the pager position passed to updateForPosition just before it.
         */
        fun updateColorsForPage(position: Int) {
            previousColor = getTabIndicatorColorAt(position - 1)
            currentColor = getTabIndicatorColorAt(position)
            nextColor = getTabIndicatorColorAt(position + 1)
        }
    }

    /**
     * Created once the earlier fields exist. Its property initializers read themeProvider, so it
     * must stay declared after themeProvider.
     */
    private val pageColors = PageTransColorsHolder()
    private var scrollDirection: ScrollDirection? = null

    /**
     * Starts at -1 so the first scroll callback's offset, which is never negative, counts as a
     * change and can fix a direction.
     */
    private var lastScrollOffset = -1f

    /**
     * The page position reported by the last scroll callback.
     * Used to detect the swipe direction when a scroll begins.
     */
    private var scrolledPosition = 0

    /**
     * The index of the currently selected tab.
     */
    private var currentPosition = 0

    /**
     * Last value passed to onPageScrollStateChanged; onSwipeSettled reads it to skip action-bar
     * tinting while the user is still dragging.
     */
    private var scrollState = 0

    /**
     * Set by a tab click that moves to another page, so the pager's programmatic smooth scroll
     * neither shows the swipe indicator nor blends styles. It is cleared at the next idle state.
     */
    private var suppressScrollCallbacks = false

    /**
     * Set once the pager has become idle for the first time; enables haptic feedback
     * on later page selections.
     */
    private var hasIdled = false

    // Last scroll offset reported for the current page.
    private var scrollOffset = 0f
    /**
     * Normal lottie URL seen by the previous hasLottieChanged call.
     */
    private var lastLottieUrl: String? = null

    /**
     * Does nothing unless the resumed activity is a MainActivity. An out-of-range tabPosition
     * yields null title data, which is still forwarded to the toolbar helper.
     */
    private fun showTitleLottie(show: Boolean, tabPosition: Int) {
        val mainActivity = CurrentActivity.resumedActivity?.get() as? MainActivity ?: return

        val pageTab = tabList().getOrNull(tabPosition)
        val titleInfo = pageTab?.info?.titleInfo
        val uxCommonLottie = titleInfo?.lottie
        val lottieUrl = getTabLottieUrl(uxCommonLottie, tabPosition)
        systemUiHelper.updateToolbarTitle(
            mainActivity,
            lottieUrl,
            titleInfo?.landingUrl,
            titleInfo?.ubl,
            show,
            hasLottieChanged(uxCommonLottie)
        )
    }

    /**
     * Applies the settled styles for currentPosition. changeY is forwarded as the show flag of the
     * toolbar title.
     */
    private fun resetTabStates(changeY: Boolean) {
        applyTabStyles(true, 1f)
        showTitleLottie(changeY, currentPosition)
        updateTabIconTint(currentPosition)
    }

    /**
     * For a ColorBlend theme, whether the status bar text is light depends on the current page
     * fragment's scroll progress; a ThemeColorScheme has a fixed answer.
     */
    private fun updateStatusBarTint() {
        val mainActivity = CurrentActivity.resumedActivity?.get() as? MainActivity ?: return
        val theme = getTabThemeAt(currentPosition)
        val isLightStatusBar = when (theme) {
            is ThemeColorScheme -> theme.isLight
            is ColorBlend -> theme.isLightAt(getTabScrollProgress(currentPosition))
        }
        systemUiHelper.setAsStatusBarTextAsLight(mainActivity, isLightStatusBar)
    }

    /**
     * With updateCurrent true and progress 1, this paints the settled colors. With false and a
     * swipe offset, it paints colors blended between the start and target pages. It covers every
     * tab's text, badge and indicator, plus the current tab's own indicator and the floating swipe
     * indicator.
     */
    private fun applyTabStyles(updateCurrent: Boolean, progress: Float) {
        tabStyler.updateTabStyles(updateCurrent, progress)
        getTabItemViewAt(currentPosition)?.let {
            it.findViewWithTag<ImageView>(INDICATOR_TAG)?.let {
                tabStyler.tintIndicator(it, updateCurrent, progress)
            }
        }
        // The swipe indicator is tinted on every pass, including while it is hidden, so it already
        // has the right color when a drag shows it.
        tabStyler.tintIndicator(indicatorForSwipe, updateCurrent, progress)
    }

    /**
     * Runs only after a swipe direction is known. The action bar color is the fillInverse color of
     * the start and target themes, mixed by the direction-adjusted offset.
     */
    private fun applyBlendedBackground(progress: Float) {
        if (scrollDirection != null) {
            val mainActivity = CurrentActivity.resumedActivity?.get() as? MainActivity ?: return
            val startColor = tabStyler.getThemeColor(pageColors.currentThemeValue, pageColors.currentProgress)
            val endColor = tabStyler.getThemeColor(pageColors.targetTheme, pageColors.targetProgress)
            systemUiHelper.setActionBarAppearance(
                mainActivity,
                blendColors(
                    startColor,
                    endColor,
                    getDirectionAdjustedOffset(progress),
                ),
                true
            )
        }
    }

    /**
     * Scrollable, centred tabs. If the measured tabs plus both margins are wider than the screen,
     * the margins become tab layout padding and the tabs keep their own spacing. Otherwise the
     * spare width is spread as extra end padding over every tab except the last.
     */
    override fun applyTabLayoutStyle(context: Context, tabList: List<TabLayout.Tab>) {
        // The return value is ignored; the call is kept for its side effect of calling measure on
        // each tab view, which sets the measuredWidth values that sumTabWidths adds up.
        measureWidestTab(tabList)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER

        val tabStartMargin = context.resolveDimensionPixelSize(R.dimen.spacing_10)
        val tabEndMargin = context.resolveDimensionPixelSize(R.dimen.spacing_6)
        val requiredWidth = sumTabWidths(tabList) + tabStartMargin + tabEndMargin

        val displayWidth = tabLayout.resources.displayMetrics.widthPixels

        // Overflow case: padding rather than margins lets the scrollable content begin and end
        // inset while the strip itself still uses the full width.
        if (requiredWidth > displayWidth) {
            tabLayout.setPadding(
                tabStartMargin,
                tabLayout.paddingTop,
                tabEndMargin,
                tabLayout.paddingBottom
            )
            return
        }

        val remainingWidth = displayWidth - requiredWidth
        // Integer division, with a divisor of at least 1. For example, a 1080 px display with 900
        // px required and four tabs leaves 180 px, so each of the first three tabs gets 60 px more
        // end padding. With a single tab, the gap is computed but the loop pads nothing.
        val perTabGap = remainingWidth / (tabList.size - 1).coerceAtLeast(1)

        tabList.forEachIndexed { index, tab ->
            if (index < tabList.lastIndex) {
                val view = tab.view
                val updatedPadding = view.paddingEnd + perTabGap

                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    updatedPadding,
                    view.paddingBottom
                )
            }
        }

        // Assumes the tab layout sits inside a ConstraintLayout; the cast fails otherwise. The
        // params object is reassigned so the new margins take effect in the next layout pass.
        val layoutParams = tabLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            tabStartMargin,
            layoutParams.topMargin,
            tabEndMargin,
            layoutParams.bottomMargin
        )

        tabLayout.layoutParams = layoutParams
    }

    /**
     * reduce has no initial value, so tabList must not be empty here. It adds the widths already
     * set by a prior measure pass.
     */
    private fun sumTabWidths(tabList: List<TabLayout.Tab>): Int {
        return tabList.map { it.view.measuredWidth }.reduce { acc, item -> acc + item }
    }

    /**
     * Measures each tab with zero (unspecified) specs and keeps the widest. A list of one tab
     * returns that tab's current measuredWidth without measuring it; an empty list returns 0.
     */
    private fun measureWidestTab(tabList: List<TabLayout.Tab>): Int {
        var widestTab = tabList.firstOrNull() ?: return 0
        if (tabList.size > 1) {
            var maxWidth = widestTab.view.run {
                measure(0, 0)
                measuredWidth
            }
            for (tab in tabList.drop(1)) {
                val width = tab.view.run {
                    measure(0, 0)
                    measuredWidth
                }
                if (maxWidth < width) {
                    maxWidth = width
                    widestTab = tab
                }
            }
        }

        return widestTab.view?.measuredWidth ?: 0
    }

    /**
     * Reuses the TabLayout tab already at this position and swaps in a custom item view. It
     * returns null when no tab exists there, so tabs must be added to the layout before this is
     * called.
     */
    override fun createTab(
        context: Context,
        tab: Page.PageTab,
        position: Int
    ): TabLayout.Tab?  {
        val tabView = tabLayout.getTabAt(position)
        return tabView?.let {
            val customTabView = buildTabItem(tab, position)
            it.setCustomView(customTabView)
            it
        }
    }

    /**
     * A page counts as blurred when its fragment says the blur is visible; it then uses the
     * gradient palette. Indices outside the list, a missing fragment or no blur give the plain
     * colorScheme. For example, with three tabs, position -1 or 3 always returns colorScheme.
     */
    private fun getTabThemeAt(position: Int): ColorSet {
        val progressHolder =
            if (position >= 0 && position < tabList().size) getPageFragment(position) else null
        val isBlurred = progressHolder?.isBlurVisible() ?: false
        return if (isBlurred) themeProvider.gradientColors else themeProvider.colorScheme
    }

    /**
     * Configures one new tab item view. buildTabItem calls these binders in a fixed order, with
     * the indicator added after the title so its constraints can refer to the text view.
     */
    private inner class CustomTabCreator(
        private val tabItem: ZTextTabItem
    ) {

        /**
         * Only the tab equal to currentPosition at build time gets the selected text appearance;
         * later position changes are handled by TabStyler, which swaps only the typeface.
         */
        fun bindTitle(name: String, position: Int) {
            tabItem.setText(name)
            val textAppearance = if (position == currentPosition) {
                themeProvider.bodyTextStyle
            } else {
                themeProvider.bodyTextStyleAlt
            }
            tabItem.tabTextView.setTextAppearance(textAppearance.styleRes)
        }

        /**
         * Every built item is marked selected here; the text colors bound afterwards depend on the
         * selected state.
         */
        fun markSelected() {
            tabItem.isSelected = true
        }

        /**
         * Selected and unselected colors come from the tab's own theme. For a ColorBlend they are
         * interpolated at the current page's scroll progress snapped to 0 or 1, so a tab is built
         * either in the fully blended or the unblended color.
         */
        fun bindTextColors(tab: Page.PageTab, position: Int) {
            val theme = getTabThemeAt(position)
            val selectedTextColor = when (theme) {
                is ThemeColorScheme -> theme.text
                is ColorBlend -> theme.interpolateText(snapToFullProgressValue(getTabScrollProgress(currentPosition)))
            }
            val unselectedTextColor = when (theme) {
                is ThemeColorScheme -> theme.tabUnselected
                is ColorBlend -> theme.interpolateTabUnselected(snapToFullProgressValue(getTabScrollProgress(currentPosition)))
            }
            val textColorStateList = createColorStateList(
                intArrayOf(android.R.attr.state_selected).to(selectedTextColor),
                intArrayOf().to(unselectedTextColor)
            )
            tabItem.setTextColorStateList(textColorStateList)
        }

        /**
         * The badge slot is made active but hidden, given its padding, margin, drawable and accent
         * tint, and shown only when hasNudgeBadge accepts the tab's info. INVISIBLE rather than
         * GONE keeps its space in the layout.
         */
        fun bindBadge(tab: Page.PageTab, position: Int) {
            tabItem.setBadgeVisible(true)
            tabItem.badgeImageView.visibility = View.INVISIBLE
            tabItem.badgeImageView.setPadding(0, tabItem.resources.getDimensionPixelSize(R.dimen.spacing_3), 0, 0)
            tabItem.badgeImageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = tabItem.resources.getDimensionPixelSize(R.dimen.spacing_1)
            }
            tabItem.setBadgeDrawable(
                ContextCompat.getDrawable(
                    appContext,
                    R.drawable.home_tab_badge_new_n
                )
            )
            val theme = getTabThemeAt(position)
            // Unlike bindTextColors, the blend progress here comes from this tab's own fragment,
            // not from the current page.
            val accentColor = if (theme is ThemeColorScheme) theme.accent else (theme as ColorBlend).interpolateAccent(
                snapToFullProgressValue(getTabScrollProgress(position))
            )
            tabItem.setBadgeTint(accentColor)
            if (hasNudgeBadge(tab.info)) {
                tabItem.badgeImageView.visibility = View.VISIBLE
            }
        }

        /**
         * Order matters. The pulse starts and the scroll flag is set before the pager moves. Pages
         * between the old and new positions are hidden so a multi-page jump does not flash them.
         * The old indicator is hidden while currentPosition still holds the old index, and the new
         * one is shown once the smooth scroll is requested.
         */
        fun bindClickListener(position: Int) {
            tabItem.setOnClickListener {
                val isAlreadySelected = currentPosition == position
                onTabClicked(position, isAlreadySelected)
                animatePulse(position)
                // Re-tapping the selected tab starts no scroll, so the flag is left alone;
                // otherwise nothing would clear it at an idle state.
                if (!isAlreadySelected) suppressScrollCallbacks = true
                pageTransform.transformPages(currentPosition, position)
                getIndicatorView(currentPosition)?.visibility = View.INVISIBLE
                showTitleLottie(false, position)
                updateTabIconTint(position)
                viewPager.setCurrentItem(position, true)
                getIndicatorView(position)?.visibility = View.VISIBLE
            }
        }

        /**
         * The indicator is tagged so it can be found later with findViewWithTag. It starts
         * INVISIBLE and is shown only for the selected tab.
         */
        fun addIndicator() {
            val indicator = ImageView(appContext).apply {
                id = View.generateViewId()
                tag = INDICATOR_TAG
                setImageResource(R.drawable.home_tab_indicator)
                setPaddingVertical(resources.getDimensionPixelSize(R.dimen.spacing_4))
                visibility = View.INVISIBLE
            }
            tabItem.addView(indicator)

            // clone copies the item's existing constraints so applyTo keeps them while adding the
            // indicator's three connections to the title text view.
            ConstraintSet().apply {
                clone(tabItem)
                connect(indicator.id, 4, tabItem.tabTextView.id, 3)
                connect(indicator.id, 6, tabItem.tabTextView.id, 6)
                connect(indicator.id, 7, tabItem.tabTextView.id, 7)
                applyTo(tabItem)
            }
        }
    }

    /**
     * Computes and applies tab colors for both the settled state (updateCurrent true) and
     * mid-swipe blends (updateCurrent false, progress being the pager offset).
     */
    private inner class TabStyler {

        /**
         * For a ColorBlend theme, both colors are interpolated at the current page's snapped
         * progress. For any other theme, the flag selects the dark or the light palette.
         */
        private fun createTextColorList(
            updateCurrent: Boolean,
            theme: ColorSet
        ): ColorStateList {
            val selectedColor: Int
            val unselectedColor: Int
            if (theme is ColorBlend) {
                val progress = snapToFullProgressValue(getTabScrollProgress(currentPosition))
                selectedColor = theme.interpolateText(progress)
                unselectedColor = theme.interpolateTabUnselected(progress)
            } else {
                val colors = if (updateCurrent) themeProvider.darkColors else themeProvider.lightColors
                selectedColor = colors.text
                unselectedColor = colors.tabUnselected
            }

            return createColorStateList(
                intArrayOf(android.R.attr.state_selected).to(selectedColor),
                intArrayOf().to(unselectedColor)
            )
        }

        /**
         * Mid-swipe colors per tab: the tab being left fades from text to tabUnselected, the tab
         * being entered fades from tabUnselected to text, and the others stay tabUnselected while
         * the palette moves between the start and target themes. Both states get the same color,
         * so the selected flag set at build time has no visible effect.
         */
        private fun createBlendedColorList(
            progress: Float,
            position: Int,
        ): ColorStateList {
            var currColor: Int
            var targetColor: Int
            val blendProgress = getDirectionAdjustedOffset(progress)
            var currentPosition = -1
            var targetPosition = -1
            // Positions follow the pager's convention that position is the left page of the pair.
            // Swiping right from page 2 reports 2, so 2 is left and 3 is entered. Swiping left
            // from page 2 reports 1, so 2 is left and 1 is entered. Without a direction, both stay
            // -1 and every tab takes the else branch.
            when (scrollDirection) {
                ScrollDirection.ToRight -> {
                    currentPosition = scrolledPosition
                    targetPosition = scrolledPosition + 1
                }
                ScrollDirection.ToLeft -> {
                    currentPosition = (scrolledPosition + 1)
                    targetPosition = scrolledPosition
                }
                else -> {}
            }
            val currentColorStateProgress = pageColors.currentProgress
            val currentThemeStateValue = pageColors.currentThemeValue
            val targetColorStateProgress = pageColors.targetProgress
            val targetThemeStateValue = pageColors.targetTheme

            // Defines color interpolation direction:
            currColor = when (position) {
                currentPosition -> pickColor(currentThemeStateValue, currentColorStateProgress) { it.text } // blend from current->target
                targetPosition -> pickColor(currentThemeStateValue, currentColorStateProgress) { it.tabUnselected } // blend from previous->current
                else -> pickColor(currentThemeStateValue, currentColorStateProgress) { it.tabUnselected } // unchanged
            }
            // Mirror of currColor: the target-theme end of each tab's blend.
            targetColor = when (position) {
                currentPosition -> pickColor(targetThemeStateValue, targetColorStateProgress) { it.tabUnselected } // blend from current->target
                targetPosition -> pickColor(targetThemeStateValue, targetColorStateProgress) { it.text } // blend from previous->current
                else -> pickColor(targetThemeStateValue, targetColorStateProgress) { it.tabUnselected } // unchanged
            }
            // Blends with the direction-adjusted offset, so ToLeft offsets that fall from 1 to 0
            // still move from the start colors to the target colors.
            currColor = if (position == currentPosition) {
                blendColors(currColor, targetColor, blendProgress)
            } else if (position == targetPosition) {
                blendColors(currColor, targetColor, blendProgress)
            } else {
                blendColors(currColor, targetColor, blendProgress)
            }

            // Creates a ColorStateList where both the “selected” and the default state use currColor.
            return createColorStateList(
                intArrayOf(android.R.attr.state_selected).to(currColor),
                intArrayOf().to(currColor),
            )
        }

        /**
         * The default progress is the current page's fragment progress; callers pass a page's own
         * progress when styling a specific page.
         */
        fun getThemeColor(
            theme: ColorSet,
            progress: Float = getTabScrollProgress(currentPosition),
        ): Int {
            return pickColor(theme, progress) { it.fillInverse }
        }

        /**
         * A ColorBlend is sampled at progress snapped to 0 or 1. Any other theme ignores progress
         * and always reads from the light palette.
         */
        private fun pickColor(theme: ColorSet,
                              progress: Float,
                              selectColor: (ThemeColors) -> Int): Int {
            if (theme is ColorBlend) {
                return theme.interpolate(snapToFullProgressValue(progress), selectColor)
            }
            return selectColor(themeProvider.lightColors)
        }

        /**
         * Settled tint when updateCurrent is set or no swipe direction is known: the current
         * theme's icon color. Otherwise the tint is blended between the cached indicator colors by
         * the raw progress, which works for both directions because of how targetColor and
         * targetColorByDirection are paired.
         */
        fun tintIndicator(
            target: ImageView,
            updateCurrent: Boolean = false,
            progress: Float = 1f,
        ) {
            val color: Int = if (updateCurrent || scrollDirection == null) {
                val theme = getTabThemeAt(currentPosition)
                if (theme is ColorBlend) {
                    theme.interpolateIcon(snapToFullProgressValue(getTabScrollProgress(currentPosition)))
                } else {
                    themeProvider.lightColors.icon
                }
            } else {
                blendColors(pageColors.targetColor, pageColors.targetColorByDirection, progress)
            }
            ImageViewCompat.setImageTintList(target, ColorStateList.valueOf(color))
        }

        /**
         * Only the typeface follows selection here; the full text appearance is set once at build
         * time by bindTitle.
         */
        private fun applyTabTextStyle(
            tabItem: ZTextTabItem,
            colorStateList: ColorStateList,
            position: Int
        ) {
            tabItem.setTextColorStateList(colorStateList)
            val isSelected = position == currentPosition
            val textAppearance =
                if (isSelected) themeProvider.bodyTextStyle else themeProvider.bodyTextStyleAlt
            tabItem.tabTextView.setTypeface(textAppearance.typeface)
        }

        /**
         * Settled: icon color from the current page's theme. Swiping: blend of the start and
         * target theme icons by the direction-adjusted offset. Every tab's indicator gets the same
         * color.
         */
        private fun applyIndicatorTint(
            tabItem: ZTextTabItem,
            updateCurrent: Boolean,
            isBlend: Boolean,
            progress: Float
        ) {
            val indicator = tabItem.findViewWithTag<ImageView>(INDICATOR_TAG)
            val color = if (updateCurrent) {
                val theme = getTabThemeAt(currentPosition)
                if (theme is ColorBlend) {
                    theme.interpolateIcon(snapToFullProgressValue(getTabScrollProgress(currentPosition)))
                } else if (isBlend) {
                    themeProvider.darkColors.icon
                } else {
                    themeProvider.lightColors.icon
                }
            } else {
                blendColors(
                    pickColor(pageColors.currentThemeValue, pageColors.currentProgress) { it.icon },
                    pickColor(pageColors.targetTheme, pageColors.targetProgress) { it.icon },
                    getDirectionAdjustedOffset(progress)
                )
            }
            ImageViewCompat.setImageTintList(indicator, ColorStateList.valueOf(color))
        }

        /**
         * Only tabs whose nudge info is of the new-nudging type are re-tinted, following the same
         * settled or blended color rules as applyIndicatorTint but using the accent color.
         */
        private fun applyNudgeBadge(
            tabItem: ZTextTabItem,
            tab: Page.PageTab,
            isBlend: Boolean,
            progress: Float,
            updateCurrent: Boolean
        ) {
            val nudgeInfo = tab.info.nudgeInfo ?: return
            if (!nudgeInfo.isNewNudgingType()) return
            val color = if (updateCurrent) {
                val theme = getTabThemeAt(currentPosition)
                if (theme is ColorBlend) {
                    theme.interpolateAccent(snapToFullProgressValue(getTabScrollProgress(currentPosition)))
                } else if (isBlend) {
                    themeProvider.darkColors.accent
                } else {
                    themeProvider.lightColors.accent
                }
            } else {
                blendColors(
                    pickColor(pageColors.currentThemeValue, pageColors.currentProgress) { it.accent },
                    pickColor(pageColors.targetTheme, pageColors.targetProgress) { it.accent },
                    getDirectionAdjustedOffset(progress)
                )
            }
            tabItem.setBadgeTint(color)
        }

        /**
         * The isBlend flag is what createTextColorList receives as its updateCurrent parameter.
         */
        private fun createTabColorList(
            updateCurrent: Boolean,
            progress: Float,
            isBlend: Boolean,
            scrolledTheme: ColorSet,
            position: Int
        ): ColorStateList = if (updateCurrent) {
            createTextColorList(isBlend, scrolledTheme)
        } else {
            createBlendedColorList(progress, position)
        }

        /**
         * The only public entry of this class that restyles every tab. Callers pass updateCurrent
         * true with progress 1 for settled states, or false with the pager offset during swipes.
         */
        fun updateTabStyles(
            updateCurrent: Boolean = false,
            progress: Float = 1f,
        ) {
            // An exactly zero offset means the pager sits on a page boundary, so the blend pass is
            // skipped.
            if (progress == 0f) return
            // Without a direction, the blend positions cannot be computed, so only settled passes
            // go through.
            val indicatorVisible = scrollDirection != null
            val isUpdatable = updateCurrent || indicatorVisible
            if (!isUpdatable) return
            val scrolledTheme = getTabThemeAt(currentPosition)
            val isBlend = scrolledTheme !is ThemeColorScheme

            // Tabs that have no custom item view yet are skipped.
            tabList().forEachIndexed { position, tab ->
                getTabItemViewAt(position)?.let { tabItem ->
                    applyTabTextStyle(tabItem, createTabColorList(updateCurrent, progress, isBlend, scrolledTheme, position), position)
                    applyNudgeBadge(tabItem, tab, isBlend, progress, updateCurrent)
                    applyIndicatorTint(tabItem, updateCurrent, isBlend, progress)
                }
            }
        }
    }

    private val tabStyler = TabStyler()

    /**
     * Handles the content of pages that a tab-click jump passes over; the pager's smooth scroll
     * would otherwise draw them in passing.
     */
    private inner class TabClickPageTransform {

        // Restores fragment views to their default state.
        fun restoreFragmentViews() = tabList().indices.forEach { position ->
            val fragmentView = getPageFragment(position)?.view ?: return@forEach
            fragmentView.background = null
            fragmentView.findViewById<View>(R.id.fragmentContainer)?.alpha = 1f
            fragmentView.findViewById<View>(R.id.vEmpty).alpha = 1f
            fragmentView.findViewById<View>(R.id.vEmptyForTab).alpha = 1f
        }

        /**
         * Simulates page transformations when a tab is clicked by hiding the content
         * of the pages that lie between the two positions.
         */
        fun transformPages(fromPosition: Int, toPosition: Int) {
            // Restores all pages first so that pages hidden by an earlier jump are not left
            // hidden.
            restoreFragmentViews()

            forEachFragmentBetween(fromPosition, toPosition) { pageView ->
                hideFragmentViews(pageView)
            }
        }

        /**
         * Hides the fragment content of the given page view.
         */
        private fun hideFragmentViews(fragmentView: View) {
            fragmentView.findViewById<View>(R.id.fragmentContainer).alpha = 0f
            fragmentView.findViewById<View>(R.id.vEmpty).alpha = 0f
            fragmentView.findViewById<View>(R.id.vEmptyForTab).alpha = 0f
        }

        /**
         * Iterates through the fragments that lie strictly between two given positions,
         * in either direction.
         */
        private fun forEachFragmentBetween(
            first: Int,
            second: Int,
            action: (View) -> Unit
        ) {
            // For example, from 1 to 4 (or 4 to 1) it visits pages 2 and 3; adjacent or equal
            // positions visit none.
            val start = min(second, first)
            val end = max(second, first)

            for (position in (start + 1) until end) {
                getPageFragment(position)?.view?.let(action)
            }
        }
    }

    private val pageTransform = TabClickPageTransform()

    /**
     * A ColorBlend page whose progress is below 1 prefers the dark lottie, falling back to the
     * normal one; every other case uses the normal lottie, which may be null.
     */
    private fun getTabLottieUrl(uxCommonLottie: UxCommonLottie?, tabPosition: Int): String? {
        val theme = getTabThemeAt(tabPosition)
        return if (
            theme is ColorBlend
            && getTabScrollProgress(tabPosition) < 1f
        ) {
            uxCommonLottie?.dark ?: uxCommonLottie?.normal
        } else {
            uxCommonLottie?.normal
        }
    }

    /**
     * Compares this tab's normal lottie URL with the one from the previous call and then stores
     * the new one, so each call sees the value left by the last; a null URL always yields false.
     */
    private fun hasLottieChanged(uxCommonLottie: UxCommonLottie?): Boolean {
        val currentLottieUrl = uxCommonLottie?.normal
        val hasChanged = currentLottieUrl != null && currentLottieUrl == lastLottieUrl
        lastLottieUrl = currentLottieUrl
        return hasChanged
    }

    /**
     * In a ToLeft swipe the pager offset falls from 1 to 0, so it is flipped to rise like a
     * ToRight offset. For example, an offset of 0.8 becomes 0.2 blend progress.
     */
    private fun getDirectionAdjustedOffset(progress: Float): Float {
        return if (scrollDirection == ScrollDirection.ToLeft) 1f - progress else progress
    }

    /**
     * Collapses progress to two states: anything below 1 (for example 0.99) gives 0, and 1 or more
     * gives 1.
     */
    private fun snapToFullProgressValue(progress: Float) = if (progress >= 1f) 1f else 0f

    /**
     * Progress comes from the page fragment. Out-of-range positions and missing fragments give 0.
     */
    private fun getTabScrollProgress(tabPosition: Int): Float {
        val progressHolder =
            if (tabPosition >= 0 && tabPosition < tabList().size) getPageFragment(
                tabPosition
            ) else null
        return progressHolder?.getProgress() ?: 0f
    }

    /**
     * Non-blurred pages use the scheme's icon color; blurred pages interpolate the gradient's icon
     * color at the page's snapped progress.
     */
    private fun getTabIndicatorColorAt(position: Int): Int {
        val theme = getTabThemeAt(position)
        if (theme is ThemeColorScheme) {
            return themeProvider.colorScheme.icon
        }
        return themeProvider.gradientColors.interpolateIcon(snapToFullProgressValue(getTabScrollProgress(position)))
    }

    /**
     * Prefers the fragment the pager adapter already tracks. The fallback calls instantiateItem on
     * the adapter directly, and the result is accepted only if it is a HomePlaceholderFragment.
     */
    private fun getPageFragment(position: Int): HomePlaceholderFragment? {
        val adapter = viewPager.adapter
        if (adapter is HomePagerAdapter) {
            val parentFragment = adapter.findPlaceholderFragment(position)
            if (parentFragment != null) {
                return parentFragment
            }
        }
        return viewPager.adapter?.instantiateItem(viewPager, position) as? HomePlaceholderFragment
    }

    /**
     * Null for tabs without a custom ZTextTabItem, that is, before createTab has run for that
     * position.
     */
    private fun getTabItemViewAt(position: Int): ZTextTabItem? =
        tabLayout.getTabAt(position)?.customView as? ZTextTabItem

    private fun getIndicatorView(position: Int): ImageView? =
        getTabItemViewAt(position)?.findViewWithTag(INDICATOR_TAG)

    /**
     * The binders run in this order so that the indicator's constraints can refer to the title
     * view and the text colors are set after the selected state.
     */
    private fun buildTabItem(tab: Page.PageTab, position: Int): ZTextTabItem {
        val tabItem = ZTextTabItem(tabLayout.context)
        CustomTabCreator(tabItem).apply {
            bindTitle(tab.info.name, position)
            bindBadge(tab, position)
            bindClickListener(position)
            markSelected()
            addIndicator()
            bindTextColors(tab, position)
        }
        return tabItem
    }

    companion object {
        // Duration of the tab indicator scale-up animation in milliseconds.
        private const val TAB_ANIMATION_DURATION = 300L
        private const val ZERO_OFFSET = 0f
        /**
         * Finds each tab's own indicator, since the indicators are created without a stored
         * reference.
         */
        private const val INDICATOR_TAG = "TAB_INDICATOR_TAG"
        /**
         * Maximum extra scale of the swipe indicator, reached halfway through a swipe: 1 + 0.4
         * gives 1.4.
         */
        private const val INDICATOR_SCALE_AMOUNT = 0.4f
        private const val SCROLL_DURATION_MS = 300L
        private const val SHRINK_DURATION_MS = 200L
    }

    /**
     * Setup is skipped entirely for an empty tab list. The default selected-tab indicator is
     * replaced by an empty drawable because this class draws its own per-tab and swipe indicators.
     */
    init {
        val hasTabs = tabList().isNotEmpty()
        if (hasTabs) {
            // Scroll the indicator with the tabs when the tabs are scrolled.
            tabLayout.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
                val tabItem = tabLayout.getTabAt(currentPosition)
                // For example, scrolling the strip from 100 to 160 moves the swipe indicator 60 px
                // left so it stays over its tab.
                val tabIndicatorView = tabItem?.view
                if (tabIndicatorView != null) {
                    // Shift the indicator by the horizontal scroll delta.
                    indicatorForSwipe.translationX = indicatorForSwipe.translationX + (oldScrollX - scrollX)
                    indicatorForSwipe.translationY =
                        tabIndicatorView.y + indicatorForSwipe.resources.getDimensionPixelSize(R.dimen.spacing_6)
                }
            }
            tabLayout.setSelectedTabIndicator(
                ResourcesCompat.getDrawable(
                    tabLayout.context.resources,
                    R.drawable.home_tab_indicator_empty,
                    tabLayout.context.theme
                )
            )
            tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP)
            // Passing null removes the tab ripple.
            tabLayout.setTabRippleColor(null)
            // Posted so it runs after the views are attached and the pager's current item is
            // known; it shows that tab's indicator and anchors the color cache on it.
            tabLayout.post {
                getIndicatorView(viewPager.currentItem)?.visibility = View.VISIBLE
                currentPosition = viewPager.currentItem
                pageColors.updateForPosition(currentPosition)
                pageColors.updateColorsForPage(currentPosition)
            }
        }
    }

    /**
     * Host-driven scroll offset change: the lottie title may be refreshed, then settled styles,
     * action bar and status bar are recomputed for the current page.
     */
    override fun onScrollOffsetUpdate(offset: Float) {
        updateScrollOffset(offset)
        applyTabStyles(true, 1f)
        updateTabIconTint(currentPosition)
        updateStatusBarTint()
    }

    private fun updateScrollOffset(newOffset: Float) {
        // True only when the offset crosses 1 in either direction: 0.9 to 1.0 crosses, 1.0 to 1.2
        // does not.
        val hasCrossedMaxOffset = (scrollOffset < 1f) != (newOffset < 1f)
        scrollOffset = newOffset
        if (hasCrossedMaxOffset) {
            showTitleLottie(false, currentPosition)
        }
    }

    /**
     * Dragging re-anchors the color cache on the page being dragged and shows the swipe indicator.
     * Idle ends the swipe: the direction is cleared, the cache is rebuilt, the swipe indicator is
     * hidden, and the settled styles are applied on a posted pass after pending work.
     */
    override fun onPageScrollStateChanged(state: Int) {
        val pos = viewPager.currentItem
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                pageColors.updateForPosition(pos)
                setIndicatorVisible(true, pos)
            }

            ViewPager.SCROLL_STATE_IDLE -> {
                scrollDirection = null
                pageColors.updateForPosition(pos)
                // Uses currentPosition, which onPageSelected has already moved to the new page by
                // the time the pager settles.
                pageColors.updateColorsForPage(currentPosition)
                setIndicatorVisible(false, pos)
                // After a tab-click scroll, the flag is cleared and the restore is skipped for
                // this idle state.
                if (suppressScrollCallbacks) {
                    suppressScrollCallbacks = false
                } else {
                    pageTransform.restoreFragmentViews() // Resets the states changed by a tab-click transition.
                }
                // The first idle state only marks the flag, so later page selections vibrate.
                if (!hasIdled) {
                    hasIdled = true
                }
                tabLayout.post {
                    resetTabStates(true)
                }
            }
        }
        scrollState = state
    }

    /**
     * The old tab's indicator and nudge badge are handled while currentPosition still points to
     * the old page; only then does it move.
     */
    override fun onPageSelected(position: Int) {
        getIndicatorView(currentPosition)?.visibility = View.INVISIBLE
        // Marks the badge of the page being left as shown, not the one being selected.
        hideNudgeBadge()
        currentPosition = position
        applyTabStyles(true, 1f)
        updateStatusBarTint()
        if (hasIdled) {
            VibrationHelper.vibrateTick()
        }
    }
    /**
     * Moves the pager and tab selection programmatically. With doStyle, settled styles are applied
     * first, and with resetSystemUi, the action bar is reset after a 300 ms delay posted on the
     * tab layout.
     */
    override fun onTabSelected(position: Int, doStyle: Boolean, resetSystemUi: Boolean) {
        currentPosition = position
        if (doStyle) resetTabStates(false)
        selectPage(position)

        if (resetSystemUi) {
            tabLayout.postDelayed({
                systemUiHelper.resetActionBar(CurrentActivity.resumedActivity?.get())
            }, 300)
        }
    }

    /**
     * Passes whatever activity is resumed, which may be null, straight to the helper.
     */
    override fun onSystemUiReset() = systemUiHelper.resetActionBar(CurrentActivity.resumedActivity?.get())

    override fun onResume() {
        resetTabStates(false)
    }

    /**
     * Called from onPageScrolled during swipes; while the user drags, the action bar is left to
     * the blended background, and only settling or idle scrolls retint it for the current page.
     */
    override fun onSwipeSettled() {
        if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
            updateTabIconTint(currentPosition)
        }
    }

    /**
     * Same as onScrollOffsetUpdate's restyle, but the title is always re-sent.
     */
    override fun onRefresh() {
        applyTabStyles(true, 1f)
        showTitleLottie(false, currentPosition)
        updateTabIconTint(currentPosition)
        updateStatusBarTint()
    }

    override fun onPause() {
        /* no-op */
    }

    /**
     * The tab is selected on a posted pass, after the pager change; hiding the swipe indicator
     * also shows the current tab's own indicator.
     */
    private fun selectPage(position: Int) {
        viewPager.setCurrentItem(position)
        tabLayout.post { tabLayout.getTabAt(position)?.select() }
        setIndicatorVisible(false, null)
    }

    /**
     * The action bar gets the fillInverse color of the given page's theme at that page's own
     * progress.
     */
    private fun updateTabIconTint(tabPosition: Int) {
        val mainActivity = CurrentActivity.resumedActivity?.get() as? MainActivity ?: return
        val theme = getTabThemeAt(tabPosition)
        val actionBarColor = tabStyler.getThemeColor(theme, getTabScrollProgress(tabPosition))
        systemUiHelper.setActionBarAppearance(
            mainActivity,
            actionBarColor,
            true
        )
    }

    /**
     * Needs both tab info and a nudge id. Marking the id as shown makes hasNudgeBadge return false
     * for it afterwards, so the badge is not shown again.
     */
    private fun hideNudgeBadge() {
        val pageTabInfo = tabList().getOrNull(currentPosition)?.info ?: return
        val nudgeId = pageTabInfo.nudgeInfo?.id ?: return
        if (hasNudgeBadge(pageTabInfo)) {
            OneOffManager.markShown(nudgeId)
            getTabItemViewAt(currentPosition)?.badgeImageView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Each callback moves and scales the swipe indicator, detects the direction once per swipe,
     * and, for offsets above zero outside tab-click scrolls, applies blended tab styles and
     * background.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val tabIndicatorView = tabLayout.getTabAt(position)?.view
        if (tabIndicatorView != null) {
            if (positionOffset > 0f && !suppressScrollCallbacks) {
                setIndicatorVisible(true)
            }
            // On the last page there is no next tab, so the method returns here and direction
            // detection and blending are skipped.
            val nextTab = tabLayout.getTabAt(position + 1) ?: return
            val nextTabIndicatorView = nextTab.view ?: return
            val currentTabCenterX = getTabCenterX(tabIndicatorView)
            val nextTabCenterX = getTabCenterX(nextTabIndicatorView)
            val distance = abs(currentTabCenterX - nextTabCenterX)
            // For example, with the current centre at 100, the next at 300 and offset 0.5, the
            // indicator sits at 200.
            indicatorForSwipe.translationX = currentTabCenterX + (distance * positionOffset)
            indicatorForSwipe.translationY = tabIndicatorView.y
                .plus(indicatorForSwipe.resources.getDimensionPixelSize(R.dimen.spacing_6))
            // Rises from 0 to 1 at the halfway point and back to 0. For example, an offset of 0.25
            // eases to 0.75 and gives a scale of 1.3.
            val easedProgress = easeOutQuad(positionOffset)
            val scale = 1f + easedProgress * INDICATOR_SCALE_AMOUNT
            indicatorForSwipe.setUniformScale(scale)
        }
        // Detection waits until two consecutive callbacks report the same position; a ToLeft drag
        // from page 2 first reports 1, then compares on the next callback. Equal offsets leave the
        // direction unset.
        if (scrollDirection == null && scrolledPosition == position) {
            scrollDirection = if (positionOffset > lastScrollOffset) {
                ScrollDirection.ToRight
            } else if (positionOffset < lastScrollOffset) {
                ScrollDirection.ToLeft
            } else {
                null
            }
        }
        lastScrollOffset = positionOffset
        scrolledPosition = position
        if (positionOffset > 0f && !suppressScrollCallbacks) {
            applyTabStyles(false, positionOffset)
            applyBlendedBackground(positionOffset)
            onSwipeSettled()
        }
    }

    /**
     * Returns true once a search link for the current tab has been handed to the deep-link router;
     * false means the tab has no search link.
     */
    override fun openSearchLink(activity: MainActivity): Boolean {
        val searchPageUrl = tabList()
            .getOrNull(currentPosition)?.info?.titleInfo?.searchLinkUrl
        if (searchPageUrl != null) {
            DeepLinkRouter.handle(
                activity,
                DeepLink(
                    activity.navigation,
                    searchPageUrl
                )
            )
            return true
        }
        return false
    }

    /**
     * Parabola through (0,0), (0.5,1) and (1,0).
     */
    private fun easeOutQuad(x: Float): Float {
        return 1 - (2 * x - 1).pow(2)
    }

    /**
     * Grows the tab's indicator from 1 to 1.4 over TAB_ANIMATION_DURATION, then shrinks it back
     * over SHRINK_DURATION_MS. The view is looked up on every frame, so the animation skips frames
     * while the tab has no indicator.
     */
    private fun animatePulse(tabIndex: Int) {
        val animator = ValueAnimator.ofFloat(1f, 1.4f)
        animator.duration = TAB_ANIMATION_DURATION
        animator.interpolator = EasingInterpolator.EaseOut
        animator.addUpdateListener { a ->
            val indicatorView = getIndicatorView(tabIndex)
            if (indicatorView != null) {
                val progress = a.animatedValue as Float
                indicatorView.setUniformScale(progress)
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                /* no-op */
            }

            override fun onAnimationEnd(animation: Animator) {
                val shrinkAnimator = ValueAnimator.ofFloat(1.4f, 1f)
                shrinkAnimator.duration = SHRINK_DURATION_MS
                shrinkAnimator.interpolator = EasingInterpolator.EaseInOut
                shrinkAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(a: ValueAnimator) {
                        val indicatorView = getIndicatorView(tabIndex)
                        if (indicatorView != null) {
                            val progress = a.animatedValue as Float
                            indicatorView.setUniformScale(progress)
                        }
                    }
                })
                shrinkAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {
                /* no-op */
            }

            override fun onAnimationRepeat(animation: Animator) {
                /* no-op */
            }
        })
        animator.start()
    }

    /**
     * The nudge type string must match an enum entry name exactly; unknown or missing types never
     * match. NEW types are shown only while OneOffManager still allows that id.
     */
    private fun hasNudgeBadge(tabInfo: Page.PageTabInfo): Boolean {
        return Page.UxPageItemNudgeInfo.Type.entries.find {
            tabInfo.nudgeInfo?.type == it.name
        } == Page.UxPageItemNudgeInfo.Type.NEW
                && OneOffManager.shouldShow(tabInfo.nudgeInfo?.id)
    }
    private fun setIndicatorVisible(visible: Boolean, position: Int? = null) {
        indicatorForSwipe.visibility = if (visible) View.VISIBLE else View.GONE
        // While the swipe indicator is shown, the tab's own indicator is hidden.
        getIndicatorView(position ?: currentPosition)?.visibility =
            if (visible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Adds the tab layout's padding and start margin, the tab view's and item view's x offsets and
     * the text view's centre, subtracts half the spacing_5 dimension, then subtracts the strip's
     * scroll so the value matches what is on screen. Falls back to the tab view itself when there
     * is no custom view.
     */
    private fun getTabCenterX(tabIndicatorView: TabLayout.TabView): Float {
        val tabItemView = tabIndicatorView.tab?.customView ?: tabIndicatorView
        val tabTextView = (tabItemView as? ZTextTabItem)?.tabTextView ?: tabItemView
        val tabScrollX = tabLayout.paddingStart +
                ((tabLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                tabIndicatorView.x +
                tabItemView.x + ((tabTextView.measuredWidth.toFloat() / 2) + tabTextView.x) -
                (tabIndicatorView.resources.getDimensionPixelSize(R.dimen.spacing_5).toFloat() / 2f)
        return tabScrollX - tabLayout.scrollX
    }
}
