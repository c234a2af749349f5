/*
 * Shows one header item's title13 text element in a single TextView that is also the layout's
 * root. setUpcomingHeader stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * then reads the title under mask 0x3 and hands it to the custom-HTML text adapter. There are no
 * click listeners or nested layouts.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UpcomingCalendarBinding extends SelectedCalendarUpcomingVerticalHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView0;

    public UpcomingCalendarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot: the root TextView itself, taken from slot 0 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UpcomingCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the parent, and the 0 means no watched fields, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root view is stored, because the rebind it requests writes to that view.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only two bits exist here; 0x2 is the full-invalidation bit, and it passes the
                // 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setUpcomingHeader((com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingVerticalHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpcomingHeader(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingVerticalHeaderItem UpcomingHeader) {
        this.upcomingHeader = UpcomingHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // leave a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.paris.element.TextElement upcomingHeaderTitle13 = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingVerticalHeaderItem upcomingHeader = this.upcomingHeader;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves the title null, and that null is still passed to the
                // adapter below.
                if (upcomingHeader != null) {
                    // read upcomingHeader.title13
                    upcomingHeaderTitle13 = upcomingHeader.getTitle13();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit, a new header or a full invalidation, rewrites the text; with a single
            // variable there is nothing finer to track.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.mboundView0, upcomingHeaderTitle13, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upcomingHeader
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
