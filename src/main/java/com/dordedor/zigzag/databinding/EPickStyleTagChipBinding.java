/*
 * Binds one ZChip to a style-tag UI model and a click mediator, redrawing only the parts whose
 * inputs changed. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, then pushes the checked state, label,
 * listener and corner radius onto the chip. Bit 0x1 marks the mediator, 0x2 the model, and 0x4 the
 * full setup set by invalidateAll. Taps return through onClickAt, which reads the mediator and
 * model at tap time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.EPickStyleTag;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.EPickUploadStyleTagUiModel;
import com.pelribex.design.z_components.button.chip.ZChip;

import actions.ActionMediator;

public class EPickStyleTagChipBinding extends EpickUploadStyleTagItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ZChip mboundView0;
    @Nullable
    private final View.OnClickListener mCallback25;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    public EPickStyleTagChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array: only the root chip is mapped, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EPickStyleTagChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ZChip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 1);
        // Sets only bit 0x4, which matches both the 0x6 and the 0x4 checks in executeBindings, so
        // the first pass applies everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 49 are accepted; any other id changes nothing and returns false.
        if (1 == variableId) {
            setStyleTagItem((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setStyleTagModel((EPickUploadStyleTagUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyleTagItem(@Nullable ActionMediator ClickListener) {
        this.mStyleTagItem = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches neither the 0x6 nor the 0x4 mask, so a new mediator alone redraws
            // nothing; onClickAt reads it when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStyleTagModel(@Nullable EPickUploadStyleTagUiModel StyleTagModel) {
        this.mStyleTagModel = StyleTagModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new model re-applies the checked state and
            // text but not the listener or radius.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock means a setter racing with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidResourcesDimenCornerRadius = 0;
        EPickStyleTag styleTagModelStyleTag = null;
        EPickUploadStyleTagUiModel styleTagModel = mStyleTagModel;
        String styleTagModelStyleTagGetName = null;
        boolean styleTagModelChecked = false;

        // Example: invalidateAll leaves 4, and 4 & 6 = 4; setStyleTagModel adds 2, and 2 & 6 = 2;
        // either way the model is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, checked stays false and the name stays null, so the chip
                // shows unchecked with null text.
                if (styleTagModel != null) {
                    // read styleTagModel.getStyleTag()
                    styleTagModelStyleTag = styleTagModel.getStyleTag();
                    // read styleTagModel.isChecked()
                    styleTagModelChecked = styleTagModel.isChecked();
                }


                if (styleTagModelStyleTag != null) {
                    // read styleTagModel.getStyleTag().getName()
                    styleTagModelStyleTagGetName = styleTagModelStyleTag.getName();
                }
        }
        // The radius and listener depend on no variable, so they are applied only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {



                // read @dimen/corner_radius_6
                androidResourcesDimenCornerRadius = mboundView0.getResources().getDimension(R.dimen.corner_radius_6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setChecked(styleTagModelChecked);
                this.mboundView0.setText(styleTagModelStyleTagGetName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
            this.mboundView0.setCornerRadius(androidResourcesDimenCornerRadius);
        }
    }

    @Override
    public final void onClickAt(int index, View view) {
        // clickListener
        ActionMediator clickListener = mStyleTagItem;
        // styleTagModel
        EPickUploadStyleTagUiModel styleTagModel = mStyleTagModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Without a mediator, taps are ignored; the model is passed on even when it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClick(view, styleTagModel);
        }
    }
}
