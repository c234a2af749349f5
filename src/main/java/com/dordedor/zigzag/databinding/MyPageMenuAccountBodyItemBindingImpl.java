/*
 * Binds a body-info row on the account menu. The model's description becomes the title text, and
 * its color resource, if it has one, the title color. A tap on the root passes the whole model to
 * the ActionMediator. setItem stores the mediator and setModel stores the MyBodyItem; each sets
 * its dirty bit, notifies under its variable id and requests a rebind. executeBindings reads the
 * model only when it or a full invalidate is pending, and installs the listener only on the full
 * invalidate the constructor runs.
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
import android.widget.ImageView;
import android.widget.TextView;
import actions.ActionMediator;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public class MyPageMenuAccountBodyItemBindingImpl extends MyPageMenuAccountBodyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon and title fill slots 1 and 2 after the root at slot 0.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title's colors as inflated, kept so a model with no color resource can return to them.
     */
    @Nullable
    private final android.content.res.ColorStateList mDefaultTitleColors;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MyPageMenuAccountBodyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyPageMenuAccountBodyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Read before any binding pass runs, so it holds the layout's own colors, never one a
        // model set.
        this.mDefaultTitleColors = this.title.getTextColors();
        setRootTag(root);
        // listeners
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
        // actionMediator is stored through setItem and item through setModel, so the setter names
        // differ from the variable ids; any other id returns false.
        if (BR.actionMediator == variableId) {
            setItem((ActionMediator) variable);
        }
        else if (BR.item == variableId) {
            setModel((MyPageItem.MyBodyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear this change under the variable id BR.actionMediator, not under a name
        // tied to setItem.
        notifyPropertyChanged(BR.actionMediator);
        super.requestRebind();
    }
    public void setModel(@Nullable MyPageItem.MyBodyItem Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
        MyPageItem.MyBodyItem model = this.model;
        java.lang.String modelDescription = null;
        int modelDescriptionColorResId = 0;

        // 0x6 covers a new model and a full invalidate; a new mediator alone (0x1) leaves text and
        // color as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // read model.description, model.descriptionColorResId
            modelDescription = (model != null) ? model.getDescription() : null;
            // 0 stands for no color resource, either because the model is null or because it
            // returns 0.
            modelDescriptionColorResId = (model != null) ? model.getDescriptionColorResId() : 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Reads the mediator and the model when tapped, so setters called after the first pass
            // take effect; with either one null the tap does nothing.
            this.mboundView0.setOnClickListener(v -> {
                ActionMediator item = this.item;
                MyPageItem.MyBodyItem row = this.model;
                if (item != null && row != null) item.onItemClick(v, row);
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelDescription);
            // A non-zero id is turned into a color through the root view's context. Example: a
            // model with id 0 bound after one with a color id restores mDefaultTitleColors, so the
            // earlier color does not stay.
            if (modelDescriptionColorResId != 0) this.title.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), modelDescriptionColorResId));
            else if (mDefaultTitleColors != null) this.title.setTextColor(mDefaultTitleColors);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
