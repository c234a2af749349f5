/*
 * Binds an empty-state view that shows an error with an optional retry action. setRecommendModel
 * sets bit 0x1 and requests a rebind. executeBindings reads the model's error type and retry flag
 * and passes them, with the retry listener, to a single adapter call. A retry click calls the
 * model current at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.PersonalizedRecommendErrorUIModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class EmptyViewMediumBinding3 extends PersonalizedRecommendErrorViewBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    private final ZEmptyViewMedium emptyView;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    // 0x1: recommendModel changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public EmptyViewMediumBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The empty view fills the only slot, index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private EmptyViewMediumBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyView = (ZEmptyViewMedium) bindings[0];
        this.emptyView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Sets 0x2 only; mask 0x3 still includes it, so the error view is bound on the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap the bits to zero under the lock so a setter running during binding is picked up by
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long dirtyFlagsOrZero = 0L;
        ErrorType recommendModelErrorTypeRef = null;
        boolean recommendModelIsRetryShown = false;
        PersonalizedRecommendErrorUIModel recommendModel = this.recommendModel;

        dirtyFlagsOrZero = dirtyFlags & 0x3L;
        if (dirtyFlagsOrZero != 0) {
            // With no model, the error type stays null and the retry flag false, and both are
            // still passed to the adapter.
            if (recommendModel != null) {
                // read recommendModel.errorTypeRef
                recommendModelErrorTypeRef = recommendModel.getErrorType();
                // read recommendModel.isRetryShown
                recommendModelIsRetryShown = recommendModel.getRetryVisible();
            }
        }

        if ((dirtyFlagsOrZero) != 0) {
            // The listener is passed on every call, yet it does nothing unless a model is present
            // when clicked.
            BindingAdapterFunctions.bindEmptyViewError(this.emptyView, recommendModelErrorTypeRef, this.clickListener, recommendModelIsRetryShown);
        }
    }

    @Override
    public void setRecommendModel(@androidx.annotation.Nullable PersonalizedRecommendErrorUIModel recommendModel) {
        this.recommendModel = recommendModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int code, View view) {
        PersonalizedRecommendErrorUIModel recommendModel = this.recommendModel;
        // A click with no model set is ignored.
        if (recommendModel != null) {
            recommendModel.retry();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears a pending 0x1, which mask 0x3 covers anyway through 0x2.
                dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setRecommendModel((PersonalizedRecommendErrorUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this always reports no rebind.
        return false;
    }
}
