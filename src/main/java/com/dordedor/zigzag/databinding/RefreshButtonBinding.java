/*
 * Binds a large gray refresh button. Its label combines the item's button text, the current page
 * plus one and the total page count, and its click runs the item's onClick function. The item
 * exposes both page values as LiveData: executeBindings registers them, and onFieldChange sets bit
 * 0x1 or 0x2 when either one changes, returning true so the base binding can schedule another
 * pass. setRefreshButton sets 0x4 and invalidateAll sets 0x8. Any of the four bits rebuilds the
 * label, but only 0x8 attaches the click listener, which reads refreshButton at the moment of the
 * click.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.shared_model.ux.UxCommonButton;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

public class RefreshButtonBinding extends DdpChildRefreshButtonBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RefreshButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single-slot array holds only the root, which is the button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RefreshButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observed-field slots: 0 for totalPage and 1 for currentPage. These are the
        // localFieldId values that onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside mask 0xf, so the first pass both builds the label and
                // attaches the listener.
                mDirtyFlags = 0x8L;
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
        if (49 == variableId) {
            setRefreshButton((com.dordedor.zigzag.presentation.ui.ddp.child.DDPRefreshButtonChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshButton(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.DDPRefreshButtonChildItem RefreshButton) {
        this.refreshButton = RefreshButton;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xf, so a new item rebuilds the label and re-registers its
            // LiveData, while the listener stays attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshButtonCountLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeRefreshButtonTextLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshButtonCountLiveData(androidx.lifecycle.LiveData<java.lang.Integer> RefreshButtonCount, int fieldId) {
        // Only fieldId 0 sets bit 0x1 for the totalPage source; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshButtonTextLiveData(androidx.lifecycle.LiveData<java.lang.Integer> RefreshButtonText, int fieldId) {
        // Despite its name, this handles slot 1, which holds currentPage; fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        LiveData<Integer> refreshButtonCount = null;
        Integer refreshButtonTextLiveDataGetValue = null;
        UxCommonButton refreshButtonButton = null;
        Integer refreshButtonCountLiveDataGetValue = null;
        LiveData<Integer> refreshButtonText = null;
        UxCommonText refreshButtonTextTextValue = null;
        java.lang.Integer refreshButtonTextLiveDataGetValueInt0 = 0;
        java.lang.String refreshButtonTextTextValueGetText1 = null;
        com.dordedor.zigzag.presentation.ui.ddp.child.DDPRefreshButtonChildItem refreshButton = this.refreshButton;
        java.lang.String mboundView0AndroidStringDdpChildRefreshButtonText = null;

        // Mask 0xf covers all four bits, so every pass runs this block. A null item leaves both
        // LiveData references, the button and all values null.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (refreshButton != null) {
                        // read refreshButton.totalPage
                        refreshButtonCount = refreshButton.getTotalPage();
                        // read refreshButton.button
                        refreshButtonButton = refreshButton.getButton();
                        // read refreshButton.currentPage
                        refreshButtonText = refreshButton.getCurrentPage();
                    }


                    // Each slot observes one LiveData at a time. Registering again replaces the
                    // slot's earlier source, so switching items moves observation to the new
                    // item's pages.
                    updateLiveDataRegistration(0, refreshButtonCount);
                    updateLiveDataRegistration(1, refreshButtonText);


                    // read refreshButton.totalPage.getValue()
                    refreshButtonCountLiveDataGetValue = refreshButtonCount != null ? refreshButtonCount.getValue() : null;
                    // read refreshButton.button.text
                    refreshButtonTextTextValue = refreshButtonButton != null ? refreshButtonButton.getText() : null;
                    // read refreshButton.currentPage.getValue()
                    refreshButtonTextLiveDataGetValue = refreshButtonText != null ? refreshButtonText.getValue() : null;
                    // read refreshButton.button.text.text
                    refreshButtonTextTextValueGetText1 = refreshButtonTextTextValue != null ? refreshButtonTextTextValue.getText() : null;
                    // read (refreshButton.currentPage.getValue()) + (1)
                    refreshButtonTextLiveDataGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(refreshButtonTextLiveDataGetValue)) + (1);
                    // read R.string.ddp_child_refresh_button_text
                    mboundView0AndroidStringDdpChildRefreshButtonText = mboundView0.getResources().getString(R.string.ddp_child_refresh_button_text
                , refreshButtonTextTextValueGetText1, refreshButtonTextLiveDataGetValueInt0, refreshButtonCountLiveDataGetValue);
        }
        // The listener is attached only on a full invalidate. It reads refreshButton at click
        // time, so a new item needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xf makes the label apply on every pass, including the invalidate-only pass;
            // the trailing argument is passed as null.
            BindingAdapterFunctions.setButtonText(this.mboundView0, mboundView0AndroidStringDdpChildRefreshButtonText, null);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        // Copies the field into a local so the null check and the calls see one item.
        com.dordedor.zigzag.presentation.ui.ddp.child.DDPRefreshButtonChildItem refreshButton = this.refreshButton;

        // refreshButton != null
        boolean refreshButtonJavaLangObjectNull = false;
        // refreshButton.onClick
        kotlin.jvm.functions.Function1<UxCommonButton, kotlin.Unit> refreshButtonOnClick = null;



        refreshButtonJavaLangObjectNull = (refreshButton) != (null);
        // Nothing happens without an item or with a null onClick; otherwise the function receives
        // the item's button model, read at click time.
        if (refreshButtonJavaLangObjectNull) {


            refreshButtonOnClick = refreshButton.getOnClick();

            if (refreshButtonOnClick != null) {
                refreshButtonOnClick.invoke(refreshButton.getButton());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshButton.totalPage
        flag 1 (0x2L): refreshButton.currentPage
        flag 2 (0x4L): refreshButton
        flag 3 (0x8L): null
    flag mapping end*/
}
