/*
 * Binds a ConstraintLayout that includes the view_pdp_component_vertical_group_card_skeleton
 * layout four times, and passes each inclusion's nested VerticalGroupCardSkeletonBinding to the
 * parent class constructor. It has no expressions of its own. It observes the four nested bindings
 * as local fields and keeps one dirty bit per child plus one for a full invalidation.
 * executeBindings only clears those bits and runs each child's pending bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings fan out to all four children, so the group acts as one
 * unit.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;

public class PdpVerticalGroupCardBinding extends VerticalGroupSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(5);
    static {
        // Slot 0 is the root, and slots 1 to 4 each receive one inclusion, which is why
        // mapBindings is asked for 5 slots.
        sIncludes.setIncludes(0, 
            new String[] {"view_pdp_component_vertical_group_card_skeleton", "view_pdp_component_vertical_group_card_skeleton", "view_pdp_component_vertical_group_card_skeleton", "view_pdp_component_vertical_group_card_skeleton"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.view_pdp_component_vertical_group_card_skeleton, R.layout.view_pdp_component_vertical_group_card_skeleton, R.layout.view_pdp_component_vertical_group_card_skeleton, 
            R.layout.view_pdp_component_vertical_group_card_skeleton});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x8 mark a change in the first to fourth nested binding, and 0x10 marks a full
     * invalidation; the -1 start makes hasPendingBindings true from the outset.
     */
    private long mDirtyFlags = -1L;

    public PdpVerticalGroupCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdpVerticalGroupCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: one observed slot per nested binding, matching localFieldId
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (VerticalGroupCardSkeletonBinding) bindings[1]
            , (VerticalGroupCardSkeletonBinding) bindings[2]
            , (VerticalGroupCardSkeletonBinding) bindings[3]
            , (VerticalGroupCardSkeletonBinding) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; setRootTag below stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        // Makes each nested binding report to this one, so a rebind it requests is scheduled
        // through this binding rather than on its own.
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemSecond);
        setContainedBinding(this.itemThird);
        setContainedBinding(this.itemFourth);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: a full invalidation supersedes any per-child bits.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, because executeBindings only runs their pending
        // bindings and would otherwise find nothing to refresh.
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        itemThird.invalidateAll();
        itemFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemFirst.setLifecycleOwner(lifecycleOwner);
        itemSecond.setLifecycleOwner(lifecycleOwner);
        itemThird.setLifecycleOwner(lifecycleOwner);
        itemFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        if (itemFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change reported for localFieldId 2 with fieldId 0 goes to
        // onChangeThirdSkeletonView, which sets 0x4 and returns true; that result tells the base
        // class to schedule a rebind. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstSkeletonView((VerticalGroupCardSkeletonBinding) object, fieldId);
            case 1 :
                return onChangeSecondSkeletonView((VerticalGroupCardSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeThirdSkeletonView((VerticalGroupCardSkeletonBinding) object, fieldId);
            case 3 :
                return onChangeFourthSkeletonView((VerticalGroupCardSkeletonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstSkeletonView(VerticalGroupCardSkeletonBinding FirstSkeletonView, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the child dirty; other ids change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSkeletonView(VerticalGroupCardSkeletonBinding SecondSkeletonView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSkeletonView(VerticalGroupCardSkeletonBinding ThirdSkeletonView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthSkeletonView(VerticalGroupCardSkeletonBinding FourthSkeletonView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the flags are cleared before the children run, a change arriving during
            // their bindings sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemFirst);
        executeBindingsOn(itemSecond);
        executeBindingsOn(itemThird);
        executeBindingsOn(itemFourth);
    }
}
