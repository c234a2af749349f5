/*
 * Binds an ActionButtonChild to a tertiary gray button that is the layout's root. The button's
 * text and visibility come from the UxCommonButton held in the child's LiveData. The binding
 * observes that LiveData in slot 0, so a new value sets bit 0x1 and triggers a rebind. Setting the
 * child sets bit 0x2, while bit 0x4 covers one-time work such as the click listener and a fixed
 * stroke color. On a click, the child's onClick function receives the LiveData's current value.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.child.ActionButtonChild;
import com.dordedor.zigzag.shared_model.ux.UxCommonButton;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;
import com.pelribex.design.z_components.button.normal.ZButton;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DdpChildButtonBindingImpl extends DdpChildSelectedActionButtonBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ZButtonTertiaryGrayMedium mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public DdpChildButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and index 0 is the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DdpChildButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observable slots this binding uses. Slot
        // 0 is the button LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ZButtonTertiaryGrayMedium) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only variable this layout accepts; any other id returns false and leaves
        // the flags unchanged.
        if (49 == variableId) {
            setSelectedAction((ActionButtonChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAction(@Nullable ActionButtonChild SelectedAction) {
        this.mSelectedAction = SelectedAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered with updateLiveDataRegistration(0,
                // ...), so changes to that LiveData arrive here.
                return onChangeButtonData((androidx.lifecycle.LiveData<com.dordedor.zigzag.shared_model.ux.UxCommonButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonData(androidx.lifecycle.LiveData<com.dordedor.zigzag.shared_model.ux.UxCommonButton> ButtonData, int fieldId) {
        // Sets bit 0x1 and returns true so that a rebind is scheduled. Any other field id returns
        // false and does not touch the flags.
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
        boolean selectedActionButtonValueNull = false;
        java.lang.String selectedActionButtonTextTextContent = null;
        ActionButtonChild selectedAction = mSelectedAction;

        // 0x7 matches any of the three bits. A new child, a new LiveData value or a full bind
        // therefore each re-read the whole chain from child to LiveData to value to text.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<UxCommonButton> selectedActionButton = null;
                UxCommonButton selectedActionButtonValue = null;
                UxCommonText selectedActionButtonText = null;

                if (selectedAction != null) {
                    // read selectedAction.getButton()
                    selectedActionButton = selectedAction.getButton();
                }

                // Registering again on every pass moves observation to whichever LiveData the
                // current child returns, so later values from that LiveData set bit 0x1.
                updateLiveDataRegistration(0, selectedActionButton);


                if (selectedActionButton != null) {
                    // read selectedAction.getButton().getValue()
                    selectedActionButtonValue = selectedActionButton.getValue();
                }


                // read null == selectedAction.getButton().getValue()
                selectedActionButtonValueNull = (null) == (selectedActionButtonValue);
                // The value is null when the child is null, when its LiveData is null or when the
                // LiveData holds nothing. In each of these cases the flag above is true, and
                // setGoneState receives true.
                if (selectedActionButtonValue != null) {
                    // read selectedAction.getButton().getValue().getText()
                    selectedActionButtonText = selectedActionButtonValue.getText();
                }


                if (selectedActionButtonText != null) {
                    // read selectedAction.getButton().getValue().getText().getText()
                    selectedActionButtonTextTextContent = selectedActionButtonText.getText();
                }
        }

        // Only invalidateAll sets bit 0x4. The listener and the gray_150 stroke color are
        // therefore applied on the first bind and after any later invalidateAll, but not on
        // ordinary data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
            ZButton zButtonTertiaryGrayMedium = this.mboundView0;
            zButtonTertiaryGrayMedium.setStrokeColor(Converters.convertColorToColorStateList(getColorFromResource(zButtonTertiaryGrayMedium, R.color.gray_150)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterFunctions.setGoneState(this.mboundView0, selectedActionButtonValueNull);
            // The text content is null when the button or its text is absent, and it is passed to
            // the adapter unchanged.
            BindingAdapterFunctions.setHtmlTextLinkable(this.mboundView0, selectedActionButtonTextTextContent, null);
        }
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        ActionButtonChild selectedAction = mSelectedAction;

        // The callback runs only when the child, its onClick and its LiveData are all non-null.
        // Even then the value passed in can be null if the LiveData holds nothing.
        if (selectedAction != null) {
            // read selectedAction.getOnClick()
            Function1<UxCommonButton, Unit> selectedActionOnClick = selectedAction.getOnClick();
            if (selectedActionOnClick != null) {
                // read selectedAction.getButton()
                LiveData<UxCommonButton> selectedActionButton = selectedAction.getButton();
                if (selectedActionButton != null) {
                    selectedActionOnClick.invoke(selectedActionButton.getValue());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAction.button
        flag 1 (0x2L): selectedAction
        flag 2 (0x4L): null
    flag mapping end*/
}
