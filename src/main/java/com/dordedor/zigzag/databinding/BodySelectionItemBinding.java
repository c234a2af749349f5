package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import actions.ActionMediator;

import com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel;

/**
 * Shows the selection label in titleView and forwards its clicks, together with the selection, to
 * actionMediator.
 */
public class BodySelectionItemBinding extends UserBodyInputSelectionItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means actionMediator changed, 0x2 means selection changed, and 0x4 means full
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
        Z0(root);
        // listeners
        this.mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        q0();
    }
    @Override
    protected void G() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the label comes from one consistent selection.
        com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel selection = this.selection;
        java.lang.String selectionGetLabel = null;

        // 0x6 covers a selection change or a full rebind. A null selection yields a null label.
        if ((dirtyFlags & 0x6L) != 0) {
            // read selection.getLabel()
            selectionGetLabel = (selection != null) ? selection.getLabel() : null;
        }
        // The listener is attached only on a full rebind. An actionMediator change needs no view
        // work because onClickAt reads the field when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.A(this.titleView, selectionGetLabel);
        }
    }
    @Override
    public void setActionMediator(@Nullable ActionMediator ActionMediator) {
        this.actionMediator = ActionMediator;
        synchronized(this) {
            // 0x1 is outside both masks in G, so this setter changes no view.
            mDirtyFlags |= 0x1L;
        }
        v(1);
        super.L0();
    }
    @Override
    public void setSelection(@Nullable com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel Selection) {
        this.selection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        v(49);
        super.L0();
    }

    /**
     * Both fields are read at click time. A null actionMediator drops the click. A null selection
     * is passed on as is.
     */
    @Override
    public final void onClickAt(int _internalCallbackIndex, android.view.View _internalCallbackNumber) {
        // selection
        com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel selection = this.selection;
        // actionMediator
        ActionMediator actionMediator = this.actionMediator;
        // actionMediator != null
        boolean actionMediatorJavaLangObjectNull = false;

        actionMediatorJavaLangObjectNull = (actionMediator) != (null);
        if (actionMediatorJavaLangObjectNull) {

            actionMediator.onClick(_internalCallbackNumber, selection);
        }
    }
    
    @Override
    public boolean n0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q0() {
        synchronized(this) {
                // 4 is the full-rebind bit. It sets both the listener and the label.
                mDirtyFlags = 4;
        }
        L0();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 1 :
            {
                setActionMediator((ActionMediator) variable);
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
