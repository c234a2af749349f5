/*
 * Binds a notice row to an EPickUploadNoticeInfoUIModel, showing the model's info text in tvNotice
 * through bindTextWithVisibility. setModel marks bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings rewrites the text whenever either bit is present. The dot image is mapped by id
 * but gets no bound value.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.InfoText;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.EPickUploadNoticeInfoUIModel;

public class InfoTextItemBinding2 extends EpickUploadNoticeInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ivDot id to slot 2, which the constructor passes to the parent as the image
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDot, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public InfoTextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the notice text at 1 and the dot at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the notice text have their tags cleared; the dot, found by id, is left
        // untouched.
        this.tvNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only two bits exist here, so full setup is 2 rather than 4.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only accepted variable; any other id returns false.
        if (49 == variableId) {
            setModel((EPickUploadNoticeInfoUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable EPickUploadNoticeInfoUIModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the same lock the setter uses keeps a concurrent setModel
            // from being lost.
            mDirtyFlags = 0;
        }
        String modelInfoTextGetText = null;
        InfoText modelInfoText = null;
        EPickUploadNoticeInfoUIModel model = mModel;

        // Example: setModel leaves 1, and 1 & 3 = 1; invalidateAll leaves 2, and 2 & 3 = 2; both
        // rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getInfoText()
                    modelInfoText = model.getInfoText();
                }


                // A null model or null info text leaves the text null, and that null is still
                // passed to the adapter below.
                if (modelInfoText != null) {
                    // read model.getInfoText().getText()
                    modelInfoTextGetText = modelInfoText.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterFunctions.bindTextWithVisibility(this.tvNotice, modelInfoTextGetText, true);
        }
    }
}
