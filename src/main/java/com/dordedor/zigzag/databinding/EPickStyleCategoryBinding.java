/*
 * Binds a style category to a root LinearLayout, a category title and an inherited
 * EPickUploadStyleTagListView, and forwards tag-item actions to an ItemClickHandler. Each setter
 * stores its value, raises a bit in mDirtyFlags and requests a rebind; executeBindings then takes
 * and clears those bits and writes the views. The category (bit 0x2) and a full invalidation (bit
 * 0x4) redraw the title and the list data. The listener is attached to the list only on full
 * invalidation, and the handler (bit 0x1) is read only when onStyleTagItemAction runs.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadStyleTagListView;

public class EPickStyleCategoryBinding extends EPickUploadStyleCategoryItemBinding implements com.dordedor.zigzag.generated.callback.EPickUploadStyleTagListCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView categoryText;
    // variables
    @Nullable
    private final EPickUploadStyleTagListView.OnItemClickListener itemClickListener;

    public EPickStyleCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the category text at 1 and the tag list at 2, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EPickStyleCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable value is watched.
        super(bindingComponent, root, 0
            , (EPickUploadStyleTagListView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The category text is kept in this class, while the tag list lives in the parent as
        // styleTagList.
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        this.styleTagList.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.dordedor.zigzag.generated.callback.EPickUploadStyleTagListCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone both redraws the data views and reattaches the list listener.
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
        // Id 1 goes to the handler and id 49 to the category, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setStyleCategory((com.dordedor.zigzag.presentation.model.EPickUploadStyleCategoryUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches the 0x6 mask, so the title and the list data are rewritten on the next bind.
     */
    @Override
    public void setStyleCategory(@Nullable com.dordedor.zigzag.presentation.model.EPickUploadStyleCategoryUiModel StyleCategory) {
        this.styleCategory = StyleCategory;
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
            // Taking and zeroing the flags inside the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // styleCategory
        com.dordedor.zigzag.presentation.model.EPickUploadStyleCategoryUiModel styleCategory = this.styleCategory;
        // styleCategory.epickStyleCategory
        com.dordedor.zigzag.domain.model.EPickStyleCategory styleCategoryEpickStyleCategory = null;
        // styleCategory.epickStyleCategory.name
        java.lang.String styleCategoryEpickStyleCategoryName = null;

        // Example: setStyleCategory alone leaves 0x2, and 0x2 & 0x6 = 0x2, so this block runs.
        // setViewModel alone leaves 0x1, and 0x1 & 0x6 = 0, so it is skipped. A null category or a
        // null inner category gives a null name.
        if ((dirtyFlags & 0x6L) != 0) {
        // read styleCategory
            // read styleCategory.epickStyleCategory
            styleCategoryEpickStyleCategory = (styleCategory != null) ? styleCategory.getEpickStyleCategory() : null;
            // read styleCategory.epickStyleCategory.name
            styleCategoryEpickStyleCategoryName = (styleCategoryEpickStyleCategory != null) ? styleCategoryEpickStyleCategory.getName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, styleCategoryEpickStyleCategoryName);
            // The list receives the whole category object, which may be null, not just its name.
            this.styleTagList.setData(styleCategory);
        }
        // The listener field is final, so attaching it again only on full invalidation is enough
        // to keep it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.styleTagList.setOnItemClick(itemClickListener);
        }
    }
    // callback impls
    @Override
    public final void onStyleTagItemAction(int position, android.view.View view, com.dordedor.zigzag.presentation.model.EPickUploadStyleTagUiModel item) {
        // localize variables for thread safety
        // viewModel
        com.dordedor.zigzag.databinding.ItemClickHandler viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The position is ignored, and the tapped tag item, not the category, is passed to the
        // handler. When no handler is set, the action is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {








            viewModel.onItemClick(view, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): styleCategory
        flag 2 (0x4L): null
    flag mapping end*/
}
