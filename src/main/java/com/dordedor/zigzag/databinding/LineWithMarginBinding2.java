/*
 * Binds a LineWithMarginView to a ReviewWritingLineWithMarginUIModel, passing its color, height
 * and margin to the view's setters. setModel sets bit 0x2 and invalidateAll sets bit 0x4. Both
 * bits fall inside the 0x6 mask that executeBindings tests, so either one pushes all three values.
 * setTopic only stores its value and never triggers a pass, since no binding here reads it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LineWithMarginBinding2 extends ReviewWritingRenewalItemLineWithMarginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dordedor.zigzag.component.presentation.view.LineWithMarginView lineView;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public LineWithMarginBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the line view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LineWithMarginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.lineView = (com.dordedor.zigzag.component.presentation.view.LineWithMarginView) bindings[0];
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, the view receives a null color, a null margin and a height of 0.
        java.lang.String modelColorValue = null;
        app.ui.Margin2 modelMarginValue = null;
        int modelHeightValue = 0;
        ai.write.ReviewWritingLineWithMarginUIModel model = this.model;

        // Either bit 0x2 or bit 0x4 triggers the reads. With neither bit set, nothing is read or
        // written.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.colorValue
                    modelColorValue = model.getColor();
                    // read model.marginValue
                    modelMarginValue = model.getMargin();
                    // read model.heightValue
                    modelHeightValue = model.getHeight();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three setters run together even when only one model value changed, because the
            // single model bit does not say which one changed.
            this.lineView.setMarginBgColor(modelColorValue);
            this.lineView.setMarginHeight(modelHeightValue);
            this.lineView.setViewMargin(modelMarginValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which the 0x6 mask matches, so a full invalidation rebinds all
                // three values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Setters
    @Override
    public void setTopic(@Nullable actions.ActionMediator Topic) {
        // Stores the topic without setting a dirty bit or requesting a rebind. executeBindings
        // never reads it.
        this.topic = Topic;
    }
    @Override
    public void setModel(@Nullable ai.write.ReviewWritingLineWithMarginUIModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 queues a pass that rereads color, margin and height.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setTopic and id 49 to setModel. Any other id returns false.
        if (1 == variableId) {
            setTopic((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setModel((ai.write.ReviewWritingLineWithMarginUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

}
