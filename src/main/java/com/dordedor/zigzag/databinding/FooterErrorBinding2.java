/*
 * Wraps an included footer-error layout in a FrameLayout and feeds it an error message and a click
 * listener. The model and click handler arrive through setFooterModel and setClickHandler, or
 * through setVariable with ids 49 and 1. Each setter sets a dirty bit and requests a rebind: 0x1
 * for the handler, 0x2 for the model, and 0x4 marks a full invalidation. executeBindings reads the
 * message and forwards it to the child binding. Clicks on the child reach onClickAt through a
 * ClickCallback with source id 1, which passes the view and the current model to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class FooterErrorBinding2 extends SavedShopListViewItemFooterErrorBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are two slots: the root at 0 and, at 1, the footer-error layout inflated as a
        // child binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[] {"view_footer_error"},
                new int[] {1},
                new int[] {com.dordedor.zigzag.R.layout.view_footer_error});
        // Null because no views need to be found by resource id.
        VIEW_IDS = null;
    }
    // views
    @Nullable
    private final com.dordedor.zigzag.databinding.FooterErrorBinding4 footerErrorView;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public FooterErrorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private FooterErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.footerErrorView = (com.dordedor.zigzag.databinding.FooterErrorBinding4) bindings[1];
        // Registers the included layout as part of this binding so it takes part in lifecycle and
        // rebinding.
        setContainedBinding(this.footerErrorView);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener is created once and reused; it is passed to the child only on a full
        // invalidation (bit 0x4).
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // footerModel
        com.dordedor.zigzag.presentation.model.CountModel footerModel = this.footerModel;
        // footerModel.getErrorMessage()
        java.lang.String footerModelErrorMessage = null;

        // The mask 0x6 covers a model change (0x2) and a full invalidation (0x4). A handler-only
        // change gives 0x1 & 0x6 = 0 and skips this block, because the handler is read only when a
        // click happens.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves the message null, and the child receives null as it is.
                if (footerModel != null) {
                    // read footerModel.getErrorMessage()
                    footerModelErrorMessage = footerModel.getErrorMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.footerErrorView.setErrorMessage(footerModelErrorMessage);
        }
        // Only a full invalidation installs the listener; a later handler change needs no
        // rebinding here because onClickAt reads clickHandler at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.footerErrorView.setClickListener(this.clickListener);
        }
        // Runs the child pass each time, so the message and listener just set on the child are
        // applied in this same pass.
        executeBindingsOn(this.footerErrorView);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops bits 0x1 and 0x2. This is enough because 0x4 alone passes
            // both the 0x6 and 0x4 tests in executeBindings.
            dirtyFlags = 0x4L;
        }
        this.footerErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any id other than 1 or 49 returns false, so the caller knows the value was not applied.
        if (1 == variableId) {
            setClickHandler((com.dordedor.zigzag.databinding.ItemClickHandler) value);
        }
        else if (49 == variableId) {
            setFooterModel((com.dordedor.zigzag.presentation.model.FooterErrorModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ItemClickHandler) {
        this.clickHandler = ItemClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFooterModel(@Nullable com.dordedor.zigzag.presentation.model.FooterErrorModel FooterModel) {
        this.footerModel = FooterModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // footerModel
        com.dordedor.zigzag.presentation.model.FooterErrorModel footerModel = this.footerModel;
        // itemClickHandler
        com.dordedor.zigzag.databinding.ItemClickHandler itemClickHandler = clickHandler;
        // itemClickHandler != null
        boolean itemClickHandlerJavaLangObjectNull = false;

        // A click with no handler set does nothing; the model may be null and is passed along as
        // it is.
        itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
        if (itemClickHandlerJavaLangObjectNull) {
            itemClickHandler.onItemClick(callbackArg_0, footerModel);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;

}
