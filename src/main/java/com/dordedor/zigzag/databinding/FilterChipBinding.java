/*
 * Binds a filter chip model and a click handler to a single chip view, and relays chip clicks to
 * that handler. Each setter records which input changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * view properties that depend on them. A ClickCallback sends the chip's clicks to onClickAt, which
 * reads the current handler and model at click time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterChipBinding extends UxFilterChipBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.dordedor.zigzag.presentation.ui.component.UxFilterChipView chipView;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks the handler, 0x2 the chip model and 0x4 a full refresh. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FilterChipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with one view slot, and slot 0 is the chip view that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chipView = (com.dordedor.zigzag.presentation.ui.component.UxFilterChipView) bindings[0];
        this.chipView.setTag(null);
        setRootTag(root);
        // The id 1 is what onClickAt receives, and onClickAt ignores it because this is the only
        // listener.
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set, and executeBindings' 0x6 mask also contains it, so
            // both the listener and the model are bound again.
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
        // variable id 1 is the handler, 49 the chip model
        if (1 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setChipModel((com.dordedor.zigzag.presentation.model.FilterChipUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x1. A new handler takes effect because onClickAt
            // reads the field when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChipModel(@Nullable com.dordedor.zigzag.presentation.model.FilterChipUIModel ChipModel) {
        this.chipModel = ChipModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.FilterChipUIModel chipModel = this.chipModel;
        // Bit 0x4 is set only by invalidateAll, so the listener and outline clipping are applied
        // on a full refresh and not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chipView.setOnClickListener(this.clickListener);
            // setClipToOutline exists from API 21, so older devices skip this step.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.chipView.setClipToOutline(true);
            }
        }
        // The 0x6 mask matches a model change or a full refresh. For example, after setChipModel
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the chip receives the new item.
        if ((dirtyFlags & 0x6L) != 0) {
            this.chipView.setItem(chipModel);
        }
    }

    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        com.dordedor.zigzag.presentation.model.FilterChipUIModel ChipModel = chipModel;
        ItemClickHandler Handler = handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (Handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Only the handler is checked for null, so the model is handed over even when it is
            // null.
            Handler.onClick(callbackArg_1, ChipModel);
        }
    }
}
