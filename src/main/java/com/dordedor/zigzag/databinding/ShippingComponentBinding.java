/*
 * Binds a DeliveryLocation to two ImageViews and two TextViews plus a ConstraintLayout. Setting
 * the location sets a dirty bit. executeBindings then reads the location's title and register
 * button, and sets each view's visibility, the primary text's style and the text contents from
 * whether those two elements exist. A ClickCallback on secondaryText calls onClickAt, which reads
 * the current location at click time and runs its button click function.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShippingComponentBinding extends ViewPdpShippingLocationBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with id 1 in the constructor and attached to secondaryText only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks the location and 0x2 a full refresh. The constructor's invalidateAll turns the
     * -1L start value into 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShippingComponentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are looked up: bindings[0] kept here and the four passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShippingComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, as the location is not observed; only setShippingLocation or
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iconPrimary.setTag(null);
        this.iconSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 52 is the only accepted variable; any other id returns false.
        if (52 == variableId) {
            setShippingLocation((com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.DeliveryLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingLocation(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.DeliveryLocation ShippingLocation) {
        this.shippingLocation = ShippingLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.DeliveryLocation shippingLocation = this.shippingLocation;
        boolean shippingLocationTitleElementNotNull = false;
        com.dordedor.zigzag.paris.element.TextElement shippingLocationTitleElement = null;
        com.dordedor.zigzag.paris.element.ButtonElement shippingLocationRegisterButtonElement = null;
        boolean shippingLocationRegisterButtonElementNotNull = false;

        // 0x3 covers both a new location and a full refresh. With a null location both elements
        // stay null and both presence flags are false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (shippingLocation != null) {
                // read shippingLocation.title
                shippingLocationTitleElement = shippingLocation.getTitle();
                // read shippingLocation.registerButton
                shippingLocationRegisterButtonElement = shippingLocation.getRegisterButton();
            }


            // read shippingLocation.title != null
            shippingLocationTitleElementNotNull = (shippingLocationTitleElement) != (null);
            // read shippingLocation.registerButton != null
            shippingLocationRegisterButtonElementNotNull = (shippingLocationRegisterButtonElement) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a location with a title but no register button shows iconSecondary and
            // primaryText, hides iconPrimary and secondaryText, and passes null to
            // setButtonElement.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.iconPrimary, shippingLocationRegisterButtonElementNotNull);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.iconSecondary, shippingLocationTitleElementNotNull);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.primaryText, shippingLocationTitleElementNotNull);
            // The primary text's style follows the button's presence, not the title's, so it is
            // applied again whenever the register button appears or disappears.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setShippingLocationTextStyle(this.primaryText, shippingLocationRegisterButtonElementNotNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.primaryText, shippingLocationTitleElement, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.secondaryText, shippingLocationRegisterButtonElementNotNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setButtonElement(this.secondaryText, shippingLocationRegisterButtonElement);
        }
        // Underlining and the click listener do not depend on the location, so they are applied
        // only on the full-refresh pass.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUnderlined(this.secondaryText, true);
            this.secondaryText.setOnClickListener(mCallback1);
        }
    }
    /**
     * The flag is not checked since only the one callback, with id 1, routes here. Nothing happens
     * if the location or its click function is null.
     */
    @Override
    public final void onClickAt(int flag,android.view.View callbackArg_0) {
        // shippingLocation
        com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.DeliveryLocation shippingLocation = this.shippingLocation;
        // shippingLocation != null
        boolean shippingLocationJavaLangObjectNull = false;
        // shippingLocation.onButtonClickHandler != null
        boolean shippingLocationOnButtonClickHandlerJavaLangObjectNull = false;
        // The click function is read at click time rather than during binding, so if the location
        // is replaced before the next pass, the new location's function runs.
        kotlin.jvm.functions.Function0<kotlin.Unit> shippingLocationOnButtonClickHandler = null;

        shippingLocationJavaLangObjectNull = (shippingLocation) != (null);
        if (shippingLocationJavaLangObjectNull) {


            // read shippingLocation.onButtonClick
            shippingLocationOnButtonClickHandler = shippingLocation.getOnButtonClick();

            shippingLocationOnButtonClickHandlerJavaLangObjectNull = (shippingLocationOnButtonClickHandler) != (null);
            if (shippingLocationOnButtonClickHandlerJavaLangObjectNull) {



                shippingLocationOnButtonClickHandler.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): shippingLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
