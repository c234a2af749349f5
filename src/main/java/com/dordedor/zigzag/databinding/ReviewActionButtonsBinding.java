/*
 * Binds a row made of a sort button, a shifting icon and a vertical divider to a sort-and-column
 * model and an action mediator. Setting either variable sets a dirty bit and schedules a rebind.
 * executeBindings reads the model's sort name, empty flag, icon-missing flag and icon URL, then
 * sets text, visibility and image. Two click listeners are created once in the constructor and
 * attached on a full invalidate. Each click reads the mediator and model current at click time and
 * dispatches either the sorting tap or the column tap. Nothing is observed, so model changes reach
 * the views only through setColumnItem.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SortAndColumnUIModel;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

import actions.ActionMediator;

public class ReviewActionButtonsBinding extends SortAndColumnBinding2
    implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    public ReviewActionButtonsBinding(
        @Nullable
        DataBindingComponent bindingComponent, @NonNull
        View root) {
        // Four tagged views are collected: container at index 0, sort button at 1, divider at 2
        // and icon at 3, matching the casts passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewActionButtonsBinding(
        DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero observable fields are reserved, which is why onFieldChange has nothing to handle.
        super(
            bindingComponent, root, 0, (Button) bindings[1],
            (ImageView) bindings[3], (ZDividerVertical1) bindings[2]
        );
        this.sortButton.setTag(null);
        this.sortIcon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.sortDivider.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickCallback(this, 1);
        secondClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also intersects the 0x5 mask, so a full invalidate rebinds the model views
                // as well as the listeners.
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
        if (49 == variableId) {
            setColumnItem((SortAndColumnUIModel) variable);
        }
        else if (1 == variableId) {
            setSortOption((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setColumnItem(@Nullable SortAndColumnUIModel ColumnItem) {
        this.columnItem = ColumnItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSortOption(@Nullable ActionMediator SortOption) {
        this.sortOption = SortOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is in neither the 0x5 mask nor the 0x4 mask, so setting the option alone redraws
        // nothing. The listeners read sortOption when a click happens instead.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortAndColumnUIModel columnItem = this.columnItem;
        String columnItemSortNameText = null;
        boolean columnItemSortNameTextIsEmptyColumnItemShiftingButtonMissingValue = false;
        boolean columnItemSortNameEmpty = false;
        boolean columnItemShiftingButtonMissingValue = false;
        String columnItemShiftingButtonIconUrl = null;

        // 0x5 means the column item changed or a full invalidate is pending.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the text and URL null and both gone flags false.
                if (columnItem != null) {
                    columnItemSortNameText = columnItem.getSortName();
                    columnItemSortNameEmpty = columnItem.getSortNameEmpty();
                    columnItemShiftingButtonMissingValue = columnItem.isShiftingButtonMissing();
                    columnItemShiftingButtonIconUrl = columnItem.getShiftingButtonIconUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                    if(columnItemSortNameEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
        }

        // Example: sort name not empty but icon missing gives false ? true : true, so the flag is
        // true; an empty sort name sets it to true without looking at the icon.
        if ((dirtyFlags & 0x5L) != 0) {
                // the divider takes the state of either button
                columnItemSortNameTextIsEmptyColumnItemShiftingButtonMissingValue = columnItemSortNameEmpty ? true : columnItemShiftingButtonMissingValue;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.sortButton, columnItemSortNameText);
                BindingAdapterFunctions.setGoneState(this.sortButton, columnItemSortNameEmpty);
                BindingAdapterFunctions.setGoneState(this.sortIcon, columnItemShiftingButtonMissingValue);
                BindingAdapterFunctions.loadFitCenterImage(this.sortIcon, columnItemShiftingButtonIconUrl, null, null);
                BindingAdapterFunctions.setGoneState(this.sortDivider, columnItemSortNameTextIsEmptyColumnItemShiftingButtonMissingValue);
        }
        // The listener objects are final and never replaced, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterFunctions.setSingleClickListener(this.sortButton, this.firstClickListener);
            BindingAdapterFunctions.setSingleClickListener(this.sortIcon, this.secondClickListener);
        }
    }
    @Override
    public final void onClickAt(int sourceId, View view) {
        // Each case needs both sortOption and columnItem to be non-null; otherwise the click is
        // dropped silently.
        switch(sourceId) {
            case 1: {
                ActionMediator sortOption = this.sortOption;
                SortAndColumnUIModel columnItem = this.columnItem;
                if (sortOption != null && columnItem != null) {
                    sortOption.dispatchClick(view, columnItem.getSortingTap());
                }
                break;
            }
            case 2: {
                ActionMediator sortOption = this.sortOption;
                SortAndColumnUIModel columnItem = this.columnItem;
                if (sortOption != null && columnItem != null) {
                    sortOption.dispatchClick(view, columnItem.getColumnTap());
                }
                break;
            }
        }
    }
}
