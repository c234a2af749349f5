/*
 * Binds a "load previous" reply button whose image, text, loader and clickability follow a
 * MutableStateFlow<Boolean> loading state on the model. Each pass re-registers observation of the
 * current model's flow. Every value the flow emits comes back through onFieldChange and
 * onChangeIsLoading as dirty bit 1 and schedules another rebind. The root gets a single-click
 * listener that forwards through onClickAt to the current ActionMediator together with the current
 * model. Because the listener is read only at click time, its dirty bit is not part of the view
 * update mask.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import actions.ActionMediator;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

import kotlinx.coroutines.flow.MutableStateFlow;

public class LoadingButtonBinding extends ReviewDetailReplyLoadPreviousItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private final View.OnClickListener mCallback;
    // bit 0: loading flow, bit 1: model, bit 2: listener, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public LoadingButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, used for the isLoading flow.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (PinkMiniLoaderView) bindings[3], (TextView) bindings[2]);
        this.mImage.setTag(null);
        this.mLoader.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.mText.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0 counts as a change in the flow's value; returning true after setting bit 1
     * asks the framework for a rebind.
     */
    private boolean onChangeIsLoading(MutableStateFlow<Boolean> isLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReviewDetailUIModel.ReplyLoadPreviousUIModel model = this.mModel;
        boolean isLoadingBoolean = false;
        Boolean isLoadingGetValue = null;
        boolean not = false;
        // Mask 11 is bits 1, 2 and 8, which are flow value, model and full rebind; the listener
        // bit 4 is excluded.
        long l2 = dirtyFlags & 11;
        if (l2 != 0) {
            MutableStateFlow<Boolean> isLoading = null;
            if (model != null) {
                isLoading = model.isLoading();
            }
            // Moves slot 0's observation to this model's flow, dropping any flow from a previous
            // model; with a null model, null is registered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isLoading);
            if (isLoading != null) {
                isLoadingGetValue = isLoading.getValue();
            }
            // safeUnbox turns a null value into false, so a missing model or flow counts as not
            // loading and the root stays clickable. Example: a value of true gives false here, so
            // the root stops taking clicks while the same true goes to the image, loader and text
            // adapters.
            isLoadingBoolean = !ViewDataBinding.safeUnbox(isLoadingGetValue);
            not = ViewDataBinding.safeUnbox(isLoadingBoolean);
        }
        if (l2 != 0) {
            BindingAdapterFunctions.setGoneState(this.mImage, isLoadingGetValue);
            BindingAdapterFunctions.setVisibleFlag(this.mLoader, isLoadingGetValue);
            this.mRoot.setClickable(not);
            BindingAdapterFunctions.setGoneState(this.mText, isLoadingGetValue);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached only on a full rebind, since the callback object stays the same for the
            // binding's life.
            BindingAdapterFunctions.setSingleClickListener(this.mRoot, this.mCallback);
        }
    }

    @Override
    public void setListener(@Nullable ActionMediator listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ReviewDetailUIModel.ReplyLoadPreviousUIModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceIntId, View callbackArg_0) {
        ActionMediator listener = this.mListener;
        ReviewDetailUIModel.ReplyLoadPreviousUIModel model = this.mModel;
        // Without a listener the click is ignored; the model is read at click time, so it matches
        // the one last set.
        if (listener != null) {
            listener.onClick(callbackArg_0, model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit, which mask 11 includes, so the first pass reads the
            // flow and registers it for observation.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (49 == variableId) {
            setModel((ReviewDetailUIModel.ReplyLoadPreviousUIModel) value);
            return true;
        } else if (1 == variableId) {
            setListener((ActionMediator) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading flow, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIsLoading((MutableStateFlow<Boolean>) object, fieldId);
    }
}
