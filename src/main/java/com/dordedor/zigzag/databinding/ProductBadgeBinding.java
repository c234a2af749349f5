/*
 * Binds a MyPageItem.SegmentMenuItem to a menu row with a badge, a label and a description, and
 * forwards row clicks to an ActionMediator together with that item. The model setter sets bit 0x1,
 * the mediator setter sets 0x2 and invalidateAll sets 0x4. executeBindings repaints the texts, the
 * badge and the root tag on 0x1 or 0x4, and installs the click listener only on 0x4. onClickAt
 * reads both variables at click time, so a new mediator takes effect on the next click without any
 * repaint.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.log.model.UxUbl;
import com.dordedor.zigzag.paris.element.BadgeElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

public class ProductBadgeBinding extends MyPageSegmentMenuItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id map: all four views are found through their layout tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and reused by every bind, so rebinding never allocates a new
     * listener.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public ProductBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ProductBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZTextBadgeMedium) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.badge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to the callback, but onClickAt never reads it.
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both masks in executeBindings (0x5 and 0x4), so the first
                // bind fills the views and attaches the click listener.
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
        // Id 49 sets the item model and id 1 sets the mediator; any other id returns false.
        if (49 == variableId) {
            setMenuItemModel((MyPageItem.SegmentMenuItem) variable);
        }
        else if (1 == variableId) {
            setMenuItem((ActionMediator) variable);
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
    public void setMenuItem(@Nullable ActionMediator MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // executeBindings never checks bit 0x2, so this rebind changes no view; the new
            // mediator is only used in onClickAt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMenuItemModel(@Nullable MyPageItem.SegmentMenuItem MenuItemModel) {
        this.menuItemModel = MenuItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ActionMediator menuItem = this.menuItem;
        // Reads both fields once, so the null check and the call use the same mediator even if a
        // setter runs in between.
        MyPageItem.SegmentMenuItem menuItemModel = this.menuItemModel;
        boolean menuItemJavaLangObjectNull = false;

        // A null mediator makes the click do nothing; a null item model is still passed through.
        menuItemJavaLangObjectNull = (menuItem) != (null);
        if (menuItemJavaLangObjectNull) {
            menuItem.onClick(callbackArg_0, menuItemModel);
        }
    }

    // all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UxUbl menuItemModelUbl = null;
        TextElement menuItemModelTitleElement = null;
        BadgeElement menuItemModelBadgeElement = null;
        TextElement menuItemModelSubtitleElement = null;

        MyPageItem.SegmentMenuItem menuItemModel = this.menuItemModel;
        // 0x5 is the model bit plus a full invalidation; with a null model every element and the
        // tag stay null, and those nulls are applied below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (menuItemModel != null) {
                menuItemModelTitleElement = menuItemModel.getTitle();
                menuItemModelBadgeElement = menuItemModel.getBadge();
                menuItemModelSubtitleElement = menuItemModel.getSubtitle();
                menuItemModelUbl = menuItemModel.getUbl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ParisBindingAdaptersKt.setBadgeElement(this.badge, menuItemModelBadgeElement, null);
            // Stores the model's UxUbl as the root view's tag, replacing the null that the
            // constructor set.
            this.rootLayout.setTag(menuItemModelUbl);
            // The subtitle element fills label and the title element fills description.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.label, menuItemModelSubtitleElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.description, menuItemModelTitleElement, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation, because the listener object never changes.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
