/*
 * Binds a single tertiary gray button to two variables, a click handler and an add-hashtag item,
 * and sends the button's clicks to that handler. setVariable routes ids 1 and 49 to setListener
 * and setItem. Each of those stores the value, sets a dirty bit and requests a rebind.
 * executeBindings attaches the shared click callback only on a full rebind. Because onClickAt
 * reads listener and item when the click happens, changing either one never needs the button
 * rebound.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.UploadHashtagUIModel;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

public class ClickableButtonBinding extends EpickUploadHashtagAddItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    // 0x1: listener changed, 0x2: item changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    @NonNull
    private final ZButtonTertiaryGraySmall button;
    @Nullable
    private final View.OnClickListener clickListener;

    public ClickableButtonBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View view) {
        // Maps one tagged view, the root button, into a one-slot array. No included layouts or id
        // map are passed, since no other view is bound.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during the bind sets bits
        // that survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind (0x4) touches the view. After construction and then setItem the flags
        // are 0x6, so the listener is attached. After setItem alone on an already bound view they
        // are 0x2, so nothing is done.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setListener(@Nullable ItemClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 1, the same id setVariable routes here, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable UploadHashtagUIModel.AddHashtagItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces -1 or any pending 0x1/0x2 bits with just the
            // full-rebind bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setItem((UploadHashtagUIModel.AddHashtagItem) variable);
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

    @Override
    public final void onClickAt(int index, View view) {
        // Reads both fields once so the handler gets a matching pair. A null listener makes the
        // click a no-op, while a null item is passed on unchanged. The index argument is not read.
        ItemClickHandler listener = this.listener;
        UploadHashtagUIModel.AddHashtagItem item = this.item;
        if (listener != null) {
            listener.onClick(view, item);
        }
    }

    private ClickableButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.button = (ZButtonTertiaryGraySmall) bindings[0];
        // Clears the layout tag that mapBindings used to find the button.
        this.button.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Index 0x1 is what ClickCallback hands back to onClickAt. The callback is built before
        // invalidateAll so that the first full rebind attaches a non-null listener.
        this.clickListener = new ClickCallback(this, 0x1);
        invalidateAll();
    }
}
