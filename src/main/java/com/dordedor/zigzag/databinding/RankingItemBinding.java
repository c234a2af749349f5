/*
 * Binds one department tab: a click handler and a department item. It marks the text view as
 * selected when the item says so, and hands the item to a shared binding helper. Clicks on the
 * frame layout go through a generated ClickCallback into onClickAt. onClickAt reads the current
 * handler and item at click time, so changing the handler never needs a rebind. Setters set dirty
 * bits, notify the property ids 1 and 49 and request a rebind, and executeBindings applies only
 * the parts those bits select.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.presentation.ui.shops.ranking.widget.ShopRankingDepartmentBindings;
import com.dordedor.zigzag.presentation.ui.shops.ranking.widget.ShopRankingDepartmentItem;

public class RankingItemBinding extends ShopRankingDepartmentTabItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = null;
    }

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView textView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public RankingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
    }
    private RankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // One listener instance is created here with source id 1. It calls back into onClickAt for
        // every click, so it only has to be attached once.
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 covers both apply masks (0x4 and 0x6), so the first pass attaches the listener
            // and binds the text view.
            mDirtyFlags = 0x4L;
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
        // Id 1 is the click handler and id 49 is the item. Any other id returns false.
        if (1 == variableId) {
            setDepartmentTab((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setRankingWidget((ShopRankingDepartmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartmentTab(@Nullable ItemClickHandler DepartmentTab) {
        this.departmentTab = DepartmentTab;
        synchronized(this) {
            // Bit 0x1 is not in any mask in executeBindings, because the handler is read only
            // inside onClickAt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRankingWidget(@Nullable ShopRankingDepartmentItem RankingWidget) {
        this.rankingWidget = RankingWidget;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopRankingDepartmentItem rankingWidget = this.rankingWidget;
        // rankingWidget.isSelected()
        boolean rankingWidgetIsSelected = false;
        // rankingWidget != null ? rankingWidget.isSelected() : false
        boolean rankingWidgetNullRankingWidgetIsSelectedFalse = false;

        // 0x6 means the item changed or everything was invalidated. A null item yields false, so
        // the text view is deselected.
        if ((dirtyFlags & 0x6L) != 0) {
                if (rankingWidget != null) {
                    // read rankingWidget.isSelected()
                    rankingWidgetIsSelected = rankingWidget.isSelected();
                }

                // read rankingWidget != null ? rankingWidget.isSelected() : false
                rankingWidgetNullRankingWidgetIsSelectedFalse = ((rankingWidget) != (null)) ? (rankingWidgetIsSelected) : (false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only under invalidate all, so the same listener is not set again on each item
            // change.
            this.frameLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.textView.setSelected(rankingWidgetNullRankingWidgetIsSelectedFalse);
            // Also receives a null item when none is set.
            ShopRankingDepartmentBindings.bindDepartmentTab(this.textView, rankingWidget);
        }
    }

    /**
     * sourceId is ignored, because only one callback exists. With a null handler the click does
     * nothing. A null item is still passed to the handler.
     */
    @Override
    public final void onClickAt(int sourceId, View view) {
                    ShopRankingDepartmentItem rankingWidget = this.rankingWidget;
                    ItemClickHandler departmentTab = this.departmentTab;

                    if (departmentTab != null) {
                        departmentTab.onItemClick(view, rankingWidget);
                    }
    }
    /* flag mapping
        flag 0 (0x1L): departmentTab
        flag 1 (0x2L): rankingWidget
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
