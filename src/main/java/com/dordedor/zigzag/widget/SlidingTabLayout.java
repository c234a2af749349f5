/*
 * Horizontally scrolling tab bar bound to a ViewPager. One tab view per adapter page is added to a
 * SlidingTabStrip child, and page scroll callbacks move both the strip's indicator and this scroll
 * view so the active tab stays visible. Tapping a tab selects its page, and a listener set with
 * setOnPageChangeListener receives each pager callback after the internal handling. The strip is
 * taken or created in onFinishInflate, so setters that reach it need that to have run.
 * setCustomTabView and setSelectedIndicatorColors must be called before setViewPager, because tabs
 * and their text colors are built only then.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordedor.zigzag.R;

public class SlidingTabLayout extends HorizontalScrollView {
    public interface TabColorizer {
        int getDividerColor(int position);

        int getIndicatorColor(int position);
    }

    /**
     * Passes pager events to the strip and to the scroll position. One instance is attached per
     * bound pager and removed when the pager changes.
     */
    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Last state from onPageScrollStateChanged, read by onPageSelected. It starts at 0, which
         * is SCROLL_STATE_IDLE.
         */
        private int scrollState;

        private InternalPageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            this.scrollState = state;
            if (SlidingTabLayout.this.pageChangeListener != null) {
                SlidingTabLayout.this.pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int childCount = SlidingTabLayout.this.tabStrip.getChildCount();
            // Ignores positions outside the current tabs, for example pager callbacks that arrive
            // while the strip is empty.
            if (position < 0 || position >= childCount) {
                return;
            }
            SlidingTabLayout.this.tabStrip.onViewPagerPageChanged(position, positionOffset);
            View childAt = SlidingTabLayout.this.tabStrip.getChildAt(position);
            // The scroll offset is the fraction of the current tab's width already passed. A 200
            // px tab at positionOffset 0.5 scrolls 100 px past its left edge.
            SlidingTabLayout.this.scrollToTab(position, childAt != null ? (int) (childAt.getWidth() * positionOffset) : 0);
            if (SlidingTabLayout.this.pageChangeListener != null) {
                SlidingTabLayout.this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While dragging or settling, onPageScrolled already moves the strip, so only an idle
            // selection jumps it here.
            if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
                SlidingTabLayout.this.tabStrip.onViewPagerPageChanged(position, 0.0f);
                SlidingTabLayout.this.scrollToTab(position, 0);
            }
            if (SlidingTabLayout.this.pageChangeListener != null) {
                SlidingTabLayout.this.pageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements View.OnClickListener {
        private TabClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Finds the page by the clicked view's identity among the strip children. Tab index
            // equals page index because populateTabStrip adds tabs in adapter order.
            for (int i = 0; i < SlidingTabLayout.this.tabStrip.getChildCount(); i++) {
                if (view == SlidingTabLayout.this.tabStrip.getChildAt(i)) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    /**
     * Optional outside listener that receives every pager callback after this class has handled
     * it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private SlidingTabStrip tabStrip;

    private int tabIconId;

    private int tabTitleId;

    private int tabViewLayoutRes;

    /**
     * 24 dp in pixels. A tab scrolled to is placed this far from the left edge, so part of the
     * previous tab stays visible.
     */
    private final int tabScrollOffset;

    private ViewPager viewPager;

    private InternalPageChangeListener internalPageChangeListener;

    /**
     * -1 marks that no indicator color was set. Once set, it becomes the selected text color of
     * every tab.
     */
    private int selectedIndicatorColor = -1;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        this.tabScrollOffset = (int) (getResources().getDisplayMetrics().density * 24.0f);
    }

    private void populateTabStrip() {
        // Requires a pager with an adapter. Tabs are appended to the existing strip children, so
        // the strip must be cleared first, as setViewPager does.
        PagerAdapter adapter = this.viewPager.getAdapter();
        TabClickListener tabClickListener = new TabClickListener();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView textView;
            // With a custom layout, the title view is looked up by tabTitleId. If it is not found
            // and the root itself is a TextView, the root is used as the title.
            if (this.tabViewLayoutRes != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(this.tabViewLayoutRes, this.tabStrip, false);
                ImageView imageView = (ImageView) tabView.findViewById(this.tabIconId);
                textView = (TextView) tabView.findViewById(this.tabTitleId);
            } else {
                tabView = null;
                textView = null;
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            if (textView == null && (tabView instanceof TextView)) {
                textView = (TextView) tabView;
            }
            // The first state set matches selected tabs and the empty set matches everything else,
            // so selected text uses the indicator color and other tabs use gray_400. The order
            // matters, because the first matching set wins.
            int[][] iArr = new int[2][];
            iArr[0] = new int[]{android.R.attr.state_selected};
            iArr[1] = new int[0];
            int[] iArr2 = new int[2];
            iArr2[0] = this.selectedIndicatorColor;
            iArr2[1] = ResourcesCompat.getColor(getResources(), R.color.gray_400, null);
            if (this.selectedIndicatorColor != -1 && textView != null) {
                textView.setTextColor(new ColorStateList(iArr, iArr2));
            }
            if (textView != null) {
                textView.setText(adapter.getPageTitle(i));
            }
            tabView.setOnClickListener(tabClickListener);
            this.tabStrip.addView(tabView);
        }
    }

    /**
     * Scrolls so the tab at tabIndex, shifted by positionOffset pixels, sits tabScrollOffset from
     * the left. At density 2 the offset is 48, so a tab whose left is 300 scrolls to 252. The
     * first tab at offset 0 skips the subtraction and scrolls to its own left, keeping the bar
     * flush at the start.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        int tabCount = this.tabStrip.getChildCount();
        if (tabIndex < 0 || tabIndex >= tabCount) {
            return;
        }
        View selectedChild = this.tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= this.tabScrollOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Fallback tab used when no custom layout is set: bold, centered, all-caps 12 sp text with 16
     * dp padding on every side. Subclasses can override it.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setAllCaps(true);
        int dpAsPixels = (int) (getResources().getDisplayMetrics().density * 16.0f);
        textView.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
        return textView;
    }

    /**
     * Returns null for any index outside the current tabs instead of throwing.
     */
    public View getTabView(int position) {
        int tabCount = this.tabStrip.getChildCount();
        if (position < 0 || position >= tabCount) {
            return null;
        }
        return this.tabStrip.getChildAt(position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-aligns the bar to the pager's current page whenever this view is attached.
        if (this.viewPager != null) {
            scrollToTab(this.viewPager.getCurrentItem(), 0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first XML child, if there is one, must be a SlidingTabStrip. Otherwise a new strip
        // is added with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        this.tabStrip = (SlidingTabStrip) getChildAt(0);
        if (this.tabStrip == null) {
            this.tabStrip = new SlidingTabStrip(getContext());
            addView(this.tabStrip, -1, -2);
        }
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setCustomTabView(int layoutResId, int iconViewId, int textViewId) {
        this.tabViewLayoutRes = layoutResId;
        this.tabIconId = iconViewId;
        this.tabTitleId = textViewId;
    }

    public void setDividerColors(int... colors) {
        this.tabStrip.setDividerColors(colors);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Expects at least one color. Only the first is used for tab text, while the strip
        // receives the whole array.
        this.selectedIndicatorColor = colors[0];
        this.tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setViewPager(ViewPager viewPager) {
        // Rebinding drops the old tabs and detaches the old pager's listener, so the old pager no
        // longer drives this bar. Passing null leaves an empty bar.
        this.tabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this.internalPageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            this.internalPageChangeListener = new InternalPageChangeListener();
            viewPager.addOnPageChangeListener(this.internalPageChangeListener);
            populateTabStrip();
        }
    }
}
