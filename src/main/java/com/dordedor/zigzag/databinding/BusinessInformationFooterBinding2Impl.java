/*
 * Binds a footer of two buttons, a divider, two guidelines and a flex layout holding twenty
 * labels, built over an array of root views rather than a single one. The constructor maps the
 * root and the 26 id'd views into a 27-slot array and passes the first root and the mapped views
 * to the base class. setVariable sends the actionMediator and text ids to setItem and setText.
 * Each of these stores its value, sets its own dirty bit, fires a property change and requests a
 * rebind, while executeBindings only reads and clears the bits.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import actions.ActionMediator;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayXSmall;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class BusinessInformationFooterBinding2Impl extends BusinessInformationFooterBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the constructor casts. Ids fill slots 1 to 26 and slot 0 is the
        // root, so the array needs 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftButton, 1);
        sViewsWithIds.put(R.id.rightButton, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
        sViewsWithIds.put(R.id.flexLayout, 6);
        sViewsWithIds.put(R.id.label1, 7);
        sViewsWithIds.put(R.id.label2, 8);
        sViewsWithIds.put(R.id.label3, 9);
        sViewsWithIds.put(R.id.label4, 10);
        sViewsWithIds.put(R.id.label5, 11);
        sViewsWithIds.put(R.id.label6, 12);
        sViewsWithIds.put(R.id.label7, 13);
        sViewsWithIds.put(R.id.label8, 14);
        sViewsWithIds.put(R.id.label9, 15);
        sViewsWithIds.put(R.id.label10, 16);
        sViewsWithIds.put(R.id.label11, 17);
        sViewsWithIds.put(R.id.label12, 18);
        sViewsWithIds.put(R.id.label13, 19);
        sViewsWithIds.put(R.id.label14, 20);
        sViewsWithIds.put(R.id.label15, 21);
        sViewsWithIds.put(R.id.label16, 22);
        sViewsWithIds.put(R.id.label17, 23);
        sViewsWithIds.put(R.id.label18, 24);
        sViewsWithIds.put(R.id.label19, 25);
        sViewsWithIds.put(R.id.label20, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BusinessInformationFooterBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BusinessInformationFooterBinding2Impl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root view becomes the base class's root. The mapped views follow in slot
        // order: two buttons, divider, two guidelines, flex layout, then label1 to label20.
        super(bindingComponent, root[0], 0
            , (ZButtonTertiaryGrayXSmall) bindings[1]
            , (ZButtonTertiaryGrayXSmall) bindings[2]
            , (ZDividerHorizontal1) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (FlexboxLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Uses the array overload, so every root view in the array is tied to this binding, not
        // only the first.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit no variable owns. Assigning it replaces any pending item
                // or text bits rather than adding to them, and the constructor's call overwrites
                // the all-ones starting value.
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
        // An id other than actionMediator or text returns false without changing anything, and a
        // value of the wrong type fails in the cast.
        if (BR.actionMediator == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the mediator in item, sets flag 0 and fires a change for BR.actionMediator, the id
     * setVariable maps here. Null is accepted.
     */
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock,
        // so a bit set here is never lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionMediator);
        super.requestRebind();
    }
    /**
     * Stores the string, sets flag 1 and fires a change for BR.text. Null is accepted.
     */
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable is registered and
        // every change is ignored with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags reset, but no view is updated from item or text.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
