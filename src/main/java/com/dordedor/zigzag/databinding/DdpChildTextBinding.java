/*
 * Binds a single title TextView to a CommonTitleChild. setTitleViewModel stores the model and
 * marks it dirty. executeBindings then reads the model's padding style and text, turns the style's
 * dimension resource ids into pixel paddings, and applies them together with the text. Either
 * dirty bit triggers the whole pass, since all four paddings and the text depend on the same
 * model.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.ddp.child.CommonTitleChild;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

public class DdpChildTextBinding extends DdpCommonTitleChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds = null;

    // 0x1: titleViewModel, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    public DdpChildTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the TextView is the layout root, so index 0 is the root itself and no id
        // table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseViewIds));
    }
    private DdpChildTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same model even if
        // setTitleViewModel runs meanwhile.
        CommonTitleChild titleViewModel = this.titleViewModel;
        UxCommonText titleViewModelTitle = null;
        CommonTitleChild.DDPCommonTitlePaddingStyle titleViewModelStyle = null;
        int paddingStart = 0;
        int paddingTop = 0;
        int paddingEnd = 0;
        int paddingBottom = 0;

        // Mask 0x3 covers both the model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            Resources titleTextAndroidResources = getRoot().getContext().getResources();

            // A null model leaves both the style and the title null, which falls through to zero
            // padding on every side and a null text handed to setUxText.
            if (titleViewModel != null) {
                titleViewModelStyle = titleViewModel.getStyle();
                titleViewModelTitle = titleViewModel.getUxTitle();
            }

            // dimension resource ids of the paddings
            int paddingBottomRes = 0;
            int paddingStartRes = 0;
            int paddingEndRes = 0;
            int paddingTopRes = 0;
            if (titleViewModelStyle != null) {
                paddingBottomRes = titleViewModelStyle.getPaddingBottom();
                paddingStartRes = titleViewModelStyle.getPaddingStart();
                paddingEndRes = titleViewModelStyle.getPaddingEnd();
                paddingTopRes = titleViewModelStyle.getPaddingTop();
            }
            if (titleTextAndroidResources != null) {
                // A resource id of 0 means no padding and maps to 0 pixels without a lookup; any
                // other id goes through getDimensionPixelSize, which rounds to whole pixels, so a
                // 12.5px dimension becomes 13.
                paddingBottom = paddingBottomRes != 0 ? titleTextAndroidResources.getDimensionPixelSize(paddingBottomRes) : 0;
                paddingStart = paddingStartRes != 0 ? titleTextAndroidResources.getDimensionPixelSize(paddingStartRes) : 0;
                paddingEnd = paddingEndRes != 0 ? titleTextAndroidResources.getDimensionPixelSize(paddingEndRes) : 0;
                paddingTop = paddingTopRes != 0 ? titleTextAndroidResources.getDimensionPixelSize(paddingTopRes) : 0;
            }

            // Paddings are written on every matching pass, so a model without a style resets
            // earlier paddings to zero rather than keeping them.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.titleText, paddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleText, paddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.titleText, paddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.titleText, paddingBottom);
            UxCommonExtensionsKt.setUxText(this.titleText, titleViewModelTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only id this binding accepts; any other id returns false so the caller knows
        // the variable was not applied.
        if (49 == variableId) {
            setTitleViewModel((CommonTitleChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable CommonTitleChild TitleViewModel) {
        this.titleViewModel = TitleViewModel;
        // Only the model bit is set; requestRebind lets several setter calls before the next frame
        // share one executeBindings pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
}
