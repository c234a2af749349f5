package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel;

/**
 * Shows the mSelection label in titleView and forwards its clicks, together with the mSelection, to
 * mActionMediator.
 */
public class BodySelectionItemBinding extends UserBodyInputSelectionItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means mActionMediator changed, 0x2 means mSelection changed, and 0x4 means full
     * rebind. The initial -1 sets all three.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BodySelectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BodySelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the label comes from one consistent mSelection.
        com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel mSelection = this.mSelection;
        java.lang.String selectionGetLabel = null;

        // 0x6 covers a mSelection change or a full rebind. A null mSelection yields a null label.
        if ((dirtyFlags & 0x6L) != 0) {
            // read mSelection.getLabel()
            selectionGetLabel = (mSelection != null) ? mSelection.getLabel() : null;
        }
        // The listener is attached only on a full rebind. An mActionMediator change needs no view
        // work because onClickAt reads the field when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, selectionGetLabel);
        }
    }
    @Override
    public void setActionMediator(@Nullable ItemClickHandler ItemClickHandler) {
        this.mActionMediator = ItemClickHandler;
        synchronized(this) {
            // 0x1 is outside both masks in G, so this setter changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelection(@Nullable com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Both fields are read at click time. A null mActionMediator drops the click. A null mSelection
     * is passed on as is.
     */
    @Override
    public final void onClickAt(int _internalCallbackIndex, android.view.View _internalCallbackNumber) {
        // mSelection
        com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel mSelection = this.mSelection;
        // mActionMediator
        ItemClickHandler mActionMediator = this.mActionMediator;
        // mActionMediator != null
        boolean actionMediatorJavaLangObjectNull = false;

        actionMediatorJavaLangObjectNull = (mActionMediator) != (null);
        if (actionMediatorJavaLangObjectNull) {

            mActionMediator.onClick(_internalCallbackNumber, mSelection);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit. It sets both the listener and the label.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 1 :
            {
                setActionMediator((ItemClickHandler) variable);
                return true;
            }
            case 49 :
            {
                setSelection((UserBodyInputSelectionItemUiModel) variable);
                return true;
            }
        }
        // Ids other than 1 and 49 are rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
