/*
 * Data binding class for a color swatch card. It gathers the image, name and divider views under a
 * LinearLayout root and holds two variables, the swatch item and the carousel view model. Setting
 * either variable, directly or through setVariable with its BR id, sets one bit in a dirty-flag
 * long guarded by the instance lock and asks for a rebind. executeBindings later takes and clears
 * the whole set. The constructor calls invalidateAll last, so the first pass starts from a known
 * flag value rather than the all-ones field default.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchCarouselViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchItemUIModel;

public class ViewPdpColorSwatchCardBindingImpl extends ViewPdpColorSwatchCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the tagged root,
        // so slots 1 to 3 must match the ImageView, TextView and View casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewPdpColorSwatchCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, the root plus the three ids above; a view that is not
        // found leaves its slot null, and that null reaches the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPdpColorSwatchCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root, so a
        // binding lookup from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 2 alone, the bit no variable owns,
                // so a pass is pending without marking either variable as changed.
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
        if (BR.item == variableId) {
            // A non-null value of another type throws ClassCastException here; null is accepted
            // and stored.
            setColorSwatchItem((PDPColorSwatchItemUIModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setColorSwatchOption((PDPColorSwatchCarouselViewModel) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorSwatchItem(@Nullable PDPColorSwatchItemUIModel ColorSwatchItem) {
        this.colorSwatchItem = ColorSwatchItem;
        synchronized(this) {
            // ORs the bit in rather than assigning, so earlier bits stay: after construction (0x4)
            // this gives 0x5, and then setting the view model gives 0x7.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setColorSwatchOption(@Nullable PDPColorSwatchCarouselViewModel ColorSwatchOption) {
        this.colorSwatchOption = ColorSwatchOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the same lock the setters use, so a bit set after
            // the swap stays in mDirtyFlags and shows up as pending again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorSwatchItem
        flag 1 (0x2L): colorSwatchOption
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
