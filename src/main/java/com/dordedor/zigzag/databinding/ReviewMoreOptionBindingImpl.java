/*
 * Binds a TextView that shows the name of the selected option of a review list model, and forwards
 * taps on it to an ItemClickHandler. Setters store the handler or model, set a dirty bit and
 * request a rebind. executeBindings rewrites the text on model changes and installs the click
 * listener once on full invalidation. The listener, callback id 1, reaches onClickAt, which reads
 * the handler and model at tap time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ReviewMoreOptionBindingImpl extends ReviewMoreListItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mOptionText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Dirty bits are 0x1 for the handler, 0x2 for the model and 0x4 for full invalidation. Mask
     * 0x6 covers a model change or a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ReviewMoreOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewMoreOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mOptionText = (android.widget.TextView) bindings[0];
        this.mOptionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Setting 0x4 makes the first pass set both the text and the click listener.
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
        // Ids other than 1 and 49 return false so the caller knows they were not applied.
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setMoreItemModel((com.dordedor.zigzag.presentation.ui.review.more_dialog.ReviewMoreListUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings, so changing the handler rebinds nothing. The new
     * handler is used on the next tap.
     */
    @Override
    public void setHandler(@Nullable ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMoreItemModel(@Nullable com.dordedor.zigzag.presentation.ui.review.more_dialog.ReviewMoreListUIModel MoreItemModel) {
        // Bit 0x2 lands in the 0x6 mask, so the next pass re-reads the selected option and
        // rewrites the text.
        this.moreItemModel = MoreItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so bits set by setters while this runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.review.more_dialog.ReviewMoreListUIModel moreItemModel = this.moreItemModel;
        com.dordedor.zigzag.presentation.ui.review.more_dialog.ReviewMoreOption moreItemModelSelectedOption = null;
        java.lang.String moreItemModelSelectedOptionNameValue = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model or a null selected option leaves the name null, and setText then
                // receives null.
                if (moreItemModel != null) {
                    // read moreItemModel.getSelectedOption()
                    moreItemModelSelectedOption = moreItemModel.getSelectedOption();
                }

                if (moreItemModelSelectedOption != null) {
                    // read moreItemModel.getSelectedOption().getNameValue()
                    moreItemModelSelectedOptionNameValue = moreItemModelSelectedOption.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOptionText, moreItemModelSelectedOptionNameValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on full invalidation, through
            // BindingAdapterFunctions.setSingleClickListener rather than setOnClickListener.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.mOptionText, mClickListener);
        }
    }

    @Override
    public final void onClickAt(int callbackId, android.view.View fromView) {
        switch (callbackId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // moreItemModel
                com.dordedor.zigzag.presentation.ui.review.more_dialog.ReviewMoreListUIModel moreItemModel = this.moreItemModel;
                // handler
                ItemClickHandler handler = this.handler;

                // A null handler drops the tap; otherwise the model is forwarded even if it is
                // null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(fromView, moreItemModel);
                }
                break;
            }
        }
    }
}
