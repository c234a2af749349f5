/*
 * Binds a hashtag auto-complete row: the model's data.keywordHighlighted is rendered into label
 * through setHtmlHighlighting, and clicks on the root layout go to an ActionMediator. setItem and
 * setModel mark bits 0x1 and 0x2, invalidateAll sets 0x4, and executeBindings takes and clears
 * them under the lock. The listener is a ClickCallback built with this binding as its handler.
 * onClickAt reads the current item and model fields and forwards the model to item.onClick.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.EPickSearched;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagAutoCompleteUiModel;

public class SearchItemIconBinding extends EpickUploadHashtagAutoCompleteItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon view is mapped by id to slot 2; label occupies slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.ivIcon, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener iconClickListener;

    /**
     * Starts all-set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public SearchItemIconBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private SearchItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);

        setRootTag(root);// listeners
        // The listener is assigned before invalidateAll, so it exists when the first pass attaches
        // it.
        iconClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EPickSearched data = null;
        String keywordHighlighted = null;
        EPickUploadHashtagAutoCompleteUiModel item = model;

        // 0x6 is the model bit or the full rebind. A null model, or null data, leaves
        // keywordHighlighted null, and that null is passed on to the label.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.data
                    data = item.getData();
                }


                if (data != null) {
                    // read data.keywordHighlighted
                    keywordHighlighted = data.getKeywordHighlighted();
                }
        }
        // The listener is attached only on a full rebind. It reads item and model at click time,
        // so changing either one needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterFunctions.setHtmlHighlighting(this.label, keywordHighlighted, false, null);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int flag, View callbackArg_0) {
        // localize variables for thread safety
        ActionMediator mediator = item;
        EPickUploadHashtagAutoCompleteUiModel model = this.model;
        if (mediator != null) {
            // The flag argument is ignored. With no mediator the click does nothing, and the model
            // is passed as it is, even when null.
            mediator.onClick(callbackArg_0, model);
        }
    }
    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized(this) {
            // No branch in executeBindings tests 0x1. The new item is only seen when a click reads
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in the text mask, so a new model re-reads and re-renders the highlighted keyword.
     */
    @Override
    public void setModel(@Nullable EPickUploadHashtagAutoCompleteUiModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
                // Replaces pending bits with 0x4, which both masks contain, so the listener and
                // the label text are both set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the mediator and id 49 sets the model; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setModel((EPickUploadHashtagAutoCompleteUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observables are registered, so no field change can mark a bit.
        return false;
    }
}
