package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

/**
 * Binds one mCategory row: a click on the whole row, plus the mCategory name and description text.
 */
public class TalkLoungeCategoryBinding extends TalkLoungeCategoryItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * With no includes and no id map, mapBindings fills its 3 slots without an id lookup: the root
     * at 0, title at 1 and descriptionText at 2.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView descriptionText;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the listener was set, 0x2 the model was set, 0x4 a full invalidation. It
     * starts at -1L, but invalidateAll in the constructor sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public TalkLoungeCategoryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TalkLoungeCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only bindings[1] is handed to the parent, which exposes it as title; slots 0 and 2 are
        // kept in private fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on all three views are cleared after lookup, and setRootTag attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 drops 0x1 and 0x2, but 4 falls inside the 0x6 mask, so a full pass
                // still rewrites both texts.
                mDirtyFlags = 4L;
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

    // 1 is the listener variable id, 49 the mCategory variable id
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCategory((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setCategoryModel((com.dordedor.zigzag.presentation.model.TalkLoungeCategoryUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable ItemClickHandler Listener) {
        // The listener is stored in the field named mCategory, and onClickAt reads it from there.
        // The UI model goes into mCategoryModel.
        this.mCategory = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCategoryModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.TalkLoungeCategoryUiModel Category) {
        this.mCategoryModel = Category;
        synchronized(this) {
            // Example: setting a new model on a bound row leaves the flags at 0x2. Since 0x2 & 0x6
            // is nonzero, both texts are rewritten; since 0x2 & 0x4 is zero, the click listener is
            // not reattached.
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
            // Read and clear happen under one lock, so a bit that a setter sets after the copy
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryDescription = null;
        java.lang.String categoryName = null;
        // The local named mCategory holds the UI model from mCategoryModel, not the click handler
        // field of the same name.
        com.dordedor.zigzag.presentation.model.TalkLoungeCategoryUiModel mCategory = this.mCategoryModel;
        com.dordedor.zigzag.domain.model.TalkLoungeCategory categoryCategory = null;

        // 0x6 is the mCategory bit (0x2) plus full invalidation (0x4). A listener change alone
        // (0x1) updates no view, since the listener is read at click time.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model or null inner mCategory leaves both strings null, so both texts are
                // set to null.
                if (mCategory != null) {
                    // read mCategory.category
                    categoryCategory = mCategory.getCategory();
                }


                if (categoryCategory != null) {
                    // read mCategory.category.description
                    categoryDescription = categoryCategory.getDescription();
                    // read mCategory.category.name
                    categoryName = categoryCategory.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // BindingAdapterFunctions.setSingleClickListener attaches mCallback1 to the root
            // layout, so a tap on the row reaches onClickAt.
            BindingAdapterFunctions.setSingleClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, categoryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryName);
        }
    }
    /**
     * sourceId is not checked, because mCallback1 is the only callback this binding creates.
     */
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // mCategory
        ItemClickHandler mCategory = this.mCategory;
        // mCategoryModel
        com.dordedor.zigzag.presentation.model.TalkLoungeCategoryUiModel mCategoryModel = this.mCategoryModel;


        boolean categoryJavaLangObjectNull = false;



        // With no handler set, the click is dropped; with a handler but no model, onClick still
        // runs and receives null as the model.
        categoryJavaLangObjectNull = (mCategory) != (null);
        if (categoryJavaLangObjectNull) {




            mCategory.onClick(callbackArg_0, mCategoryModel);
        }
    }
}
