/*
 * Binds a product detail sub tab (title text, subtitle text and a thumbnail) to a PdpTabUiModel
 * and a LiveData selected flag. The flag is registered as observed field 0, so a new value reaches
 * onFieldChange and onDataChanged, which set the same dirty bit as setSelectedFlag.
 * executeBindings takes the bits, reads the model and the flag, and picks bold or semi-bold style
 * resources according to the flag. It then applies visibility, text elements and text styling.
 * Visibility and text follow the model only, while styling follows both the model and the flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SubtabBindingImpl extends PdpSubTapItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    public SubtabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // The layout has several root views. mapBindings gathers 3 tagged views from all of them
        // into one array, which the casts below pass to the base constructor.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
    }
    private SubtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One local field slot is reserved, for the mSelectedFlag LiveData registration.
        super(bindingComponent, roots[0], 1
            , (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.thumbnail.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        // Tags every root, so the binding can be found again from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * 0x4 alone is enough for a full pass, because both masks in executeBindings, 0x6 and 0x7,
     * include it.
     */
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43 and 49 route to the two setters. Any other id returns false.
        if (43 == variableId) {
            setSelectedFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (49 == variableId) {
            setUiModel((com.dordedor.zigzag.presentation.model.PdpTabUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedFlag(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.Boolean> SelectedFlag) {
        // Registers the new LiveData in local field slot 0 and drops the observer on the previous
        // one. A null argument only clears the slot. The LiveData is observed only while a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) SelectedFlag);
        this.mSelectedFlag = SelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.PdpTabUiModel UiModel) {
        // Sets 0x2, which drives both the text block (mask 0x6) and the style block (mask 0x7) of
        // executeBindings.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> SelectedFlag, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so the base class schedules a rebind.
            // Other field ids return false and cause none.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a flag or setter change that
            // arrives during binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.paris.element.TextElement uiModelSubTitleElement = null;
        boolean uiModelHasSubTitle = false;
        boolean selectedFlagGetValue = false;
        int uiModelBoldTextStyleRes = 0;
        java.lang.Boolean selectedFlagValue = null;
        int uiModelSemiBoldStyleRes = 0;
        com.dordedor.zigzag.paris.element.TextElement uiModelTitleElement = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mSelectedFlag = this.mSelectedFlag;
        int uiModelCaptionSemiBoldRes = 0;
        boolean uiModelIsRedDotShown = false;
        int uiModelCaptionBoldRes = 0;
        com.dordedor.zigzag.paris.foundation.ColorSourceFoundation uiModelTitleElementColor = null;
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation uiModelTitleElementColorHex = null;
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation uiModelColor = null;
        com.dordedor.zigzag.presentation.model.PdpTabUiModel mUiModel = this.mUiModel;

        // 0x7 is any of the flag, model or rebind-all bits, so a change to either variable
        // re-resolves the styles.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mSelectedFlag != null) {
                    // read mSelectedFlag.getValue()
                    selectedFlagValue = mSelectedFlag.getValue();
                }
            if (mUiModel != null) {
                // read mUiModel.titleElement
                uiModelTitleElement = mUiModel.getTitle();
                // read mUiModel.color
                uiModelColor = mUiModel.getHighlightColor();
            }


                // safeUnbox turns a null value, or a missing LiveData, into false. The tab is
                // styled as not selected until a true value arrives.
                selectedFlagGetValue = ViewDataBinding.safeUnbox(selectedFlagValue);
            // mark which style resources have to be read below
            if((dirtyFlags & 0x7L) != 0) {
                // These extra bits live only in this pass's local dirtyFlags and pick two of the
                // four style resources read below. Selected sets 0x10 and 0x40, giving
                // boldTextStyleRes and captionBoldRes; not selected sets 0x8 and 0x20.
                if(selectedFlagGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // The color hex is taken from the title element only, and applyTextStyle later uses it
            // for both texts.
            if (uiModelTitleElement != null) {
                // read mUiModel.titleElement.color
                uiModelTitleElementColor = uiModelTitleElement.getColor();
            }
            if (uiModelTitleElementColor != null) {
                // read mUiModel.titleElement.color.hex
                uiModelTitleElementColorHex = uiModelTitleElementColor.getHex();
            }
        }
        // Visibility and text elements depend on the model only, so a flag-only change (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null mUiModel leaves both visibility flags false and both text elements null.
                if (mUiModel != null) {
                    // read mUiModel.subTitleElement
                    uiModelSubTitleElement = mUiModel.getSubTitle();
                    // read mUiModel.hasSubTitle()
                    uiModelHasSubTitle = mUiModel.getHasSubTitle();
                    // read mUiModel.isRedDotShown()
                    uiModelIsRedDotShown = mUiModel.getShouldShowRedDot();
                }
        }
        // Each of these four reads runs only when its bit was set above, so a resource that was
        // not chosen stays 0 and is never used.
        if ((dirtyFlags & 0x8L) != 0) {

                if (mUiModel != null) {
                    // read mUiModel.semiBoldStyleRes
                    uiModelSemiBoldStyleRes = mUiModel.getSemiBoldStyleRes();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (mUiModel != null) {
                    // read mUiModel.boldTextStyleRes
                    uiModelBoldTextStyleRes = mUiModel.getBoldStyleRes();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (mUiModel != null) {
                    // read mUiModel.captionSemiBoldRes
                    uiModelCaptionSemiBoldRes = mUiModel.getSemiBoldCaptionRes();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (mUiModel != null) {
                    // read mUiModel.captionBoldRes
                    uiModelCaptionBoldRes = mUiModel.getBoldCaptionRes();
                }
        }

        int selectedFlagGetValueUiModelSemiBoldStyleResUiModelBoldTextStyleRes = 0;
        int selectedFlagGetValueUiModelCaptionSemiBoldResUiModelCaptionBoldRes = 0;

        // Example: selected true gives the title boldTextStyleRes and the subtitle captionBoldRes.
        // False gives semiBoldStyleRes and captionSemiBoldRes. A null mUiModel gives 0 for both.
        if ((dirtyFlags & 0x7L) != 0) {
                if(selectedFlagGetValue) {
                    selectedFlagGetValueUiModelSemiBoldStyleResUiModelBoldTextStyleRes = uiModelBoldTextStyleRes;
                }
                else {
                    selectedFlagGetValueUiModelSemiBoldStyleResUiModelBoldTextStyleRes = uiModelSemiBoldStyleRes;
                }
                if(selectedFlagGetValue) {
                    selectedFlagGetValueUiModelCaptionSemiBoldResUiModelCaptionBoldRes = uiModelCaptionBoldRes;
                }
                else {
                    selectedFlagGetValueUiModelCaptionSemiBoldResUiModelCaptionBoldRes = uiModelCaptionSemiBoldRes;
                }
        }
        // Example: after setSelectedFlag alone, dirtyFlags is 0x1. This block is skipped, leaving
        // visibility and text as they were, and only the styling below is re-applied.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.thumbnail, uiModelIsRedDotShown);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.subTitleText, uiModelHasSubTitle);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subTitleText, uiModelSubTitleElement, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, uiModelTitleElement, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts get the same highlight color and title hex. They differ only in the style
            // resource chosen above, caption for the subtitle and text style for the title.
            com.dordedor.zigzag.presentation.ui.pdp.component.subtab.SubTabTextColorBinder.applyTextStyle(this.subTitleText, selectedFlagGetValueUiModelCaptionSemiBoldResUiModelCaptionBoldRes, uiModelColor, uiModelTitleElementColorHex);
            com.dordedor.zigzag.presentation.ui.pdp.component.subtab.SubTabTextColorBinder.applyTextStyle(this.titleText, selectedFlagGetValueUiModelSemiBoldStyleResUiModelBoldTextStyleRes, uiModelColor, uiModelTitleElementColorHex);
        }
    }
    // dirty flags: 0x1 mSelectedFlag, 0x2 mUiModel, 0x4 rebind all, 0x8-0x40 style resources to read
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
