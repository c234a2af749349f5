/*
 * Binds the store alarm setting bottom sheet, whose root holds two included row layouts with their
 * own row bindings, a drawer handle image and a description text. The two row bindings are
 * registered as contained bindings, so this binding forwards invalidation, pending-binding checks,
 * lifecycle owner and execution to both. Local slots 0 and 1 report row changes as dirty bits 0x1
 * and 0x2. executeBindings ignores which bits are set: each pass clears them and runs the pending
 * bindings of both rows.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class StoreAlarmSettingBindingImpl extends StoreAlarmSettingBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the total binding count and matches the 5 passed to mapBindings. The entries for
        // index 0 say the root contains both includes, at binding indices 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"store_alarm_setting_row_layout", "store_alarm_setting_row_layout"}
            , new int[] {1, 2}
            , new int[] {com.dordedor.zigzag.R.layout.store_alarm_setting_row_layout,
                com.dordedor.zigzag.R.layout.store_alarm_setting_row_layout});
        // The handle and the description are found by id at indices 3 and 4; the root takes index
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawerHandle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StoreAlarmSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing; it walks the already inflated root and fills the 5-entry
        // array, including the row bindings for the two include tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreAlarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.dordedor.zigzag.databinding.StoreAlarmSettingRowLayoutBinding) bindings[2]
            , (com.dordedor.zigzag.databinding.StoreAlarmSettingRowLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering each row as contained ties it to this binding, so that this binding can run
        // the row's bindings through executeBindingsOn.
        setContainedBinding(this.rightButton);
        setContainedBinding(this.leftButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the rows are invalidated separately just
                // below, because their bindings keep their own dirty flags.
                mDirtyFlags = 0x4L;
        }
        leftButton.invalidateAll();
        rightButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work when any of the three bindings has unapplied changes,
        // checking its own flags first.
        if (leftButton.hasPendingBindings()) {
            return true;
        }
        if (rightButton.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included rows observe their own LiveData with the same
        // lifecycle as this sheet.
        super.setLifecycleOwner(lifecycleOwner);
        leftButton.setLifecycleOwner(lifecycleOwner);
        rightButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 hold the two row bindings. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstRow((com.dordedor.zigzag.databinding.StoreAlarmSettingRowLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSecondRow((com.dordedor.zigzag.databinding.StoreAlarmSettingRowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstRow(com.dordedor.zigzag.databinding.StoreAlarmSettingRowLayoutBinding FirstRow, int fieldId) {
        // Only fieldId 0, a change of the whole row binding, sets bit 0x1; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondRow(com.dordedor.zigzag.databinding.StoreAlarmSettingRowLayoutBinding SecondRow, int fieldId) {
        // Same rule as the first row, but the change is recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since this layout binds no expressions of
            // its own. Every pass simply delegates to both rows.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a row's pending bindings only when that row still has work, so an
        // unchanged row costs little.
        executeBindingsOn(leftButton);
        executeBindingsOn(rightButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstRow
        flag 1 (0x2L): secondRow
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
