/*
 * Binds a vertical layout that includes a toolbar layout as a nested binding, plus five id-tagged
 * views, and has no variables of its own. The nested binding is observed as local field 0, so its
 * changes arrive through onFieldChange and set bit 1. Invalidation, pending checks and the
 * lifecycle owner are forwarded to it, so the two refresh together. executeBindings only clears
 * its own flags and then runs the nested binding's bindings.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.clipboard.CodeCopyBar;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayLarge;

public class OrderDetailBinding extends LinkUnsupportedShopActivityBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // Seven slots, with the include attached under the root (index 0) at slot 1. As a result,
        // mapBindings places the toolbar's binding object in it[1].
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0
            , new String[] {"order_detail_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.order_detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are the id-tagged views. The constructor passes them to the superclass in
        // the order 2, 5, 6, 4, 3, followed by the toolbar binding.
        sViewsWithIds.put(R.id.code_copy_bar, 2);
        sViewsWithIds.put(R.id.title_image, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.open_button, 6);
    }

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] it) {
        // The 1 declares one observed local field, the included toolbar binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (CodeCopyBar)it[2]
            , (TextView)it[5]
            , (ZButtonSecondaryGrayLarge)it[6]
            , (TextView)it[4]
            , (ImageView)it[3]
            , (OrderDetailToolbarBinding) it[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) it[0];
        this.rootLayout.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(unsupportedContent);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onOrderChanged(com.dordedor.zigzag.databinding.OrderDetailToolbarBinding Order, int BR_) {
        // Only a whole-object change (field id 0) sets bit 1. Any other field id returns false and
        // leaves the flags unchanged.
        if (BR_ == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts as pending here, so a flush of this binding covers
        // the toolbar too.
        if (unsupportedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all flag. The nested binding is invalidated in the same
            // call, so both rebind together.
            dirtyFlags = 2;
        }
        unsupportedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        unsupportedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrderChanged((com.dordedor.zigzag.databinding.OrderDetailToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object iValue) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has no views of its own to update; the pass only drives the nested binding.
        executeBindingsOn(unsupportedContent);
    }
}
