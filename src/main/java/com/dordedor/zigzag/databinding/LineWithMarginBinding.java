/*
 * Pushes a line model's height, color and margin into one line view, which is the root of the
 * layout. The model is a plain object that nothing observes, so the view updates only when
 * setLineModel is called or the binding is invalidated. Either path sets a bit that the shared 0x3
 * mask in executeBindings picks up.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LineWithMarginBinding extends LineWithMarginItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public LineWithMarginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a single binding slot, which holds the root line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LineWithMarginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.component.presentation.view.LineWithMarginView) bindings[0]
        );
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. Combined with the model bit 0x1 it forms the 0x3 mask,
                // so invalidation re-applies all three properties.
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
        // Only id 49 is accepted. Other ids return false without changing any state.
        if (49 == variableId) {
            setLineModel((com.dordedor.zigzag.presentation.model.LineWithMarginUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLineModel(@Nullable com.dordedor.zigzag.presentation.model.LineWithMarginUIModel LineModel) {
        this.mLineModel = LineModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works from one model reference.
        com.dordedor.zigzag.presentation.model.LineWithMarginUIModel mLineModel = this.mLineModel;
        java.lang.String lineModelLineDataColor = null;
        app.ui.Margin2 lineModelMargin = null;
        // These defaults stay in place when the model or its data is null: height 0, color null
        // and margin null.
        int lineModelLineDataHeight = 0;
        com.dordedor.zigzag.domain.model.UxLineWithMargin lineModelLineData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mLineModel != null) {
                    // read mLineModel.lineData
                    lineModelLineData = mLineModel.getData();
                    // read mLineModel.margin
                    lineModelMargin = mLineModel.getMargin();
                }


                if (lineModelLineData != null) {
                    // read mLineModel.lineData.height
                    lineModelLineDataHeight = lineModelLineData.getHeight();
                    // read mLineModel.lineData.color
                    lineModelLineDataColor = lineModelLineData.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Color and height come from the line data, but the margin comes from the model
            // itself. A model with null data therefore still passes its margin.
            this.lineView.setMarginBgColor(lineModelLineDataColor);
            this.lineView.setMarginHeight(lineModelLineDataHeight);
            this.lineView.setViewMargin(lineModelMargin);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mLineModel
        flag 1 (0x2L): null
    flag mapping end*/
}
