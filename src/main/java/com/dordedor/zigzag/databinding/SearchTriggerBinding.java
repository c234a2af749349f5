/*
 * Binds a ZSearchTrigger root to a StoreSearchTriggerUiModel and an ItemClickHandler. On each
 * model change, the model's shop name goes to bindShopNamePlaceHolder. Clicks go through one
 * ClickCallback, which at click time hands the view and the current model to the handler. Setters
 * mark dirty bits and request a rebind, and executeBindings snapshots and clears those bits before
 * touching the view.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchTriggerBinding extends ViewUxItemStoreSearchTriggerBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Dirty bits: 0x1 is the event handler, 0x2 the trigger model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public SearchTriggerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchTriggerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The search trigger is both the root and the only tagged view, at index 0.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.search_trigger.ZSearchTrigger) bindings[0]
            );
        this.searchTrigger.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
        // 1: event handler variable, 49: item model variable
        if (1 == variableId) {
            setEventHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setTriggerModel((com.dordedor.zigzag.presentation.model.StoreSearchTriggerUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // No executeBindings mask tests 0x1, so a new handler updates no view and takes effect
            // on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTriggerModel(@Nullable com.dordedor.zigzag.presentation.model.StoreSearchTriggerUiModel TriggerModel) {
        this.triggerModel = TriggerModel;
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
        java.lang.String triggerModelShopLabel = null;
        com.dordedor.zigzag.presentation.model.StoreSearchTriggerUiModel triggerModel = this.triggerModel;

        // 0x6 matches a model change or a full rebind. Example: setTriggerModel(null) gives 0x2,
        // so a null label is passed to bindShopNamePlaceHolder and the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0L) {



                if (triggerModel != null) {
                    // read triggerModel.shopLabel
                    triggerModelShopLabel = triggerModel.getShopName();
                }
        }
        // The listener is attached only on a full rebind, once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchTrigger.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingStoreHomeAdapterKt.bindShopNamePlaceHolder(this.searchTrigger, triggerModelShopLabel);
        }
    }

    @Override
    public final void onClickAt(int sourceIndex, android.view.View view) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler.onClick(view, triggerModel)
        com.dordedor.zigzag.databinding.ItemClickHandler eventHandler = this.eventHandler;
        // triggerModel
        com.dordedor.zigzag.presentation.model.StoreSearchTriggerUiModel triggerModel = this.triggerModel;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // Without a handler the click does nothing; the model is passed even if it is null.
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.onClick(view, triggerModel);
        }
    }

}
