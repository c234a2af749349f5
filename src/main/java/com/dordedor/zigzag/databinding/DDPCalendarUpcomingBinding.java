/*
 * Binds a calendar list component to the list view at the root. The banner pager, discount-rate
 * label, indicator and divider are found by id and handed to the superclass. setCalendarModel
 * stores the model, sets its dirty bit and asks for a rebind. executeBindings later copies the
 * model's item list into the root list view. Dirty bits are read and cleared under the instance
 * lock, so a setter that runs during a pass leaves its bit for the next pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class DDPCalendarUpcomingBinding extends com.dordedor.zigzag.databinding.SelectedCalendarListUpcomingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpBannerList, 1);
        sViewsWithIds.put(R.id.llDiscountRate, 2);
        sViewsWithIds.put(R.id.tvDiscountRate, 3);
        sViewsWithIds.put(R.id.vIndicator, 4);
        sViewsWithIds.put(R.id.dvContainer, 5);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.DDPCalendarUpcomingListView listView;

    public DDPCalendarUpcomingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root list view at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DDPCalendarUpcomingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal8) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.SelectedViewpagerIndicatorView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root view itself is the list view that executeBindings fills.
        this.listView = (com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.DDPCalendarUpcomingListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted; any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (49 == variableId) {
            setCalendarModel((com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.SelectedCalendarListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.SelectedCalendarListComponent ViewModel) {
        this.calendarModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, then
        // schedules the pass.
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
        com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.SelectedCalendarListComponent viewModel = calendarModel;
        java.util.List viewModelItemList = null;

        // Mask 0x3 covers the model bit and the invalidateAll bit, so either a new model or a full
        // invalidation rereads the list. For example, after the constructor the flags are 0x2, and
        // 0x2 & 0x3 is nonzero, so the list is set even before any model is given.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the list stays null, and null is passed on to setItemList.
                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelItemList = viewModel.getItemList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.listView.setItemList(viewModelItemList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
