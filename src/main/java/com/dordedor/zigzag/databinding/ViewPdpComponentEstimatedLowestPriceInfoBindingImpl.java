/*
 * Data binding class for the estimated lowest price info block. One traversal of the layout yields
 * seventeen views with ids (a constraint root, two groups, two icons, three rows, a spacer, six
 * labels and two dividers), which go to the superclass in slot order. Its one variable is an
 * EstimatedLowestPriceInfoViewModel, accepted under BR.item and stored through setPriceInfo. Each
 * change sets a dirty bit under the instance lock and asks for a rebind; executeBindings takes and
 * clears those bits.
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
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.dordedor.zigzag.presentation.ui.pdp.component.estimated_lowest_price_info.EstimatedLowestPriceInfoViewModel;

public class ViewPdpComponentEstimatedLowestPriceInfoBindingImpl extends ViewPdpComponentEstimatedLowestPriceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor: slot 9 is read as a Space
        // and 16 and 17 as plain Views, so a view whose type changes in the layout without this
        // table and the casts changing fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintRoot, 1);
        sViewsWithIds.put(R.id.firstGroup, 2);
        sViewsWithIds.put(R.id.secondGroup, 3);
        sViewsWithIds.put(R.id.firstIcon, 4);
        sViewsWithIds.put(R.id.secondIcon, 5);
        sViewsWithIds.put(R.id.firstRow, 6);
        sViewsWithIds.put(R.id.secondRow, 7);
        sViewsWithIds.put(R.id.thirdRow, 8);
        sViewsWithIds.put(R.id.spacer, 9);
        sViewsWithIds.put(R.id.firstLabel, 10);
        sViewsWithIds.put(R.id.secondLabel, 11);
        sViewsWithIds.put(R.id.thirdLabel, 12);
        sViewsWithIds.put(R.id.fourthLabel, 13);
        sViewsWithIds.put(R.id.fifthLabel, 14);
        sViewsWithIds.put(R.id.sixthLabel, 15);
        sViewsWithIds.put(R.id.firstDivider, 16);
        sViewsWithIds.put(R.id.secondDivider, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewPdpComponentEstimatedLowestPriceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 slots, the root in slot 0 and the 17 ids above; an id missing from the
        // inflated tree leaves a null slot that is passed on as is.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewPdpComponentEstimatedLowestPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[2]
            , (Group) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (Space) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared first, then setRootTag stores the binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) belongs to no variable, so this marks a pass as pending without
                // claiming the price info changed.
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
        // The price info is registered under BR.item, not under an id of its own, so a caller that
        // sets it by id must use BR.item.
        if (BR.item == variableId) {
            setPriceInfo((EstimatedLowestPriceInfoViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriceInfo(@Nullable EstimatedLowestPriceInfoViewModel PriceInfo) {
        // The field is named estimatedPriceInfo while the setter and flag mapping say price info;
        // all three refer to this one value.
        this.estimatedPriceInfo = PriceInfo;
        synchronized(this) {
            // After construction the flags hold 0x2, so this makes them 0x3 and keeps the pending
            // invalidation.
            mDirtyFlags |= 0x1L;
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
            // Swapping the flags out under the lock means a setter on another thread that adds its
            // bit after the swap keeps it for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
