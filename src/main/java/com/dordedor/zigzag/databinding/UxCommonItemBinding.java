/*
 * Binds a FullLookBookUIModel and an ItemClickHandler to a root ConstraintLayout with an image and
 * a title. setHandler and setViewModel only mark bits in mDirtyFlags and request a rebind.
 * executeBindings copies the model's image and title into the views and makes the root clickable
 * only when the model has a landing URL. Clicks go through mCallback to onClickAt, which forwards
 * the clicked view and the current viewModel to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UxCommonItemBinding extends FullLookbookItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // 0x1: handler, 0x2: viewModel, 0x4: rebind all
    private long mDirtyFlags = -1L;

    public UxCommonItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: index 0 is the root layout, 1 the image and 2 the title.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UxCommonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange has no case and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 lies inside the 0x6 mask, so a full
                // rebind refreshes all three views.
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
        // 1: handler, 49: viewModel
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.model.FullLookBookUIModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.model.FullLookBookUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
        // Flags are copied and cleared under the lock, so concurrent setters schedule a new pass
        // rather than losing their bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.shared_model.ux.UxCommonText viewModelTitleText = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonImage viewModelImageModel = null;
        com.dordedor.zigzag.presentation.model.FullLookBookUIModel viewModel = this.viewModel;
        boolean viewModelLandingUrlOrNullViewModelLandingUrlOrNullIsNotNul = false;
        java.lang.String viewModelLandingUrlOrNull = null;

        // Mask 0x6 means a viewModel change or a full rebind rereads the model; a handler-only
        // change (0x1) skips this pass entirely.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitle();
                    // read viewModel.landingUrlOrNull
                    viewModelLandingUrlOrNull = viewModel.getLandingUrl();
                    // read viewModel.imageModel
                    viewModelImageModel = viewModel.getImage();
                }

                // read viewModel.landingUrlOrNull != null
                viewModelLandingUrlOrNullViewModelLandingUrlOrNullIsNotNul = (viewModelLandingUrlOrNull) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxImage(this.imageView, viewModelImageModel, null, null, false, false, null, null);
            // This adapter sets the listener and the clickable state together. Example: a null
            // landing URL gives false, so mCallback stays attached but the root is not clickable;
            // a null viewModel gives the same result.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, this.mCallback, viewModelLandingUrlOrNullViewModelLandingUrlOrNullIsNotNul);
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxText(this.titleView, viewModelTitleText);
        }
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {

        // handler
        ItemClickHandler handler = this.handler;
        // viewModel
        com.dordedor.zigzag.presentation.model.FullLookBookUIModel viewModel = this.viewModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // A null handler swallows the click; viewModel is read at click time, so it is the latest
        // one set, even before a pending rebind runs.
        if (handlerJavaLangObjectNull) {

            handler.onClick(callbackArg_0, viewModel);
        }
    }
}
