/*
 * Binds a settings switch row to a SwitchExpandItem held in settingsModel and an ActionMediator
 * held in item. The setters save a value, set a dirty bit and ask for a rebind. executeBindings
 * then copies the checked state, enabled states and texts into the views. The toggle's listener is
 * mCallback1, created once with id 1; when the switch changes, onCheckedChangedAt reads item and
 * settingsModel and sends the event to the mediator. item is read only at that moment, so its
 * dirty bit drives no view update.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.R;

public class SwitchItemBinding extends SettingsSwitchExpandItemBinding implements com.dordedor.zigzag.generated.callback.CheckedChangeCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding expression; it takes slot 4.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public SwitchItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 root, 1 toggle, 2 title, 3 description, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.pelribex.design.z_components.control.compound.ZSwitch) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.CheckedChangeCallback(this, 1);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch(variableId) {
        // Id 49 is the settings model and id 1 the mediator; other ids return false.
        case 49 :
            setSettingsModel((com.dordedor.zigzag.presentation.model.MyPageItem.SwitchExpandItem) variable);
            return true;
            case 1 :
            setItem((actions.ActionMediator) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks checked in executeBindings (0x5 and 0x4), so a full rebind
            // refreshes every view and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItem(@androidx.annotation.Nullable actions.ActionMediator Presenter) {
            // Bit 0x2 is checked by no mask in executeBindings, since the mediator is read only
            // when the switch fires.
            this.item = Presenter;
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSettingsModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.MyPageItem.SwitchExpandItem SettingsModel) {
            this.settingsModel = SettingsModel;
        synchronized (this) {
                // Bit 0x1 falls in mask 0x5, so the next pass reads every value from the new model
                // again.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsModelGetTitleText = null;
        java.lang.String settingsModelGetMessageText = null;
        boolean settingsModelIsSwitchEnabledState = false;
        com.dordedor.zigzag.presentation.model.MyPageItem.SwitchExpandItem settingsModel = this.settingsModel;
        boolean settingsModelIsCheckedValue = false;
        boolean settingsModelIsEnabledValue = false;

        // A null model gives false for checked, enabled and switch-enabled and null for both
        // texts, leaving the row unchecked and disabled.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read settingsModel.isSwitchEnabled
                    settingsModelIsSwitchEnabledState = settingsModel != null ? settingsModel.isSwitchEnabled() : false;

                    // read settingsModel.getTitle
                    settingsModelGetTitleText = settingsModel != null ? settingsModel.getTitle() : null;

                    // read settingsModel.getMessage
                    settingsModelGetMessageText = settingsModel != null ? settingsModel.getMessage() : null;

                    // read settingsModel.isChecked
                    settingsModelIsCheckedValue = settingsModel != null ? settingsModel.isChecked() : false;


                    // read settingsModel.isEnabled
                    settingsModelIsEnabledValue = settingsModel != null ? settingsModel.isEnabled() : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // The root and title follow isEnabled while the toggle follows
                // isSwitchEnabled, so the row and the switch can be enabled separately.
                this.rootLayout.setEnabled(settingsModelIsEnabledValue);

                    // The library adapter changes the toggle only when its checked state differs,
                    // so binding the current value does not fire the listener again.
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, settingsModelIsCheckedValue);
                this.toggle.setEnabled(settingsModelIsSwitchEnabledState);

                this.titleText.setEnabled(settingsModelIsEnabledValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingsModelGetTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, settingsModelGetMessageText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The callback object never changes, so it is attached only on a full rebind.
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOnCheckedChangeListener(this.toggle, mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCheckedChangedAt(int targetId, android.widget.CompoundButton ToggleButton, boolean flag) {
        // localize variables for thread safety
        // item
        actions.ActionMediator Presenter = item;
        // settingsModel
        com.dordedor.zigzag.presentation.model.MyPageItem.SwitchExpandItem SettingsModel = settingsModel;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter != null && SettingsModel != null
        boolean PresenterJavaLangObjectNullSettingsModelJavaLangObjectNull = false;



        // The fields are copied to locals first, so a setter running meanwhile cannot swap one to
        // null between this check and the call.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        PresenterJavaLangObjectNullSettingsModelJavaLangObjectNull = (PresenterJavaLangObjectNull) && (SettingsModel != null);
        if (PresenterJavaLangObjectNullSettingsModelJavaLangObjectNull) {



            // Runs only when both mediator and model are present, passing the toggled button and
            // the model's getTap value.
            Presenter.onSwitchChanged(ToggleButton, SettingsModel.getTap());
        }
    }
    // dirty flags: 0x1 settingsModel, 0x2 Presenter, 0x4 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
