/*
 * Binds a brand chip row to a BrandChipDefaultUIModel and an ActionMediator. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads and
 * clears those bits to decide which views to refresh. Bit 0x1 marks the brand, 0x2 the presenter
 * and 0x4 a full rebind. Clicks on the root go through mCallback2 into onClickAt, which reads the
 * presenter and brand at click time rather than from the last binding.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel;

public class ViewUxFilterChipBinding extends BrandChipItemBinding implements ClickCallback.Handler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    // state variables
    private long mDirtyFlags = -1L;
    public ViewUxFilterChipBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's three bound views into an array; indexes 0, 1 and 2
        // are the root layout, the avatar and the name text, as cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewUxFilterChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelribex.design.z_components.image.avatar.ZAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 full-bind bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setBrand((com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel) variable);
        }
        else
        if (1 == variableId) {
            setPresenter((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable ActionMediator Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int arg1, android.view.View view) {
        // presenter
        ActionMediator presenter = mPresenter;
        // brand
        BrandChipDefaultUIModel brand = mBrand;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // With no presenter the click is dropped; the brand is passed even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(view, brand);
        }
    }

    @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        BrandChipDefaultUIModel brand = mBrand;
        Integer brandTextColor = null;
        String brandName = null;
        ImageFoundation brandIcon = null;
        boolean brandSelected = false;
        int brandTextAppearance = 0;
        int colorValue = 0;

        // 0x5 covers a brand change and a full rebind. A presenter-only change (0x2) matches none
        // of the masks here, because clicks read mPresenter directly. Example: after only
        // setPresenter, dirtyFlags is 0x2; 0x2 & 0x5 and 0x2 & 0x4 are both 0, so no view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null brand leaves the defaults: no name, no icon, unselected, text appearance
                // 0 and color 0.
                if (brand != null) {
                    brandTextAppearance = brand.getCaptionStyle();
                    brandTextColor = brand.getTextColor();
                    brandSelected = brand.getSelected();
                    brandName = brand.getName();
                    brandIcon = brand.getIcon();
                }

                // a missing color becomes 0
                colorValue = ViewDataBinding.safeUnbox(brandTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterFunctions.applySelected(this.root, brandSelected);
            ParisBindingAdaptersKt.setImageFoundation(this.avatarView, brandIcon, false, false, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, brandName);
            BindingAdapterFunctions.setAppearanceAndColor(this.nameText, brandTextAppearance, colorValue);
        }
        // The click listener and the avatar stroke width depend on no variable, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterFunctions.setSingleClickListener(this.root, mCallback2);
            this.avatarView.setStrokeWidth(avatarView.getResources().getDimension(R.dimen.spacing_0));
        }
    }
}
