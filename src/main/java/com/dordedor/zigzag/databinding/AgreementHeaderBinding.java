/*
 * Binds a header layout whose one interactive view, labelText, is underlined and made clickable. A
 * tap on it hands the tapped view and the header item's toAgreementTap() value to the current
 * ActionMediator. The two variables, model and bodyModel, are stored by their setters but never
 * drawn into any view. executeBindings acts only on the full-invalidate flag, and onClickAt reads
 * both variables when the tap happens, so a swapped variable takes effect on the next tap. Dirty
 * flags live in one long guarded by the binding's own monitor.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;

public class AgreementHeaderBinding extends UserBodyInputHeaderBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view found by id goes to a fixed slot from 2 to 5 of the bindings array. Slot 0 is
        // the root and slot 1 is labelText, which has no entry in this map.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.dvTitle, 4);
        sViewsWithIds.put(R.id.tvAgreementTitle, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback7;

    public AgreementHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, the highest index used plus one. The private
        // constructor then casts each slot to the view type the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AgreementHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the parent is the number of observed local fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ZDividerHorizontal8) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // labelText and the root are found during mapping; their tags are reset to null once
        // located.
        this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        // Sets the full-invalidate flag so the first executeBindings pass attaches the listener
        // and the underline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is the only bit executeBindings tests, so
                // dropping a pending 0x1 or 0x2 loses nothing.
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
        // Ids 1 and 49 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (1 == variableId) {
            setModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setBodyModel((UserBodyInputItem.UserBodyInputHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ActionMediator ClickHandler) {
        this.model = ClickHandler;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind changes no view. The new handler
            // is used the next time onClickAt runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBodyModel(@Nullable UserBodyInputItem.UserBodyInputHeader BodyModel) {
        this.bodyModel = BodyModel;
        synchronized(this) {
            // Bit 0x2 is likewise never tested by executeBindings, because bodyModel is read only
            // in onClickAt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener and underline are applied only on a full invalidate, which happens once
            // after construction or after an explicit invalidateAll call.
            this.labelText.setOnClickListener(mCallback7);
            BindingAdapterFunctions.setUnderlined(this.labelText, true);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // These read the current fields, not values captured at bind time.
        ActionMediator clickHandler = model;
        UserBodyInputItem.UserBodyInputHeader bodyModel = this.bodyModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null && bodyModel != null
        boolean clickHandlerJavaLangObjectNullBodyModelJavaLangObjectNull = false;
        // bodyModel != null
        boolean bodyModelJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        bodyModelJavaLangObjectNull = (bodyModel) != (null);
        clickHandlerJavaLangObjectNullBodyModelJavaLangObjectNull = (clickHandlerJavaLangObjectNull) && (bodyModelJavaLangObjectNull);
        // Both variables must be set, or the tap is dropped silently. For example, with bodyModel
        // set but model still null, a tap makes no call.
        if (clickHandlerJavaLangObjectNullBodyModelJavaLangObjectNull) {

            clickHandler.onClick(callbackArg_0, bodyModel.toAgreementTap());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): bodyModel
        flag 2 (0x4L): null
    flag mapping end*/
}
