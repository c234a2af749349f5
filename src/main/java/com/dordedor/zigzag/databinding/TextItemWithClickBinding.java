package com.dordedor.zigzag.databinding;

import android.view.View;

/**
 * Concrete binding that shows the order date text and sends clicks on clickableText to mDateModel
 * together with the current mDateUiModel.
 */
public class TextItemWithClickBinding extends OrderListDateItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 mDateModel changed, 0x2 mDateUiModel changed, 0x4 full rebind. All bits start set.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView clickableText;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public TextItemWithClickBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots are 0 root, 1 date text, 2 clickable text. With sViewsWithIds null, every mapped
        // view comes from a layout tag.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextItemWithClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[2];
        this.clickableText.setTag(null);
        this.dateText.setTag(null);
        // view the rest
        setRootTag(root);
        // initialize listeners
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs after clickListener exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, so the first pass attaches the listener and
                // also sets the date text through the 0x6 mask.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 1 feeds setDateModel and 49 feeds setDateUiModel. Any other id returns false.
        switch(variableId) {
            case 1 :
                setDateModel((actions.ActionMediator) variable);
                return true;
            case 49 :
                setDateUiModel((com.dordedor.zigzag.presentation.model.OrderListItem.OrderDate) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setDateModel(@androidx.annotation.Nullable actions.ActionMediator DateModel) {
        this.mDateModel = DateModel;
        synchronized(this) {
            // Nothing in executeBindings tests 0x1 alone, because onClickAt reads mDateModel only
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // The id here must match case 1 in setVariable. The same holds for 49 below.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDateUiModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.OrderListItem.OrderDate DateUiModel) {
        this.mDateUiModel = DateUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateUiModelDate = null;
        com.dordedor.zigzag.presentation.model.OrderListItem.OrderDate mDateUiModel = this.mDateUiModel;

        // 0x6 is 0x2 or 0x4: a new mDateUiModel or a full rebind. A null model leaves the date
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (mDateUiModel != null) {
                    // read mDateUiModel.date
                    dateUiModelDate = mDateUiModel.getDate();
                }
        }
        // Set only on a full rebind. The listener object never changes, so later passes leave it
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null mDateUiModel or a null date clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateUiModelDate);
        }
    }
    /**
     * Handles callback id 1. The id is not checked, so any id behaves the same.
     */
    @Override
    public final void onClickAt(int callbackId, android.view.View view) {
        // mDateModel
        actions.ActionMediator mDateModel = this.mDateModel;
        // mDateUiModel
        com.dordedor.zigzag.presentation.model.OrderListItem.OrderDate mDateUiModel = this.mDateUiModel;


        // mDateModel != null
        boolean dateModelJavaLangObjectNull = false;



        // With no mDateModel the click does nothing. A null mDateUiModel is still passed through
        // when mDateModel is set.
        dateModelJavaLangObjectNull = (mDateModel) != (null);
        if (dateModelJavaLangObjectNull) {


            mDateModel.onClick(view, mDateUiModel);
        }
    }

}
