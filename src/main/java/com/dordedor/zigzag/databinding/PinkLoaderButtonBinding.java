/*
 * Binds a ReplyChildLoadPreviousUIModel and an ItemClickHandler to a root ConstraintLayout that
 * holds an image, a text and a PinkMiniLoaderView, and switches these by the model's isLoading
 * flow. Setters and the isLoading listener OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears them under the lock and reapplies the view state. Clicks on the
 * root go through mCallback to onClickAt. onClickAt reads handler and viewModel at click time, so
 * a handler change never needs a view update.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PinkLoaderButtonBinding extends ReviewReplyLoadPreviousItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // 0x1: viewModel.isLoading, 0x2: viewModel, 0x4: handler, 0x8: rebind all
    private long mDirtyFlags = -1L;

    public PinkLoaderButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the view count: index 0 is the root layout, 1 the image, 2 the text and 3 the
        // loader.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PinkLoaderButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the isLoading flow registered at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.loaderView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
        // 49: viewModel, 1: handler
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildLoadPreviousUIModel) variable);
        }
        else if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildLoadPreviousUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a new flow value, sets bit 0x1; other ids return false and cause no rebind.
     */
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs mid-pass schedules
        // another pass rather than losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLoading = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean safeUnboxModelLoading = false;
        com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildLoadPreviousUIModel viewModel = this.viewModel;

        // Example: isLoading emits true, giving dirtyFlags 0x1; 0x1 & 0xb is non-zero, safeUnbox
        // yields true, modelLoading becomes false and the root stops being clickable. A null
        // viewModel or flow unboxes to false, so the root stays clickable.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registration follows the current viewModel's flow, so only its emissions mark
                // this binding dirty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.value
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                }
                // read safeUnbox(viewModel.isLoading.value)
                safeUnboxModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                // read !safeUnbox(viewModel.isLoading.value)
                modelLoading = !safeUnboxModelLoading;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The raw Boolean, possibly null, goes to the adapters, while clickability uses the
            // null-safe unboxed inverse.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHiddenIf(this.imageView, viewModelIsLoadingGet);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setLoading(this.loaderView, viewModelIsLoadingGet);
            this.rootLayout.setClickable(modelLoading);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHiddenIf(this.textView, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind (bit 0x8).
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnClick(this.rootLayout, this.mCallback);
        }
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {

        // viewModel
        com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildLoadPreviousUIModel viewModel = this.viewModel;
        // handler
        com.dordedor.zigzag.databinding.ItemClickHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onClick(callbackArg_0, viewModel);
        }
    }
}
