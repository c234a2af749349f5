/*
 * Binds a ZLounge profile row on the my-page screen, and its only job is click handling. A tap on
 * the root layout sends the profile item's tap value to the ActionMediator. The item and the
 * mediator are stored and mark dirty bits, but executeBindings acts only on the full-invalidation
 * bit, so the title view is never written here and the values are read only when a tap happens.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class TitleItemBinding2 extends MyPageZLoungeProfileItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the tvTitle view into slot 1 by id, and the super constructor exposes it without
        // any binding applied.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The root layout's single listener, and it forwards each tap to onClickAt.
     */
    @Nullable
    private final View.OnClickListener callback31;

    public TitleItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root sits in slot 0, and only its binding tag needs clearing because tvTitle is
        // found by id.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        callback31 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call sets 0x4, the only bit executeBindings tests, so the
                // listener is attached on the first pass.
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
        if (1 == variableId) {
            // Id 1 sets the mediator and id 49 the profile item, and other ids return false.
            setActionMediator((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setZLoungeProfileItem((com.dordedor.zigzag.presentation.model.MyPageItem.ZLoungeProfileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionMediator(@Nullable ActionMediator Listener) {
        this.actionMediator = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Bit 0x1 is never tested in executeBindings, so this rebind changes no view, and the new
        // mediator is used from the next tap.
        super.requestRebind();
    }
    @Override
    public void setZLoungeProfileItem(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.ZLoungeProfileItem Item) {
        this.zLoungeProfileItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        // Like setActionMediator, this only records the item, and the item is read in onClickAt
        // rather than shown in any view.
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
        // Nothing but the click listener is bound, and it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.callback31);
        }
    }
    @Override
    public final void onClickAt(int index, View view) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // listener
        ActionMediator listener = this.actionMediator;
        // item
        com.dordedor.zigzag.presentation.model.MyPageItem.ZLoungeProfileItem item = this.zLoungeProfileItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        listenerJavaLangObjectNull = (listener) != (null);

        // A tap is dropped unless both the mediator and the item have been set.
        if (listenerJavaLangObjectNull && itemJavaLangObjectNull) {
            listener.onItemClick(view, item.getTap());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
