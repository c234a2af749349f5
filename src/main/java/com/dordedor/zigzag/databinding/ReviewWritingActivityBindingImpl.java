/*
 * Turns two LiveData booleans on the view model into visibility for the error view and the loading
 * bar. Setting the view model or invalidating sets bits and requests a rebind. executeBindings
 * reads both LiveData, registers them as observed local fields 0 and 1, and unboxes their values.
 * When either one emits, onFieldChange sets that field's bit, so the next pass redraws only the
 * view it feeds. The toolbar and content container are found by id and never written here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.ReviewWritingViewModel;

/**
 * Shows the error view while viewModel.isErrorVisible (local field 0) holds and the loading mark
 * while viewModel.isLoading (local field 1) does.
 */
public class ReviewWritingActivityBindingImpl extends ReviewWritingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and container have no binding expressions, so they are looked up by id into
        // slots 3 and 4; slots 1 and 2 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewWritingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the error view, 2 the loading bar, 3 the toolbar
        // and 4 the content container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewWritingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the two LiveData registrations.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so a full refresh redraws both views.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ReviewWritingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReviewWritingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model re-reads and re-registers both LiveData
            // and redraws both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported with BR._all for local fields 0 or 1 mark the binding dirty;
        // anything else returns false and requests no rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Field 0 sets 0x1 and field 1 sets 0x2, the same bits the masks in
                // executeBindings test.
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewWritingViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsErrorVisible = null;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean isErrorVisible = false;
        boolean isLoading = false;

        // 0xf covers every bit, so any pending change re-reads both LiveData, even if only one
        // emitted.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.isErrorVisible, viewModel.isLoading
                viewModelIsErrorVisible = viewModel.isErrorVisible();
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registering null drops any earlier observer in that slot, so a null view model stops
            // feeding changes. LiveData updates are only observed once a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, viewModelIsErrorVisible);
            updateLiveDataRegistration(1, viewModelIsLoading);
            if (viewModelIsErrorVisible != null) {
                // safeUnbox turns a null value into false, so a LiveData with no value yet hides
                // the view.
                isErrorVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorVisible.getValue());
            }
            if (viewModelIsLoading != null) {
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.errorView.setVisibility(isErrorVisible ? View.VISIBLE : View.GONE);
        }
        // 0xe is 0x2, 0x4 and 0x8 together. For example, isLoading emitting true sets 0x2, which
        // passes this mask and shows the bar while the error view is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            this.pbLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorVisible
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
