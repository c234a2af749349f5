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
import androidx.lifecycle.LiveData;

import app.pdp.notice.SimpleNoticeComponent;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

/**
 * Binds a simple notice row: an icon tinted by a hex colour, a message and a divider, fed by three
 * LiveData on the mModel.
 */
public class DividerItemBinding extends ViewPdpComponentSimpleNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 root, 1 icon, 2 message, 3 divider.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DividerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DividerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 watches colorHex, 1 iconImage and 2 text, matching the cases
        // in x0.
        super(bindingComponent, root, 3
            , (ZDividerHorizontal1) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full rebind, 0x8 marks a new mModel, and 0x1, 0x2 and 0x4 each
                // mark a change in one LiveData.
                mDirtyFlags = 0x10L;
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
        // Only id 49 is accepted; other ids return false.
        if (49 == variableId) {
            setModel((SimpleNoticeComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any fieldId other than 0 is ignored.
     */
    private boolean onChangeModelColorHex(LiveData<String> ModelColorHex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIconImage(LiveData<ImageFoundation> ModelIconImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelText(LiveData<TextElement> ModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelColorHex((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelIconImage((LiveData<ImageFoundation>) object, fieldId);
            case 2 :
                return onChangeModelText((LiveData<TextElement>) object, fieldId);
        }
        return false;
    }

    // Methods for setting the variables
    @Override
    public void setModel(@Nullable SimpleNoticeComponent Model) {
        // Bit 0x8 is in every mask in G, so a new mModel re-reads and re-registers all three
        // LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Flags are read and cleared under the lock, so a change arriving mid-pass sets fresh bits for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ModelColorHex = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> ModelText = null;
        java.lang.String modelColorHexValue = null;
        SimpleNoticeComponent Model = this.mModel;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ImageFoundation> ModelIconImage = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation modelIconImageValue = null;
        com.dordedor.zigzag.paris.element.TextElement modelTextValue = null;

        // 0x1f is every bit; when none is set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full 0x10 plus mModel 0x8 plus colorHex 0x1. A new colour alone (flags 0x1)
            // reapplies only the tint and leaves icon and text untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        // read Model.colorHex
                        ModelColorHex = Model.getColorHex();
                    }
                    // Registers before reading the value. With a null mModel it registers null, so
                    // the row stops following the old mModel's LiveData.
                    updateLiveDataRegistration(0, ModelColorHex);


                // With no mModel or no LiveData, the value stays null and null is what reaches the
                // adapter below.
                if (ModelColorHex != null) {
                    // read Model.colorHex.getValue()
                    modelColorHexValue = ModelColorHex.getValue();
                }
            }
            // 0x1a is 0x10 plus 0x8 plus the iconImage bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read Model.iconImage
                        ModelIconImage = Model.getIconImage();
                    }
                    updateLiveDataRegistration(1, ModelIconImage);


                if (ModelIconImage != null) {
                    // read Model.iconImage.getValue()
                    modelIconImageValue = ModelIconImage.getValue();
                }
            }
            // 0x1c is 0x10 plus 0x8 plus the text bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        // read Model.text
                        ModelText = Model.getText();
                    }
                    updateLiveDataRegistration(2, ModelText);


                if (ModelText != null) {
                    // read Model.text.getValue()
                    modelTextValue = ModelText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapterFunctions.setImageTintColorCode(this.icon, modelColorHexValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ParisBindingAdaptersKt.setImageFoundation(this.icon, modelIconImageValue, true, false, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.message, modelTextValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
