/*
 * Binds a single clickable TextView to a category carousel item. The item model supplies the title
 * text, a selected or unselected stroke background and the selected state, while clicks go to an
 * ItemClickHandler. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags and updates only the view properties
 * those bits select. The click listener is built once with callback id 1 and comes back through
 * onClickAt, which reads the handler and model when the click happens.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem;
import com.dordedor.zigzag.component.domain.model.DDPText;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class DdpCategoryTitleBindingImpl extends DdpCategoryTabItemSelectedRoundedBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mTitleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Dirty bits are 0x1 for the handler, 0x2 for the category model and 0x4 for full
     * invalidation. The mask 0x6 therefore means a model change or a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DdpCategoryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DdpCategoryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mTitleView = (android.widget.TextView) bindings[0];
        this.mTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x4, so the first pass both attaches the click listener and fills in the text,
        // background and selection.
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
        // Ids other than 1 and 49 return false so the caller knows the variable was not applied. A
        // value of the wrong type fails its cast with ClassCastException.
        if (1 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setCategoryTabItemModel((com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only bit 0x1 is set here, and executeBindings tests no mask that contains it. Changing the
     * handler therefore updates no view, and onClickAt picks up the new handler on the next click.
     */
    @Override
    public void setHandler(@Nullable ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads the title and the checked
     * state.
     */
    @Override
    public void setCategoryTabItemModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel CategoryTabItemModel) {
        this.categoryTabItemModel = CategoryTabItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so bits that setters raise while this pass
        // runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean categoryTabItemModelSelected = false;
        DDPText categoryTabItemModelItemTitle = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel categoryTabItemModel = this.categoryTabItemModel;
        android.graphics.drawable.Drawable categoryTabItemModelSelectedTitleViewAndroidContextContextBgStrokeGray900Radius0TitleViewAndroidContextContextBgStrokeGray150Radius0 = null;
        java.lang.String categoryTabItemModelTitleGetText = null;
        DDPCategoryItem categoryTabItemModelItem = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, selected stays false and the title stays null, so the view
                // gets the unselected background and null text rather than throwing.
                if (categoryTabItemModel != null) {
                    // read categoryTabItemModel.isSelected()
                    categoryTabItemModelSelected = categoryTabItemModel.isChecked();
                    // read categoryTabItemModel.getCategoryItem()
                    categoryTabItemModelItem = categoryTabItemModel.getCategory();
                }

            if((dirtyFlags & 0x6L) != 0) {
                // The checked state picks the drawable. For example, isChecked() true loads
                // bg_stroke_gray_900_radius_0 through AppCompatResources, and false loads
                // bg_stroke_gray_150_radius_0.
                if(categoryTabItemModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read categoryTabItemModel.isSelected() ? @drawable/bg_stroke_gray_900_radius_0 : @drawable/bg_stroke_gray_150_radius_0
                categoryTabItemModelSelectedTitleViewAndroidContextContextBgStrokeGray900Radius0TitleViewAndroidContextContextBgStrokeGray150Radius0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTitleView.getContext(), categoryTabItemModelSelected ? R.drawable.bg_stroke_gray_900_radius_0 : R.drawable.bg_stroke_gray_150_radius_0);

            if (categoryTabItemModelItem != null) {
                // read categoryTabItemModel.getCategoryItem().getTitle()
                categoryTabItemModelItemTitle = categoryTabItemModelItem.getTitle();
            }

                if (categoryTabItemModelItemTitle != null) {
                    // read categoryTabItemModel.getCategoryItem().getTitle().getText()
                    categoryTabItemModelTitleGetText = categoryTabItemModelItemTitle.getText();
                }
        }
        // Background, text and applySelected all share the 0x6 mask, so a handler-only change with
        // bit 0x1 touches none of them.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTitleView, categoryTabItemModelSelectedTitleViewAndroidContextContextBgStrokeGray900Radius0TitleViewAndroidContextContextBgStrokeGray150Radius0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, categoryTabItemModelTitleGetText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.mTitleView, categoryTabItemModelSelected);
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTitleView.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void onClickAt(int callbackId, android.view.View fromView) {
        switch (callbackId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.handler;
                // categoryTabItemModel
                com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel categoryTabItemModel = this.categoryTabItemModel;

                // With a null handler the click is dropped; otherwise the model is passed along
                // even when it is null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(fromView, categoryTabItemModel);
                }
                break;
            }
        }
    }
}
