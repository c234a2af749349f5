/*
 * Binds a quick menu item view to a QuickMenuItemModel and routes taps on it to an ActionMediator.
 * The item model is handed whole to the custom view through setQuickMenuItem. The mediator is not
 * bound to any view and is read only when a tap arrives through the ClickCallback. The setters set
 * dirty bits and request a rebind, and executeBindings applies only what those bits call for.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.QuickMenuModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormQuickMenuItemView;

public class QuickMenuItemBinding extends SearchFormQuickMenuItemBinding2 implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits are 0x1 for menuItem, 0x2 for searchFilter and 0x4 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final SearchFormQuickMenuItemView quickMenuItemView;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final FrameLayout quickMenuFrame;

    static {
        // Four views with ids but no binding expression take slots 2 to 5, which are the ones
        // passed to the superclass. Slots 0 and 1 hold the root item view and the frame.
        sViewsWithIds.put(R.id.cvQuickMenuItem, 2);
        sViewsWithIds.put(R.id.flQuickMenuItem, 3);
        sViewsWithIds.put(R.id.ivQuickMenuItem, 4);
        sViewsWithIds.put(R.id.tvQuickMenuItem, 5);
    }

    public QuickMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuickMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
        );
        this.quickMenuItemView = (SearchFormQuickMenuItemView) bindings[0];
        this.quickMenuItemView.setTag(null);
        this.quickMenuFrame = (FrameLayout) bindings[1];
        this.quickMenuFrame.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickMenuModel.QuickMenuItemModel searchFilter = this.searchFilter;
        // The click listener is attached only on a full refresh, which the constructor triggers
        // through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.quickMenuItemView.setOnClickListener(this.clickListener);
        }
        // Mask 0x6 means a new searchFilter or a full refresh re-sends the model. A menuItem
        // change alone (0x1) requests a rebind that updates no view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.quickMenuItemView.setQuickMenuItem(searchFilter);
        }
    }
    @Override
    public final void onClickAt(int callbackId, View arg0) {
        // localize variables for thread safety
        ActionMediator menuItem = this.menuItem;
        QuickMenuModel.QuickMenuItemModel searchFilter = this.searchFilter;
        // searchFilter is passed as it is currently set, which may be null; with no mediator set,
        // the tap is dropped.
        if (menuItem != null) {
            menuItem.onItemClick(arg0, searchFilter);
        }
    }
    @Override
    public void setMenuItem(@Nullable ActionMediator MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSearchFilter(@Nullable QuickMenuModel.QuickMenuItemModel SearchFilter) {
        this.searchFilter = SearchFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 sets the mediator and id 49 sets the item model; any other id returns false.
            if (1 == variableId) {
                setMenuItem((ActionMediator) variable);
            }
            else if (49 == variableId) {
                setSearchFilter((QuickMenuModel.QuickMenuItemModel) variable);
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
}
