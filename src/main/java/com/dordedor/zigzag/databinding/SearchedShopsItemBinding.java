/*
 * Binds a no-results item: an optional image, a title and subtitle, a container ratio, and an
 * add-request frame that wraps an included request view and sends clicks to an item handler.
 * setModel sets bit 0x1 and setItem sets bit 0x2. invalidateAll sets 0x4 and also invalidates the
 * included binding. executeBindings reads the model once under mask 0x5, applies the values to the
 * views and to the included binding, then runs the included binding's pass. Clicks reach
 * onClickAt, which reads the handler and model at click time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import app.ui.TextUIModel;

public class SearchedShopsItemBinding extends ViewUxItemNoResultBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include is declared under slot 4, the frame, and its binding goes to slot 5 of the
        // 6-slot array.
        sIncludes.setIncludes(4, 
            new String[] {"searched_shops_shop_add_request_view"},
            new int[] {5},
            new int[] {com.dordedor.zigzag.R.layout.searched_shops_shop_add_request_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mFrame;
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @Nullable
    private final com.dordedor.zigzag.databinding.SearchedShopsShopAddRequestViewBinding mAddRequestView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public SearchedShopsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the container, slots 1 to 3 go to the superclass as the image and two text
        // views, slot 4 is the frame and slot 5 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchedShopsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mFrame = (android.widget.FrameLayout) bindings[4];
        this.mFrame.setTag(null);
        this.mAddRequestView = (com.dordedor.zigzag.databinding.SearchedShopsShopAddRequestViewBinding) bindings[5];
        // The child binding is registered before invalidateAll runs, because invalidateAll also
        // calls mAddRequestView.invalidateAll.
        setContainedBinding(this.mAddRequestView);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mAddRequestView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mAddRequestView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to setModel and id 1 goes to setItem. Any other id returns false.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.NoResultsUIModel) variable);
        }
        else if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.NoResultsUIModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            // The handler bit 0x2 is outside mask 0x5, so setting only the handler changes no
            // view; the handler is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mAddRequestView.setLifecycleOwner(lifecycleOwner);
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
        // localize variables for thread safety
        // model
        com.dordedor.zigzag.presentation.model.NoResultsUIModel model = this.model;
        // model.getImageUrl() == null
        boolean modelImageUrlJavaLangObjectNull = false;
        // model.getImageUrl()
        java.lang.String modelImageUrl = null;
        // model.getShopCode()
        java.lang.String modelShopCode = null;
        // model.isLoading()
        boolean modelIsLoading = false;
        // model.isAddRequestVisible()
        boolean modelIsAddRequestVisible = false;
        // model.getRatio()
        float modelRatio = 0f;
        // !modelIsLoading
        boolean modelIsLoading1 = false;
        // model.getTitle().getText()
        java.lang.String modelTitleText = null;
        // model.getSubtitle().getText()
        java.lang.String modelSubtitleText = null;

        // Mask 0x5 matches the model bit or the full-invalidation bit. With a null model, the null
        // image URL makes modelImageUrlJavaLangObjectNull true and modelIsLoading false, so
        // modelIsLoading1 is true, and the title and subtitle texts stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                // model.getTitle()
                TextUIModel modelTitle = null;
                // model.getSubtitle()
                TextUIModel modelSubtitle = null;


                if (model != null) {
                    // read model.getImageUrl()
                    modelImageUrl = model.getImageUrl();
                    // read model.getShopCode()
                    modelShopCode = model.getShopName();
                    // read model.isLoading()
                    modelIsLoading = model.getRequested();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.isAddRequestVisible()
                    modelIsAddRequestVisible = model.getDisplayShopAddButton();
                    // read model.getRatio()
                    modelRatio = model.getRatio();
                    // read model.getSubtitle()
                    modelSubtitle = model.getMessage();
                }


                // read model.getImageUrl() == null
                modelImageUrlJavaLangObjectNull = (modelImageUrl) == (null);
                // read !modelIsLoading
                modelIsLoading1 = !(modelIsLoading);
            if (modelTitle != null) {
                // read model.getTitle().getText()
                modelTitleText = modelTitle.getText();
            }
            if (modelSubtitle != null) {
                // read model.getSubtitle().getText()
                modelSubtitleText = modelSubtitle.getText();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            // setGone receives true when there is no image URL, and setImageUrl is still called
            // with that null URL.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGone(this.image, modelImageUrlJavaLangObjectNull);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setImageUrl(this.image, modelImageUrl, null, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setRatio(this.mContainer, modelRatio, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.mFrame, modelIsAddRequestVisible);
            // The third argument to setOnClick sets the frame's clickability to the negated
            // requested flag. For example, requested true makes the frame not clickable, and
            // requested false makes it clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mFrame, mClickCallback, modelIsLoading1);
            this.mAddRequestView.setText(modelShopCode);
            // The included view receives the requested flag itself as its enabled value, the
            // opposite of the frame's clickability.
            this.mAddRequestView.setEnabled(modelIsLoading);
            this.title.setText(modelTitleText);
            this.subtitle.setText(modelSubtitleText);
        }
            // The included binding runs its own pass on every call, after its text and enabled
            // values have been set above.
            executeBindingsOn(mAddRequestView);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceIndex,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ItemClickHandler item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // model
        com.dordedor.zigzag.presentation.model.NoResultsUIModel model = this.model;



        // Only the handler has to be non-null; the model is passed as it is, even when null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
