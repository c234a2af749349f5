/*
 * Binds a pagination bar inside a frame layout. It fills the parent's image, pagination container,
 * three text views and bar view from a mapped slot array, then pushes two label strings and a
 * visibility flag into them. The label setters and setSecondVisible store the value, set a dirty
 * bit, notify observers and request a rebind. executeBindings snapshots and clears the bits, then
 * refreshes only the views whose bit or the 0x10 invalidate-all bit is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaginationBarBinding extends UxNumberBannerPaginationViewOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container and bar need ids; slots 0 to 4 come from binding tags, giving 7 slots
        // in all.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llPagination, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vBar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public PaginationBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots that the private constructor casts and passes up in the
        // parent's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaginationBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the marker tags used to locate the bound views, leaving their tag slot free.
        this.image.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all texts and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used in executeBindings (0x11, 0x12, 0x18), so one call
                // refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        // Numeric ids select the variable; the cast throws ClassCastException if the value has the
        // wrong type. Unknown ids leave nothing set and return false.
        if (83 == variableId) {
            setSecondLabel((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setFirstLabel((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setFirstVisible((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setSecondVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondLabel(@Nullable java.lang.String SecondLabel) {
        this.secondLabel = SecondLabel;
        synchronized(this) {
            // Bit 0x1 routes this change to the badge text only.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 83 before the rebind is scheduled.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFirstLabel(@Nullable java.lang.String FirstLabel) {
        this.firstLabel = FirstLabel;
        synchronized(this) {
            // Bit 0x2 routes this change to the title text only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFirstVisible(@Nullable java.lang.Boolean FirstVisible) {
        this.firstVisible = FirstVisible;
    }
    @Override
    public void setSecondVisible(@Nullable java.lang.Boolean SecondVisible) {
        this.secondVisible = SecondVisible;
        synchronized(this) {
            // Bit 0x8 makes the next pass update the image and subtitle visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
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
            // Taking and zeroing the flags under the lock means a setter that runs mid-pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once so the whole pass uses a single consistent set of values.
        java.lang.String secondLabel = this.secondLabel;
        java.lang.String firstLabel = this.firstLabel;
        java.lang.Boolean secondVisible = this.secondVisible;

        // Example: after only setSecondLabel the flags are 0x1; 0x1 & 0x11 is nonzero so the badge
        // updates, while 0x1 & 0x12 and 0x1 & 0x18 are zero, so the title and visibility stay
        // untouched.
        long dirtyFlagsAndSecondLabel = dirtyFlags & 0x11L;
        long dirtyFlagsAndFirstLabel = dirtyFlags & 0x12L;
        if ((dirtyFlags & 0x18L) != 0) {

            // The image and subtitle share the single secondVisible flag and always change
            // together.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.image, secondVisible);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleText, secondVisible);
        }
        if (dirtyFlagsAndFirstLabel != 0) {

            // firstLabel feeds titleText; a null label is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, firstLabel);
        }
        if (dirtyFlagsAndSecondLabel != 0) {

            // secondLabel feeds badgeText, not subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, secondLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondLabel
        flag 1 (0x2L): firstLabel
        flag 3 (0x8L): secondVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
