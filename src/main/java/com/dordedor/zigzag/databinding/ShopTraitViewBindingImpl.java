/*
 * Binds a header child item to a ConstraintLayout holding a button, an image and a title. When an
 * item is set, executeBindings reads its text style and header, then shows, hides or fills each
 * view. It collapses the whole root when the header is null. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings clears the bits and applies only the blocks
 * they select. Button clicks reach onClickAt through mCallback1 and run the item's onClick
 * function when both the item and that function are non-null.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ShopTraitViewBindingImpl extends DdpHeaderChildBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views: each of the four slots is filled from the views that carry bindings.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ShopTraitViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ShopTraitViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, so nothing is observed; updates come only from setItem and
    // invalidateAll, and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.button.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) selects the one-time block that sets the click listener and the height. It
        // also matches mask 0x3, so the item-dependent block runs as well.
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
    // 49 is the id of the item variable; any other id is reported as not set.
    if (49 == variableId) {
      setItem((com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem Item) {
    this.mItem = Item;
      synchronized(this) {
        // Only flag 0 is set here. 0x1 & 0x2 is zero, so a new item re-applies the item views
        // without resetting the listener or the height.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(49);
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
    int textStyleShortFormTrait1 = 0;
    com.dordedor.zigzag.paris.element.HeaderElement item1Header1 = null;
    com.dordedor.zigzag.paris.element.ButtonElement header1Button1 = null;
    com.dordedor.zigzag.paris.element.TextElement header1Line1 = null;
    com.dordedor.zigzag.paris.element.TextElement header1ButtonText1 = null;
    boolean itemCollapse1 = false;
    com.dordedor.zigzag.domain.paris.foundation.ImageFoundation header1Image1 = null;
    com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem item1 = mItem;

    // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so this block
    // runs. After the initial 0x2, 0x2 & 0x3 is also nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text style stays 0 and the header stays null. itemCollapse
                // then becomes true and the root is set gone below.
                if (item1 != null) {
                    // read item.textStyle
                    textStyleShortFormTrait1 = item1.getTextStyle();
                    // read item.header
                    item1Header1 = item1.getHeader();
                }


                if (item1Header1 != null) {
                    // read item.header.button
                    header1Button1 = item1Header1.getButton();
                    // read item.header.line1
                    header1Line1 = item1Header1.getLine1();
                    // read item.header.image
                    header1Image1 = item1Header1.getImage();
                }


                // read item.header == null
                itemCollapse1 = (item1Header1) == (null);
            // The button text is read only when the header has a button; otherwise a null text
            // element is passed to the button's adapter.
            if (header1Button1 != null) {
                // read item.header.button.text
                header1ButtonText1 = header1Button1.getText();
            }
    }

        androidx.constraintlayout.widget.ConstraintLayout mboundView01 = this.mboundView0;

    if ((dirtyFlags & 0x2L) != 0) {

        this.button.setOnClickListener(mCallback1);
        android.view.View view = (android.view.View) mboundView01;
        // getDimension returns the ddp_child_header_height resource as a pixel float, which
        // becomes the root's layout height.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setLayoutHeight(view, view.getResources().getDimension(R.dimen.ddp_child_header_height));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The button is visible only when the header has a button, and the image only when the
        // header has an image. A text style of 0 is passed through when there is no item.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.button, (header1Button1) != (null));
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTextAppearanceRes(this.button, textStyleShortFormTrait1);
        com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.button, header1ButtonText1, null);
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.imageView, (header1Image1) != (null));
        com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.imageView, header1Image1, false, false, null, null, null);
        // The whole root is put into its gone state exactly when the header is null, including
        // when no item is set.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(mboundView01, itemCollapse1);
        com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, header1Line1, null);
    }
  }
  @Override
  public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
    com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem item = mItem;
    // A click with no item set does nothing.
    if (!(item != null)) {
        return;
    }
    // onClick is an optional Kotlin function; it is invoked only when present.
    kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = item.getOnClick();
    if (itemOnClick != null) {
        itemOnClick.invoke();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
