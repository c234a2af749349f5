/*
 * Binds a saved-shop list header: a label, a sort button, an edit button with a divider, and click
 * routing for the two buttons. Setters store header (0x1), detail (0x2) or viewData (0x4) and
 * request a rebind, and invalidateAll sets 0x8. executeBindings shows the edit button and divider
 * when the header is in edit mode or, outside edit mode, when the list type is NOTIFICATION. It
 * sets the texts only when the header changed or on a full pass. Taps go to onClickAt, which reads
 * viewData and header at that moment and forwards the header's matching tap action to viewData.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.SavedShopListItem;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType;

import actions.ActionMediator;

public class SavedShopListDetailBinding extends SavedShopHeaderItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onPrimaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener onSecondaryClickListener;

    public SavedShopListDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavedShopListDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: nothing here is LiveData, so every change arrives through a setter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.titleView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        onPrimaryClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        onSecondaryClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SavedShopListItem.SavedShopHeaderUiModel header = this.header;
        boolean listTypeNotification = false;
        com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType detail = this.detail;
        java.lang.String savedShopHeaderUiModelGetEditText = null;
        boolean headerEditMode = false;
        java.lang.String savedShopHeaderUiModelGetSelectedSortText = null;
        boolean leftButtonVisible = false;

        // 0xb covers header (0x1), detail (0x2) and invalidateAll (0x8). A viewData change (0x4)
        // on its own skips all view work, because clicks read viewData at tap time.
        if ((dirtyFlags & 0xbL) != 0) {

            if (header != null) {
                // A null header counts as not in edit mode.
                headerEditMode = header.isEditMode();
            }
            // The branch bits are set only on the local copy. mDirtyFlags never holds 0x10 or
            // 0x20.
            if ((dirtyFlags & 0xbL) != 0) {
                // bit 0x20 / 0x10 records which side of the edit-mode condition is taken
                if (headerEditMode) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x9 is header or invalidateAll, so a detail change alone leaves the label and sort
            // text as they are.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (header != null) {
                        savedShopHeaderUiModelGetSelectedSortText = header.getSelectedSortItem();
                        savedShopHeaderUiModelGetEditText = header.getLabel();
                    }
            }
        }
        // the list type is only read when not in edit mode
        listTypeNotification = (dirtyFlags & 0x10L) != 0
                && detail == com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType.NOTIFICATION;
        // Worked cases: edit mode off with detail NOTIFICATION sets bit 0x10, makes
        // listTypeNotification true and so leftButtonVisible true. Edit mode on gives true
        // directly. Edit mode off with any other type, or a null detail, gives false.
        if ((dirtyFlags & 0xbL) != 0) {
            leftButtonVisible = headerEditMode || listTypeNotification;
        }
        // 0x9 lies inside 0xb, so headerEditMode was read in this pass. The sort button is visible
        // only in edit mode.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, savedShopHeaderUiModelGetEditText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, savedShopHeaderUiModelGetSelectedSortText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleOrGone(this.rightButton, headerEditMode);
        }
        // Listeners are attached only on a full pass. Later setter calls do not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.leftButton.setOnClickListener(onPrimaryClickListener);
            this.rightButton.setOnClickListener(onSecondaryClickListener);
        }
        // The edit button and the divider always share one visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleOrGone(this.leftButton, leftButtonVisible);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleOrGone(this.divider, leftButtonVisible);
        }
    }

    @Override
    public void setViewData(@Nullable ActionMediator viewData) {
        // No view depends on bit 0x4. The new mediator is used on the next tap because onClickAt
        // reads this field.
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable BookmarkListType detail) {
        // Bit 0x2 reruns only the visibility logic, since detail affects nothing else.
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable SavedShopListItem.SavedShopHeaderUiModel header) {
        // Bit 0x1 reruns the label, the sort text, the sort button's visibility and the edit
        // button's visibility.
        this.header = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ActionMediator viewData = this.viewData;
        com.dordedor.zigzag.presentation.model.SavedShopListItem.SavedShopHeaderUiModel header = this.header;

        // Each branch needs both viewData and header, so a tap while either is null does nothing.
        // An unknown source id is ignored. callbackArg_0 is the tapped button.
        switch(sourceId ) {
            case 2: {
                if (viewData != null && header != null) {
                    viewData.onClick(callbackArg_0, header.getEditTapped());
                }
                break;
            }
            case 1: {
                if (viewData != null && header != null) {
                    viewData.onClick(callbackArg_0, header.getSortTapped());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in every mask, so the next pass refreshes all views and attaches the click
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * void androidx.databinding.ViewDataBinding.setVariable(int,java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 49, 6 and 1 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (49 == variableId) {
            setHeader((com.dordedor.zigzag.presentation.model.SavedShopListItem.SavedShopHeaderUiModel) variable);
        } else if (6 == variableId) {
            setDetail((com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType) variable);
        } else if (1 == variableId) {
            setViewData((ActionMediator) variable);
        } else {
            return false;
        }
        return true;
    }

}
