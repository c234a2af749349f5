/*
 * Concrete binding for a coordinator layout that holds a toolbar, an image view and a fragment
 * container. It shows the image only when the page navigation state holder supplies an image
 * foundation. setStateHolder or setVariable sets dirty bit 0x2, a new value in the holder's
 * foundation LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x4. Each of
 * these requests a rebind, and executeBindings later takes and clears the flags under the lock,
 * re-reads the LiveData and updates the image view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class FragmentContainerBinding2 extends SimpleDdpActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        // These views have ids but no expressions: toolbar goes to slot 2 and fragmentContainer to
        // slot 3 of the array that mapBindings fills, slot 0 is the root and slot 1 is the image
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }

    public FragmentContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the root plus the three views passed to the super constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the foundation LiveData.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, then registers this binding
        // on the root and schedules the first full bind.
        this.imageView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // Bit 0x4 alone is enough to make every 0x7-masked block in executeBindings run.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is accepted; any other id leaves the state untouched and returns
        // false.
        if (90 == variableId) {
            setStateHolder((com.dordedor.zigzag.presentation.ui.common.state_holder.PageNavigationStateHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateHolder(@Nullable com.dordedor.zigzag.presentation.ui.common.state_holder.PageNavigationStateHolder mStateHolder) {
        this.mStateHolder = mStateHolder;
        synchronized(this) {
            // Bit 0x2 records the new holder; notifyPropertyChanged lets observers of this binding
            // see the change before the rebind is requested.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ImageFoundation>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ImageFoundation> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0, a change of the LiveData value, marks the binding
                        // dirty; returning true asks the base class to rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting it under the lock means changes that arrive during
            // the bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ImageFoundation> foundationLiveData = null;
        com.dordedor.zigzag.presentation.ui.common.state_holder.PageNavigationStateHolder mStateHolder = this.mStateHolder;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation imageFoundation = null;
        boolean hasImageFoundation = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mStateHolder != null) {
                    // read mStateHolder.foundationLiveData
                    foundationLiveData = mStateHolder.getFoundationLiveData();
                }
                // Slot 0 is re-registered on every pass, so swapping the state holder moves
                // observation to the new LiveData; a null holder passes null and drops the old
                // observer. LiveData is only observed once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, foundationLiveData);

                    if(foundationLiveData != null) {
                        // read mStateHolder.foundationLiveData.getValue()
                        imageFoundation = foundationLiveData.getValue();
                    }

                // read mStateHolder.foundationLiveData.getValue() != null
                hasImageFoundation = (imageFoundation) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no state holder, foundationLiveData and imageFoundation stay null,
            // hasImageFoundation is false, and the image view is hidden while it still receives
            // the null foundation.
            BindingAdapterFunctions.setVisibleFlag(this.imageView, hasImageFoundation);

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView, imageFoundation, true, false, null, null, null);
        }
    }
}
