/*
 * Holds direct references to the main screen's views without binding any data. The public
 * constructor walks the root with a 13-slot map: slot 0 is the root CoordinatorLayout, found by
 * its layout tag, and slots 1 to 12 are the views listed by id in the static block. These are then
 * passed to the superclass in its own parameter order. There are no variables, so executeBindings
 * only clears the dirty flag, and hasPendingBindings is true only between invalidateAll and the
 * next bindings pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.presentation.ui.common.ZigzinTooltipView;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigation;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to the slot it fills in the array built by mapBindings, and
        // the superclass constructor reads those slots by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vpMain, 1);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flLogo, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivLogo, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.avLogo, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.flGaugeBarContainer, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vPromotionGauge, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tabLayout, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.zigzinTooltipView, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDebugMode, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvServerInfo, 12);
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, so onFieldChange always has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (LottieAnimationView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ZBottomNavigation) bindings[9]
            , (Toolbar) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (PromotionGaugeBarFloatingContentView) bindings[8]
            , (GuardedViewPager) bindings[1]
            , (ZigzinTooltipView) bindings[10]
            );
        // Clears the layout tag that was used to locate this view during mapping.
        this.bottomFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings does nothing but clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is answered without storing anything, since this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings in
            // step with the last request.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
