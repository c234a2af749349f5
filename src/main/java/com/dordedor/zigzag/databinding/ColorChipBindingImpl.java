/*
 * Keeps one color chip row in step with a ColorChipUiModel. Three image views show the chip, a
 * selected marker and a sold-out marker, and the root layout carries the option value id as its
 * tag and forwards clicks. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and re-applies only the views whose
 * inputs changed. Clicks pass through a ClickCallback to onClickAt, which hands the current item
 * to the ItemClickHandler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ColorChipBindingImpl extends ProductDetailColorChipItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts included = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ColorChipBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and collects the 4 tagged views into an array, with the root
        // layout at index 0 and the images at 1 to 3. The private constructor then casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, included, viewsWithIds));
    }
    private ColorChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. rootLayout's tag is reused later
        // in executeBindings to hold the option value id.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 1 comes back as the flag argument of onClickAt, which does not read it because this
        // layout has a single click target.
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Marks the binding fully dirty, so the first executeBindings sets the click listener and
        // corner radius as well as the item views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing the bit in. 0x8 alone already selects every branch in
                // executeBindings, because each mask there (0x8, 0xa, 0xb) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags, and
            // again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false, so the caller can
        // tell this layout has no such variable. A value of the wrong type fails at the cast.
        if (67 == variableId) {
            setAtfComponent((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setColorChipItem((com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel) variable);
        }
        else if (1 == variableId) {
            setEventHandler((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtfComponent(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback AtfComponent) {
        this.atfComponent = AtfComponent;
        synchronized(this) {
            // 0x1 feeds only the bindColorChip call, through mask 0xb.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setColorChipItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel ColorChipItem) {
        this.colorChipItem = ColorChipItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@androidx.annotation.Nullable ItemClickHandler EventHandler) {
        // No mask in executeBindings tests 0x4, so a new handler changes no view. onClickAt reads
        // this field at click time instead.
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
            // Snapshots and clears the flags under the lock. A setter that runs during binding
            // sets its bit again and is handled in the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean colorChipItemIsSelected = false;
        boolean colorChipItemComponent1Soldout = false;
        java.lang.String colorChipItemComponent1OptionValueId = null;
        com.dordedor.zigzag.atf.ResultCallback atfComponent = this.atfComponent;
        com.dordedor.zigzag.domain.model.pdp.PDPColorChip.BeautyColorChip colorChipItemComponent1 = null;
        com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel colorChipItem = this.colorChipItem;
        // 0xa is the colorChipItem bit or the rebind-all bit. With a null item every derived value
        // keeps its default: not selected, not sold out, null tag.
        if ((dirtyFlags & 0xaL) != 0) {
                if (colorChipItem != null) {
                    // read colorChipItem.isSelected
                    colorChipItemIsSelected = colorChipItem.isSelected();
                    // read colorChipItem.component1
                    colorChipItemComponent1 = colorChipItem.component1();
                }


                if (colorChipItemComponent1 != null) {
                    // read colorChipItem.component1.optionValueId
                    colorChipItemComponent1OptionValueId = colorChipItemComponent1.getOptionValueId();
                    // read colorChipItem.component1.soldout
                    colorChipItemComponent1Soldout = colorChipItemComponent1.isSoldout();
                }
        }
        // 0xb adds the atfComponent bit, so bindColorChip reruns when either the item or the
        // callback changes. It receives the item even when the item is null.
        if ((dirtyFlags & 0xbL) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingPdpAdapterKt.bindColorChip(this.firstImage, colorChipItem, atfComponent);
        }
        // Runs only on a full rebind. The corner radius never changes, and the listener reads its
        // targets at click time, so neither needs redoing when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setCornerRadius(this.firstImage, this.firstImage.getResources().getDimension(R.dimen.corner_radius_full), null, null, null, null, false);
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.secondImage, colorChipItemIsSelected);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.thirdImage, colorChipItemComponent1Soldout);
            // Example: a chip whose optionValueId is "12" tags the root with "12". A null item or
            // null chip resets the tag to null.
            this.rootLayout.setTag(colorChipItemComponent1OptionValueId);
        }
    }
    @Override
    public final void onClickAt(int flag, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler eventHandler = this.eventHandler;
        com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel colorChipItem = this.colorChipItem;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {



            // With no handler the click does nothing. The item passed is the one held at click
            // time and may be null.
            eventHandler.onClick(callbackArg_0, colorChipItem);
        }
    }
    // dirty flags: 0x1 atfComponent, 0x2 colorChipItem, 0x4 eventHandler, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
