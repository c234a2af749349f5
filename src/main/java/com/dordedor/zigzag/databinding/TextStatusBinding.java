/*
 * Binds a title row: the title is rendered from a text element with custom HTML handling, and the
 * subtitle is shown or hidden by the model's isAd flag. setTitleModel, or setVariable with id 49,
 * stores the model, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings
 * reapplies both views when either bit is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextStatusBinding extends SavedProductRecommendTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Both are null: all three slots come from tagged views, with no includes and no views
        // found by id.
        INCLUDES = null;
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;

    public TextStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private TextStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed fields and no parent views; the root, title and subtitle are all kept in
        // this class.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // titleModel
        com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel.TitleUIModel titleModel = this.titleModel;
        // titleModel.getText()
        com.dordedor.zigzag.paris.element.TextElement titleModelGetText = null;
        // titleModel.isAd()
        boolean titleModelSubtitleVisible = false;

        // The mask 0x3 covers a model change (0x1) and a full invalidation (0x2), and both lead to
        // the same work.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model gives a null text element and false, so the title is bound with
                // null and the subtitle is hidden.
                if (titleModel != null) {
                    // read titleModel.getText()
                    titleModelGetText = titleModel.getText();
                    // read titleModel.isAd()
                    titleModelSubtitleVisible = titleModel.isAd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is passed as null.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, titleModelGetText, null);
            // The subtitle is visible only when isAd is true.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleView, titleModelSubtitleVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops 0x1, but 0x2 alone passes the 0x3 test, so the model is still
            // read.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setTitleModel((com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel.TitleUIModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel.TitleUIModel TitleModel) {
        this.titleModel = TitleModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = -1;

}
