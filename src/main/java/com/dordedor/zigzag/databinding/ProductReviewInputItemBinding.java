/*
 * Binds a text string to a single TextView and passes clicks on that view to an ActionMediator,
 * together with a CreateProductReviewInputAttribute. Text changes are applied in executeBindings.
 * The listener and attribute are only read when a click arrives, through a ClickCallback that
 * calls back into onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductReviewInputItemBinding extends ReviewAttributeItemTagBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Created once in the constructor with id 1 and attached to the TextView on the first full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks the listener, 0x2 the attribute, 0x4 the text and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ProductReviewInputItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductReviewInputItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 1, 49 and 80 select the listener, attribute and text; other ids return false.
        if (1 == variableId) {
            setListener((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setAttribute((com.dordedor.zigzag.domain.model.CreateProductReviewInputAttribute) variable);
        }
        else if (80 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable actions.ActionMediator Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable com.dordedor.zigzag.domain.model.CreateProductReviewInputAttribute Attribute) {
        // The bit set here matches no mask in executeBindings, so no view is updated. The new
        // attribute is read on the next click.
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String text = mText;
        // 0xc is 0x4|0x8. A text change or a full refresh rewrites the TextView, while a
        // listener-only change (0x1) leaves it alone.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full-refresh pass. Later listener changes need no new
            // attachment, because onClickAt reads mListener at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * The flag is not checked because only the one callback, with id 1, routes here. With no
     * listener the click is dropped; the attribute is passed on even when null.
     */
    @Override
    public final void onClickAt(int flag,android.view.View callbackArg_0) {
        // listener
        actions.ActionMediator listener = mListener;
        // attribute
        com.dordedor.zigzag.domain.model.CreateProductReviewInputAttribute attribute = mAttribute;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(callbackArg_0, attribute);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): attribute
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
