/*
 * Binds a catalog carousel error layout: a root LinearLayout shown or hidden from an observed
 * LiveData<Throwable>, and a button whose clicks run a retry function. setError and setRetry store
 * their values, set dirty bits and request a rebind. executeBindings then reads the flags under
 * the lock, re-registers the LiveData as local field 0, and updates visibility and the click
 * listener only for the bits that are set. When the LiveData emits, onFieldChange marks the error
 * bit so the next pass reads the new value. The button's listener is a ClickCallback that holds
 * this binding as its handler, with id 1.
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
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class DdpComponentCatalogCarouselErrorViewBindingImpl extends DdpComponentCatalogCarouselErrorViewBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public DdpComponentCatalogCarouselErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 are the button and the text found through the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DdpComponentCatalogCarouselErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the error LiveData observed as id 0.
        super(bindingComponent, root, 1
            , (ZButtonPrimarySmall) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs after mCallback1 is built, so the first pass attaches a non-null listener to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.error == variableId) {
            setError((LiveData<Throwable>) variable);
        }
        else if (BR.retry == variableId) {
            setRetry((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setError(@Nullable LiveData<Throwable> Error) {
        this.error = Error;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    public void setRetry(@Nullable Function0<Unit> Retry) {
        this.retry = Retry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retry);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeError((LiveData<Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(LiveData<Throwable> Error, int fieldId) {
        // A change reported for BR._all marks the error bit and returns true, which tells the base
        // class that the binding needs a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Throwable> errorLiveData = error;
        Throwable errorGetValue = null;

        // Mask 0x5 is the error bit 0x1 plus the invalidate-all bit 0x4. For example, after
        // setError alone dirtyFlags is 0x1, so the LiveData is re-registered and visibility
        // updated, while 0x1 & 0x4 is 0 and the button listener is left as it was. After setRetry
        // alone dirtyFlags is 0x2, 0x2 & 0x5 is 0, and this pass changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
                // read error
                updateLiveDataRegistration(0, errorLiveData);
                // With no LiveData, or one holding null, errorGetValue stays null and false goes
                // to setVisibleFlag.
                if (errorLiveData != null) {
                    // read error.getValue()
                    errorGetValue = errorLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The view shows only while there is an error.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView0, errorGetValue != null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind, since the listener object never
            // changes.
            this.button.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // The retry is read at click time; without one the click does nothing.
        Function0<Unit> retry = this.retry;
        if (retry != null) {
            retry.invoke();
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): retry
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
