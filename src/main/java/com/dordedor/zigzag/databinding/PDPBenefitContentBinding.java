/*
 * Binds a benefit section to a view model whose UI state lives in a LiveData. The section holds a
 * banner container with two icons, a title and a background, an underlined action text, a list and
 * a title text. setBenefitModel stores the view model. executeBindings then reads its LiveData,
 * registers it in observed slot 0 and pushes the current value into the views. Later values arrive
 * through onFieldChange, which sets a dirty bit so the next pass re-reads them. Taps on the
 * container and the action text go through onClickAt, which reads the LiveData value at tap time
 * and runs the matching callback.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.pdp.PDPBenefitContent;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.pdp.component.benefit.PDPBenefitContentComponentViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.benefit.PDPBenefitContentUIModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.benefit.PDPBenefitContentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PDPBenefitContentBinding extends ViewPdpComponentBenefitContentBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final PDPBenefitContentView benefitContentView;
    // variables
    @Nullable
    private final View.OnClickListener mActionClickListener;
    @Nullable
    private final View.OnClickListener mRootClickListener;

    public PDPBenefitContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight binding slots, indexes 0 to 7, all found by tag since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PDPBenefitContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which holds the UI model LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Slots 0 and 4 are not passed to the parent constructor, so this class keeps them in its
        // own fields.
        this.benefitContentView = (PDPBenefitContentView) bindings[0];
        this.benefitContentView.setTag(null);
        this.container = (ConstraintLayout) bindings[4];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickListener = new ClickCallback(this, 1);
        mRootClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it lies inside the 0x7 mask and also gates the
                // one-time listener and styling setup.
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
        // Only id 49 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (49 == variableId) {
            setBenefitModel((PDPBenefitContentComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitModel(@Nullable PDPBenefitContentComponentViewModel BenefitModel) {
        this.benefitModel = BenefitModel;
        synchronized(this) {
            // Bit 0x2 forces a pass that calls getUiModel again and points slot 0 at the new view
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((LiveData<PDPBenefitContentUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(LiveData<PDPBenefitContentUIModel> UiModel, int fieldId) {
        // Only fieldId 0 marks the UI model dirty; returning true tells the base binding that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PDPBenefitContentUIModel> benefitModelGetUiModel = null;
        PDPBenefitContentUIModel uiModel = null;
        PDPBenefitContent.PDPBenefitBanner uiModelGetBenefitBanner = null;
        boolean uiModelJavaLangObjectNullUiModelGetActionButton = false;
        boolean uiModelJavaLangObjectNullUiModelGetBenefitBanner = false;
        TextElement uiModelGetBenefitBannerGetItemTitle = null;
        boolean uiModelListVisible = false;
        TextElement uiModelGetTitle = null;
        ColorFoundation uiModelGetBenefitBannerGetBackgroundColor = null;
        ButtonElement uiModelGetActionButton = null;
        ImageFoundation uiModelGetBenefitBannerGetIcon = null;
        ImageFoundation uiModelGetRightIcon = null;
        PDPBenefitContentComponentViewModel benefitModel = this.benefitModel;

        // 0x7 combines a LiveData change (0x1), a new view model (0x2) and a full rebind (0x4), so
        // any of them re-reads the whole UI model.
        if ((dirtyFlags & 0x7L) != 0) {
            // read benefitModel.uiModel
            benefitModelGetUiModel = (benefitModel != null) ? benefitModel.getUiModel() : null;
            // Registering on every pass keeps slot 0 on the current LiveData, and a null
            // registration drops the old observer. LiveData values only reach onFieldChange once
            // the binding has a lifecycle owner.
            updateLiveDataRegistration(0, benefitModelGetUiModel);
            // read benefitModel.uiModel.value
            uiModel = (benefitModelGetUiModel != null) ? benefitModelGetUiModel.getValue() : null;

                // When the view model, its LiveData or the value is null, every derived value
                // stays null or false and the views are bound with those.
                if (uiModel != null) {
                    uiModelGetRightIcon = uiModel.getBannerImage();
                    uiModelGetActionButton = uiModel.getTextButton();
                    uiModelGetTitle = uiModel.getTitle();
                    uiModelListVisible = uiModel.getHasTextItems();
                    uiModelGetBenefitBanner = uiModel.getBanner();
                }
                // read uiModel.actionButton != null
                uiModelJavaLangObjectNullUiModelGetActionButton = (uiModelGetActionButton) != (null);
                // read uiModel.benefitBanner != null
                uiModelJavaLangObjectNullUiModelGetBenefitBanner = (uiModelGetBenefitBanner) != (null);
                // Banner fields are read only when a banner exists; otherwise its title,
                // background and left icon are bound as null.
                if (uiModelGetBenefitBanner != null) {
                    // read uiModel.benefitBanner.itemTitle
                    uiModelGetBenefitBannerGetItemTitle = uiModelGetBenefitBanner.getItemTitle();
                    // read uiModel.benefitBanner.backgroundColor
                    uiModelGetBenefitBannerGetBackgroundColor = uiModelGetBenefitBanner.getBackgroundColor();
                    // read uiModel.benefitBanner.icon
                    uiModelGetBenefitBannerGetIcon = uiModelGetBenefitBanner.getIcon();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ParisBindingAdaptersKt.setImageFoundation(this.leftIcon, uiModelGetBenefitBannerGetIcon, true, false, null, null, null);
            ParisBindingAdaptersKt.setImageFoundation(this.rightIcon, uiModelGetRightIcon, true, false, null, null, null);
            // The root view receives the whole UI model, including null.
            this.benefitContentView.setUiModel(uiModel);
            BindingAdapterFunctions.setVisibleFlag(this.container, uiModelJavaLangObjectNullUiModelGetBenefitBanner);
            ParisBindingAdaptersKt.setParisBackground(this.container, uiModelGetBenefitBannerGetBackgroundColor, null);
            BindingAdapterFunctions.setVisibleFlag(this.recyclerView, uiModelListVisible);
            // titleText shows the banner's item title, while emptyText shows the UI model's own
            // title.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, uiModelGetBenefitBannerGetItemTitle, null);
            BindingAdapterFunctions.setVisibleFlag(this.subtitleText, uiModelJavaLangObjectNullUiModelGetActionButton);
            ParisBindingAdaptersKt.setButtonElement(this.subtitleText, uiModelGetActionButton);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.emptyText, uiModelGetTitle, null);
        }
        // Runs only on a full rebind, because the listeners and dimension resources do not depend
        // on the model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mRootClickListener);
            // getDimension returns pixels, so the container is clipped to corner_radius_6, and the
            // action text is underlined and its touch area grown by spacing_5.
            BindingAdapterFunctions.setClipRadius(this.container, this.container.getResources().getDimension(R.dimen.corner_radius_6), null, null, null, null, false);
            this.subtitleText.setOnClickListener(mActionClickListener);
            BindingAdapterFunctions.setUnderlined(this.subtitleText, true);
            BindingAdapterFunctions.setTouchAreaExpansion(this.subtitleText, this.subtitleText.getResources().getDimension(R.dimen.spacing_5));
        }
    }

    @Override
    public final void onClickAt(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        PDPBenefitContentComponentViewModel benefitModel = this.benefitModel;

        // Each case walks from the view model to the LiveData, its value and the callback, and
        // stops silently at the first null.
        switch(callbackId) {
            case 1: {
                if (benefitModel != null) {
                    // benefitModel.uiModel
                    LiveData<PDPBenefitContentUIModel> benefitModelUiModel = benefitModel.getUiModel();
                    if (benefitModelUiModel != null) {
                        // benefitModel.uiModel.value
                        PDPBenefitContentUIModel benefitModelUiModelValue = benefitModelUiModel.getValue();
                        if (benefitModelUiModelValue != null) {
                            // Case 1, from the action text, runs the text link callback; case 2,
                            // from the container, runs the banner callback.
                            Function0<Unit> onActionButtonClick = benefitModelUiModelValue.getTextLinkClick();
                            if (onActionButtonClick != null) {
                                onActionButtonClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                if (benefitModel != null) {
                    // benefitModel.uiModel
                    LiveData<PDPBenefitContentUIModel> benefitModelUiModel1 = benefitModel.getUiModel();
                    if (benefitModelUiModel1 != null) {
                        // benefitModel.uiModel.value
                        PDPBenefitContentUIModel benefitModelUiModel1Value = benefitModelUiModel1.getValue();
                        if (benefitModelUiModel1Value != null) {
                            Function0<Unit> onBannerClick = benefitModelUiModel1Value.getBannerClick();
                            if (onBannerClick != null) {
                                onBannerClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
