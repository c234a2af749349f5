/*
 * Binds a my-page list row: it shows a menu item's title, a "new" indicator view and a divider,
 * and reports row clicks to an ItemClickHandler together with the menu item's getTap() value.
 * setItem sets bit 0x1, setMenuItem sets 0x2 and invalidateAll sets 0x4. executeBindings reads the
 * menu item only for 0x2 or 0x4 and attaches the click listener only for 0x4. onClickAt reads both
 * variables when a click happens, so swapping either one needs no new listener.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class SectionDividerBinding extends MyPageListItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final View mBoundView1;
    @NonNull
    private final ZDividerHorizontal1 mBoundView2;
    // variables
    @Nullable
    private final View.OnClickListener mCallback;

    public SectionDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title (1), the indicator view (2) and the divider (3). All are
        // found through tags, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionDividerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBoundView1 = (View) bindings[2];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (ZDividerHorizontal1) bindings[3];
        this.mBoundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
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
        // Id 1 is the click handler and 49 is the menu item; any other id returns false.
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setMenuItem((MyPageItem.MenuItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable MyPageItem.MenuItem2 MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ItemClickHandler EventHandler) {
        this.item = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies the id that setVariable maps to it before scheduling the rebind.
        notifyPropertyChanged(1);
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
        MyPageItem.MenuItem2 MenuItem = menuItem;
        String titleText = null;
        boolean isDividerShown = false;
        boolean isIndicatorShown = false;

        // 0x6 means menuItem or full rebind. A handler change alone (0x1) touches no view, because
        // onClickAt reads this.item at click time.
        if (((dirtyFlags & 0x6) != 0)) {
            // With a null menu item the title is null and both visibility flags stay false.
            if(MenuItem != null) {
                titleText = MenuItem.getTitle();
                isIndicatorShown = MenuItem.isNew();
                // isNew controls the indicator view (mBoundView1) and isDivider controls the
                // divider (mBoundView2).
                isDividerShown = MenuItem.isDivider();
            }
        }
        if (((dirtyFlags & 0x4) != 0)) {
            // The listener goes on the root only during a full rebind; the same callback object
            // stays attached afterwards.
            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.mBoundView1, isIndicatorShown);
            BindingAdapterFunctions.setVisibleFlag(this.mBoundView2, isDividerShown);
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , View view) {
        ItemClickHandler eventHandler = this.item;
        MyPageItem.MenuItem2 menuItem = this.menuItem;
        // A click is ignored unless both the handler and the menu item are set; the clicked view
        // is passed through unchanged.
        if (eventHandler != null && menuItem != null) {
            eventHandler.onItemClick(view, menuItem.getTap());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
