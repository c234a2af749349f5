/*
 * Binds a sale header item to a title text view and an action button inside a constraint layout
 * root. Setting the header item marks dirty bit 0x1 and invalidateAll marks 0x2. executeBindings
 * reads and clears those bits under the object's lock. It then copies the header element's line1
 * into the title and the button element's text into the button, and shows the button only when a
 * button element exists. The click listener is attached on the 0x2 pass, and onClickAt looks up
 * the header item at click time to run its button callback.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.generated.callback.ClickCallback;

public class ButtonHeaderBinding extends SaleHeaderElementViewHolderBinding  implements ClickCallback.Handler {

    /**
     * There are no included layouts and no id-to-slot table, so mapBindings fills slots 0 to 2
     * from the layout alone.
     */
    @androidx.annotation.Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during a pass
        // therefore sets fresh bits that cause another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SaleListItem.HeaderItem headerItemVm = saleHeaderItem;
        boolean textElement1 = false;
        com.dordedor.zigzag.paris.element.HeaderElement aPPSALEBUTTONHEADERDATA = null;
        com.dordedor.zigzag.paris.element.TextElement aPPSALEBUTTONTITLE = null;
        com.dordedor.zigzag.paris.element.TextElement aPPSALEBUTTONTEXT1 = null;
        com.dordedor.zigzag.paris.element.ButtonElement aPPSALEBUTTONHEADEREDDATABUTTON = null;

        // Bit 0x1 (new header item) or bit 0x2 (full invalidate) recomputes the texts. Each read
        // is null-guarded, so a null item, a header without an element, or an element without a
        // button leaves the text values null and the visibility flag false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (headerItemVm != null) {
                aPPSALEBUTTONHEADERDATA = headerItemVm.getHeaderElement();
            }
            if(aPPSALEBUTTONHEADERDATA != null) {
                aPPSALEBUTTONHEADEREDDATABUTTON = aPPSALEBUTTONHEADERDATA.getButton();
                aPPSALEBUTTONTITLE = aPPSALEBUTTONHEADERDATA.getLine1();
            }
            if(aPPSALEBUTTONHEADEREDDATABUTTON != null) {
                aPPSALEBUTTONTEXT1 = aPPSALEBUTTONHEADEREDDATABUTTON.getText();
            }
            // the action button is only shown when the header has a button
            if (aPPSALEBUTTONHEADEREDDATABUTTON != null) {
                textElement1 = true;
            }
        }
        // Wiring the listener depends only on invalidateAll's bit, so it is not repeated when just
        // the header item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.actionButton, textElement1);

            // When the header has no button, the hidden button still gets its text set, with a
            // null element.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.actionButton, aPPSALEBUTTONTEXT1, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, aPPSALEBUTTONTITLE, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ButtonHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are three slots: index 0 is the root layout, 1 the title text and 2 the action
        // button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted, and any other id returns false and leaves the binding unchanged.
        if (49 == variableId) {
            setSaleHeaderItem((com.dordedor.zigzag.presentation.model.SaleListItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaleHeaderItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SaleListItem.HeaderItem SaleHeaderItem) {
        this.saleHeaderItem = SaleHeaderItem;
        synchronized(this) {
            // The views do not change here. The new item only takes effect on the next
            // executeBindings that requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.model.SaleListItem.HeaderItem headerItemVm = saleHeaderItem;
        // The click does nothing when the item or its onButtonClick is null. The callback comes
        // from the item current at click time, not from the one seen at the last bind.
        if (headerItemVm != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClick = headerItemVm.getOnButtonClick();
            if (onButtonClick != null) {
                onButtonClick.invoke();
            }
        }
    }
}
