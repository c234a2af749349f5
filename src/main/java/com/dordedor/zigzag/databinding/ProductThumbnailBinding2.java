/*
 * Binds a title model's text into a title view inside a constraint root. setTitleModel stores the
 * model, sets bit 0x2 and requests a rebind; invalidateAll sets the initial bit 0x4.
 * executeBindings copies and clears the flags under the lock, reads the model's data when either
 * bit is set, and passes it to setUxText. A handler can also be set, but no binding pass reads it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductThumbnailBinding2 extends com.dordedor.zigzag.databinding.ViewUxItemTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 1 (0x2L): titleModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ProductThumbnailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductThumbnailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable registrations; bindings[1] becomes the parent's
        // titleView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
        // Id 1 routes to the handler and id 49 to the title model; any other id returns false.
        if (1 == variableId) {
            setHandler((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setTitleModel((com.dordedor.zigzag.presentation.model.TitleUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable actions.ActionMediator Handler) {

        // The handler is stored with no dirty bit and no rebind request; executeBindings never
        // reads it, so a pass would change nothing.
        this.handler = Handler;

    }
    @Override
    public void setTitleModel(@Nullable com.dordedor.zigzag.presentation.model.TitleUIModel TitleModel) {

        this.titleModel = TitleModel;
        synchronized(this) {
            // Bit 0x2 is the title-model bit; the flag mapping gives no meaning to bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.TextUIModel titleModelDataValue = null;
        com.dordedor.zigzag.presentation.model.TitleUIModel titleModel = this.titleModel;

        // 0x6 is the title bit plus the initial bit 0x4, so the first pass calls setUxText even
        // before a model is set, passing null data.
        if ((dirtyFlags & 0x6L) != 0) {



                if (titleModel != null) {
                    // read titleModel.dataValue
                    titleModelDataValue = titleModel.getData();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUxText(this.titleView, titleModelDataValue);
        }
    }
}
