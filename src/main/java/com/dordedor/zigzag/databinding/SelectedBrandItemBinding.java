/*
 * Binds a brand item row (three thumbnail images, two text views and a button) to a selected-brand
 * UI model. setViewModel marks bit 0x1 and requests a rebind. executeBindings then reads every
 * displayed value from the model in one pass and applies them through binding-adapter functions.
 * It also stores the shop id as the root view's tag. Click listeners are set only on a full
 * invalidation (bit 0x2). onClickAt reads the model bound at tap time and calls its item-tapped or
 * saved-shop-tapped function.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class SelectedBrandItemBinding extends DdpComponentSelectedBrandItemBinding implements ClickCallback.Handler {

    /**
     * Both values are passed as null to mapBindings, which is asked for 7 views at indexes 0
     * through 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SelectedBrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectedBrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 given to the superclass means no observable local fields. The six child views are
        // taken from bindings by index, and the root layout at index 0 is kept here as mRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the layout tags that mapBindings matched on. mRoot's tag is
        // later reused to hold the shop id.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within mask 0x3, so the constructor's invalidation both attaches the
                // listeners and reads the model.
                mDirtyFlags = 0x2L;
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
        // Only id 49 is accepted. Any other id returns false and leaves viewModel unchanged.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 reruns the 0x3 group only. The listeners are not reattached because they read
            // viewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside setViewModel marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a model set during the bind stays
            // flagged for the next pass.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel viewModel = this.viewModel;
        java.lang.String viewModelShopIdValue = null;
        boolean viewModelIsSavedShopValue = false;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation viewModelThirdThumbnailImage = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation viewModelFirstThumbnailImage = null;
        com.dordedor.zigzag.paris.element.TextElement viewModelDescriptionView = null;
        com.dordedor.zigzag.paris.element.TextElement viewModelBrandNameView = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation viewModelSecondThumbnailImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves every value null or false. The images and texts then receive
            // null, the button gets false and the root tag is set to null.
            if(viewModel != null) {
                // read viewModel.shopIdValue
                viewModelShopIdValue = viewModel.getShopId();
                // read viewModel.thirdThumbnailImage
                viewModelThirdThumbnailImage = viewModel.getThirdThumbnailImage();
                // read viewModel.firstThumbnailImage
                viewModelFirstThumbnailImage = viewModel.getFirstThumbnailImage();
                // read viewModel.descriptionView
                viewModelDescriptionView = viewModel.getDescription();
                // read viewModel.isSavedShopValue
                viewModelIsSavedShopValue = viewModel.isSavedShop();
                // read viewModel.brandNameView
                viewModelBrandNameView = viewModel.getBrandName();
                // read viewModel.secondThumbnailImage
                viewModelSecondThumbnailImage = viewModel.getSecondThumbnailImage();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only when 0x2 is set, so a model change alone reuses the listeners already
            // attached.
            this.button.setOnClickListener(mCallback2);
            this.mRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.button, viewModelIsSavedShopValue);
            // The same constant arguments (false, false and three nulls) are passed for all three
            // thumbnail images.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView, viewModelFirstThumbnailImage, false, false, null, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView2, viewModelThirdThumbnailImage, false, false, null, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView3, viewModelSecondThumbnailImage, false, false, null, null, null);
            // The root tag is overwritten on every model bind, so code reading the row's tag gets
            // the current shop id or null.
            this.mRoot.setTag(viewModelShopIdValue);
            // Both text views go through the same custom-HTML adapter with a null extra argument.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, viewModelDescriptionView, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleText, viewModelBrandNameView, null);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int source, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel viewModel = this.viewModel;
        // viewModel
        com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel viewModel1 = this.viewModel;


        // Each case checks this.viewModel and then its function at tap time. A null model or a
        // null function makes the tap do nothing.
        switch(source) {
            case 1:
            {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // viewModel.getOnItemTapped()
                    kotlin.jvm.functions.Function1<com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel, kotlin.Unit> viewModelOnItemTappedListener = viewModel.getOnItemTapped();


                    if (viewModelOnItemTappedListener != null) {
                        viewModelOnItemTappedListener.invoke(viewModel);
                    }
                }
                break;
            }
            case 2:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {



                    // viewModel.getOnSavedShopTappedListener()
                    kotlin.jvm.functions.Function1<com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel, kotlin.Unit> viewModelOnSavedShopTappedListener = viewModel1.getOnSavedShopTapped();


                    if (viewModelOnSavedShopTappedListener != null) {
                        viewModelOnSavedShopTappedListener.invoke(viewModel1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1: viewModel, 0x2: static bindings (click listeners)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
