/*
 * Binds the reply-list screen, driving the visibility of a loader, an empty view and a back button
 * from LiveData. It takes two variables, replyModel and loading. Three LiveData sources are
 * observed through updateLiveDataRegistration in slots 0–2: the model's error LiveData, its items
 * LiveData and the loading LiveData. When one of them emits, onFieldChange maps its slot to a
 * dirty bit and a rebind follows. executeBindings then recomputes only the groups whose masks
 * match the dirty bits. The loader shows while the items state is loading and the empty view shows
 * when an error value is present. The back button follows the loading value.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ReplyListBindingImpl extends MyReviewReplyListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id; slots 1–3 are located through their layout tags,
        // which the constructor clears afterwards.
        sViewsWithIds.put(R.id.rvReplyList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0, three tagged views and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching cases 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.loaderView.setTag(null);
        this.emptyView.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidation flag and is included in every mask in
                // executeBindings.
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
        // Id 90 is replyModel and id 33 is loading; any other id returns false.
        if (90 == variableId) {
            setReplyModel((com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListViewModel) variable);
        }
        else if (33 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyModel(@Nullable com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListViewModel ReplyModel) {
        this.mReplyModel = ReplyModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19 and 0x1a, so a new model makes executeBindings re-read
            // and re-register both its error and items LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Switches observation in slot 2 to the new LiveData before storing it, so later emissions
        // reach onChangeLoadingLiveData.
        updateLiveDataRegistration(2, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, which selects the
        // handler.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyModelValue((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeReplyModelItemsResult((androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel>>>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyModelValue(androidx.lifecycle.LiveData<java.lang.Throwable> ReplyModelValue, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyModelItemsResult(androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel>>> ReplyModelItemsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean ReplyModelValueNonNull = false;
        boolean loadingValue = false;
        com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListViewModel replyModel = mReplyModel;
        app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel>> ReplyModelItemsResultExtractedReplyModelItemsResultState = null;
        java.lang.Boolean loadingLiveDataValue = null;
        androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel>>> replyModelItemsResult = null;
        androidx.lifecycle.LiveData<java.lang.Throwable> ReplyModelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = mLoading;
        java.lang.Throwable ReplyModelValueNonNullReplyModelValue = null;

        // Mask 0x19 covers bits 0x1 (error LiveData emitted), 0x8 (new model) and 0x10 (full
        // invalidation). Example: an error emission sets 0x1, and 0x1 & 0x1a = 0 and 0x1 & 0x14 =
        // 0, so only the empty view is updated.
        if ((dirtyFlags & 0x19L) != 0) {



                if (replyModel != null) {
                    // read replyModel.errorLiveData
                    ReplyModelValue = replyModel.getErrorLiveData();
                }
                // Registration runs even when replyModel is null, in which case null is passed for
                // slot 0.
                updateLiveDataRegistration(0, ReplyModelValue);


                if (ReplyModelValue != null) {
                    // read replyModel.errorLiveData.getValue()
                    ReplyModelValueNonNullReplyModelValue = ReplyModelValue.getValue();
                }


                // read replyModel.errorLiveData.getValue() != null
                ReplyModelValueNonNull = (ReplyModelValueNonNullReplyModelValue) != (null);
        }
        // Mask 0x1a covers bits 0x2 (items emitted), 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (replyModel != null) {
                    // read replyModel.items
                    replyModelItemsResult = replyModel.getItems();
                }
                updateLiveDataRegistration(1, replyModelItemsResult);


                if (replyModelItemsResult != null) {
                    // read replyModel.itemsResult.getValue()
                    ReplyModelItemsResultExtractedReplyModelItemsResultState = replyModelItemsResult.getValue();
                }


                // read replyModel.itemsResult.getValue().isLoading()
                loadingValue = ReplyModelItemsResultExtractedReplyModelItemsResultState != null ? ReplyModelItemsResultExtractedReplyModelItemsResultState.isLoading() : false;
        }
        // Mask 0x14 covers bits 0x4 (loading set or emitted) and 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // read loading.getValue()
                loadingLiveDataValue = loadingLiveData != null ? loadingLiveData.getValue() : null;
        }
        // Setters run after all values are read, each guarded by the same mask as its value so
        // untouched views are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.loaderView, loadingValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.emptyView, ReplyModelValueNonNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.backButton, loadingLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyModel.errorLiveData
        flag 1 (0x2L): replyModel.itemsResult
        flag 2 (0x4L): loading
        flag 3 (0x8L): replyModel
        flag 4 (0x10L): null
    flag mapping end*/
}
