/*
 * Binds a banner, made of a root ConstraintLayout, a background image, a banner image and a title
 * text, to a banner UI model, and routes taps on the root to a click handler. Setting the entry
 * marks bit 0x1 and setting the handler marks bit 0x2. executeBindings reads the model's
 * background color, title and image and applies them, and attaches the click listener only on a
 * full refresh (bit 0x4). Taps go through a ClickCallback to onClickAt, which reads the handler
 * and entry at tap time, so a replaced handler takes effect without rebinding any view.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public class ProductImageBinding extends BackgroundEntryBannerBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public ProductImageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four bound views are mapped, with the root layout at index 0 and the other three handed
        // to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.backgroundImage.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x4 applies the model values and attaches the click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 49 is the entry model and id 1 the click handler; any other id returns false.
            if (49 == variableId) {
                setEntry((com.dordedor.zigzag.presentation.model.BackgroundEntryBannerUIModel) variable);
            }
            else if (1 == variableId) {
                setBackground((ItemClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBackground(@androidx.annotation.Nullable ItemClickHandler Background) {
        this.background = Background;
        synchronized(this) {
            // No binding mask includes 0x2, because the handler is not pushed into any view;
            // onClickAt reads the field when a tap arrives. A pass with only this bit set
            // therefore applies nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntry(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.BackgroundEntryBannerUIModel Entry) {
        this.entry = Entry;
        synchronized(this) {
            // Bit 0x1 marks a new entry; together with the full-refresh bit it forms the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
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
        // localize variables for thread safety
        // model != null ? model.backgroundColorValue : null
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation modelJavaLangObjectNullModelBackgroundColorValue = null;
        // model != null ? model.titleValue : null
        com.dordedor.zigzag.shared_model.ux.UxCommonText modelJavaLangObjectNullModelTitleValue = null;
        com.dordedor.zigzag.presentation.model.BackgroundEntryBannerUIModel model = this.entry;
        // model != null ? model.titleValue : null.color
        com.dordedor.zigzag.shared_model.ux.UxCommonTextColor modelJavaLangObjectNullModelTitleValueColor = null;
        // model.imageValue == null
        boolean modelImageValueJavaLangObjectNull = false;
        // model != null ? model.imageValue : null
        com.dordedor.zigzag.shared_model.ux.UxCommonImage modelJavaLangObjectNullModelImageValue = null;

        // 0x5 is the entry bit 0x1 plus full refresh 0x4. With a null model every value stays
        // null, so the image-is-null flag becomes true and the title color also stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.backgroundColorValue
                    modelJavaLangObjectNullModelBackgroundColorValue = model.getBackgroundColor();
                    // read model.titleValue
                    modelJavaLangObjectNullModelTitleValue = model.getTitle();
                    // read model.imageValue
                    modelJavaLangObjectNullModelImageValue = model.getImage();
                }

                // read model.imageValue == null
                modelImageValueJavaLangObjectNull = (modelJavaLangObjectNullModelImageValue) == (null);

                // read model.titleValue.color
                modelJavaLangObjectNullModelTitleValueColor = (modelJavaLangObjectNullModelTitleValue != null) ? modelJavaLangObjectNullModelTitleValue.getColor() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background image is tinted with the title text's color, while the background
            // color value goes to the root layout below.
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setTextImageTint(this.backgroundImage, modelJavaLangObjectNullModelTitleValueColor);
            // The gone state follows the image-is-null flag: an entry without an image gives true.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.bannerImage, modelImageValueJavaLangObjectNull);
            // Every call in this block runs with the same snapshot, so a null model passes null to
            // each adapter.
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxImage(this.bannerImage, modelJavaLangObjectNullModelImageValue, null, null, false, false, null, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.rootLayout, modelJavaLangObjectNullModelBackgroundColorValue, null);
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxText(this.titleText, modelJavaLangObjectNullModelTitleValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full refresh. Later passes never reset the listener, so it stays
            // attached.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionMediator
        ItemClickHandler actionMediator = this.background;
        // model
        com.dordedor.zigzag.presentation.model.BackgroundEntryBannerUIModel model = this.entry;
        // actionMediator != null
        boolean actionMediatorJavaLangObjectNull = false;



        // The handler and entry are read at tap time. With no handler the tap does nothing; with a
        // handler but a null entry, the handler receives the tapped view and null.
        actionMediatorJavaLangObjectNull = (actionMediator) != (null);
        if (actionMediatorJavaLangObjectNull) {


            // The tapped view is passed along with the current entry.
            actionMediator.onClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
