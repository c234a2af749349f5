/*
 * Shows or hides the root FrameLayout from a LiveData<Boolean> loading flag. setLoading registers
 * the LiveData for observation in slot 0 and marks bit 0x1, and each later value change reaches
 * onChangeLoading, which marks the same bit. executeBindings then reads the current value and
 * passes it to setVisible.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class FrameLayoutVisibilityBinding extends CarouselBTypeSkeletonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.vTitle is found by id and stored in slot 1, which the constructor passes to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 1);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bits: 0x1 means loading was set or its value changed, 0x2 a full invalidation; the
     * constructor's invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FrameLayoutVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameLayoutVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the loading LiveData in slot 0.
        super(bindingComponent, root, 1
                , (View) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> loadingGetOrNull = null;
        Boolean androidDatabindingAdapterGuardNullLoadingGetOrNul = null;

        loadingGetOrNull = loading;

        // 0x3 covers both bits, so a loading change and an invalidation each re-read the current
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // read loading.getValue()
                androidDatabindingAdapterGuardNullLoadingGetOrNul = (loadingGetOrNull != null) ? loadingGetOrNull.getValue() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The Boolean is passed as it is, including null when loading or its value is missing.
            BindingAdapterFunctions.setVisible(this.mboundView0, androidDatabindingAdapterGuardNullLoadingGetOrNul);
        }
    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> Loading) {
        // Registering first makes the binding watch the new LiveData in place of any earlier one
        // before the field is reassigned.
        updateLiveDataRegistration(0, Loading);
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 37 before scheduling the rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR'ed; 0x2 lies inside the 0x3 mask, so the next pass rebinds
            // visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is accepted; the cast makes a value for that id that is not a LiveData fail
        // with ClassCastException.
        if (37 == variableId) {
            setLoading((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true so a rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
