package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;

import actions.ActionMediator;

/**
 * Shows a mFilter's name on categoryTextView and forwards clicks on it, together with the current
 * mFilter, to the mModel.
 */
public class FilterNameBinding extends StoreHomeCategoryItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FilterNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.categoryTextView.setTag(null);
        setRootTag(root);
        // Made before invalidateAll so the first pass can attach it. The same instance then serves
        // every click.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole view: 0x4 & 0x6 rebinds the text, and 0x4 & 0x4
                // attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // These ids must match the ones given to notifyPropertyChanged below. Any other id
            // returns false, and a value of the wrong type fails the cast.
            if (1 == variableId) {
                setModel((ActionMediator) variable);
            }
            else if (49 == variableId) {
                setFilter((com.dordedor.zigzag.domain.model.Filter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ActionMediator Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 meets neither mask in executeBindings (0x1 & 0x6 = 0), so a new mModel changes no
            // view. It is read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable com.dordedor.zigzag.domain.model.Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x2 rebinds only the text. The click listener is not attached again.
            mDirtyFlags |= 0x2L;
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
        // Flags are read and cleared under the lock. A setter running after this marks them again
        // and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Filter mFilter = this.mFilter;
        // mFilter.name
        String filterName = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null mFilter leaves filterName null, which clears the text.
            if ((mFilter) != (null)) {
                filterName = mFilter.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.categoryTextView, filterName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.categoryTextView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClickAt(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ActionMediator mModel = this.mModel;
        // mModel != null
        boolean modelJavaLangObjectNull = false;
        Filter mFilter = this.mFilter;

        // Clicks are dropped while no mModel is set. The mFilter is passed as is and may be null.
        modelJavaLangObjectNull = (mModel) != (null);
        if (modelJavaLangObjectNull) {
            mModel.onItemClick(callbackArg_0, mFilter);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mModel
        flag 1 (0x2L): mFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
