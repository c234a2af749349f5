package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel;
import com.dordedor.zigzag.presentation.ui.component.UxGoodsGridGroupView;

import actions.ActionMediator;

/**
 * Binds a GoodsGridGroupUiModel and an ActionMediator onto one UxGoodsGridGroupView, which is also
 * the layout root. Dirty bits are 0x1 for the mListener, 0x2 for the mModel and 0x4 for a full
 * rebind.
 */
public class GoodsGridGroupBinding extends UxGoodsGridGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags = -1;

    public GoodsGridGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the grid group view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private GoodsGridGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UxGoodsGridGroupView) bindings[0]
            );
        this.gridGroupView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match the ones passed to notifyPropertyChanged in the setters, and any
        // other id returns false and is ignored.
        if (1 == variableId) {
            setListener((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((GoodsGridGroupUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable GoodsGridGroupUiModel mModel) {
        this.mModel = mModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemClickHandler mListener = this.mListener;
        GoodsGridGroupUiModel mModel = this.mModel;
        // Runs on the mModel bit or a full rebind, and a null mModel is forwarded to setItem
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.gridGroupView.setItem(mModel);
        }
        // Runs on the mListener bit or a full rebind, and a null mListener is forwarded as well.
        if ((dirtyFlags & 0x5L) != 0) {
            this.gridGroupView.setActionMediator((mListener instanceof actions.ActionMediator) ? (actions.ActionMediator) mListener : null);
        }
    }
}
