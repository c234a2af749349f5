/*
 * Binds a QuaneTecView banner to a QuaneTecUIModel and an atf ResultCallback, and routes banner
 * clicks to an ItemClickHandler. Each setter stores its value, sets a bit, notifies and requests a
 * rebind. executeBindings installs the click listener only on a full pass, and reruns
 * bindLegacyQuaneTec when the model, the callback or a full pass is pending. The handler is never
 * bound into views; onClickAt reads it, together with the model, when a click arrives.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a QuaneTecUIModel, an ATF result callback and an ActionMediator to one banner view.
 * Dirty bits: 0x1 atfData, 0x2 handler, 0x4 model, 0x8 full rebind.
 */
public class QuaneTecBinding3 extends QuaneTecBinding2  implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public QuaneTecBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one view, the QuaneTecView root at index 0, which the superclass
        // stores as banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QuaneTecBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.component.presentation.view.QuaneTecView) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs after mCallback is created, because the full pass it triggers installs that
        // callback as the banner's click listener.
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
        // Ids 67, 1 and 49 route to setAtfData, setHandler and setModel. Any other id returns
        // false.
        if (67 == variableId) {
            setAtfData((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.QuaneTecUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtfData(@Nullable com.dordedor.zigzag.atf.ResultCallback AtfData) {
        this.atfData = AtfData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.QuaneTecUIModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler EventHandler) {
        this.handler = EventHandler;
        synchronized(this) {
            // This bit alone passes neither mask in executeBindings, so a new handler causes a
            // pass that changes no view. The next click picks the handler up directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.dordedor.zigzag.atf.ResultCallback atfData = this.atfData;
        com.dordedor.zigzag.presentation.model.QuaneTecUIModel model = this.model;

        if ((dirtyFlags & 0x8L) != 0) {

            // Set once per full pass. The ClickCallback with id 1 calls back into onClickAt, so
            // later model or handler changes need no new listener.
            this.banner.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, setModel gives 0x4, and 0x4 & 0xd is nonzero, so the banner is rebound
            // with the current model and callback; null values are passed through as they are.
            com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindLegacyQuaneTec(this.banner, model, null, atfData);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int _id, View callbackArg_0) {
            // localize variables for thread safety
            // eventHandler
            com.dordedor.zigzag.databinding.ItemClickHandler eventHandler = this.handler;
            // model
            com.dordedor.zigzag.presentation.model.QuaneTecUIModel model = this.model;
            // eventHandler != null
            boolean eventHandlerJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            eventHandlerJavaLangObjectNull = (eventHandler) != (null);
            modelJavaLangObjectNull = (model) != (null);
            // The click is dropped unless handler and model are both non-null. The action sent is
            // the model's getBannerTapped() at click time, with the clicked view as the first
            // argument.
            if (eventHandlerJavaLangObjectNull&&modelJavaLangObjectNull) {


                // read model.bannerTappedAction
                eventHandler.onClick(callbackArg_0, model.getBannerTapped());
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
