/*
 * Binds a goods column item, mapping eleven views into the parent class and showing or hiding the
 * third radio button and third icon from the nullable Boolean `checked`. setChecked stores the
 * value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead, and the
 * constructor calls it so that the first pass always runs. executeBindings takes and clears the
 * dirty bits under the lock, then applies the same visibility to both views whenever either bit is
 * set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class GoodsColumnBinding extends ColumnCountItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Each value is a slot in the bindings array. Slot 0 is the root, and slots 1 and 2 are
      // located by their binding tags rather than by id, which is why their tags are cleared in
      // the constructor.
      sViewsWithIds.put(R.id.tvGoodsColumnTitle, 3);
      sViewsWithIds.put(R.id.tvGoodsColumnDescription, 4);
      sViewsWithIds.put(R.id.columnImagesLayout, 5);
      sViewsWithIds.put(R.id.ivGoodsColumn2, 6);
      sViewsWithIds.put(R.id.ivGoodsColumn3, 7);
      sViewsWithIds.put(R.id.goodsColumnGroup, 8);
      sViewsWithIds.put(R.id.btGoodsColumn2, 9);
      sViewsWithIds.put(R.id.btGoodsColumn3, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starting at -1 makes every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public GoodsColumnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the size of the bindings array, covering slots 0 through 10 used in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private GoodsColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[9]
      , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[10]
      , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RadioGroup) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // These two views were found by their binding tags, so the tags are cleared once the views are
    // captured.
    this.radioThird.setTag(null);
    this.iconThird.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is plain assignment, not OR, yet it still forces a full pass, because
        // executeBindings tests the mask 0x3, which contains bit 0x2.
        mDirtyFlags = 2L;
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
    // Only id 46, the same id passed to notifyPropertyChanged, is handled. Any other id returns
    // false so the caller knows the variable was not accepted.
    if (46 == variableId) {
        setChecked((java.lang.Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(@Nullable java.lang.Boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
        // The lock pairs with the one in executeBindings, so this bit is either seen by the
        // running pass or kept for the next one.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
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
      // Taking and clearing the bits together means a setChecked that arrives during the pass sets
      // a fresh bit and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean Checked = checked;
    int IconThirdAndroidVisibilityBooleanVisibleGone = 0;
    boolean CheckedSafeUnb = false;

    if ((dirtyFlags & 0x3L) != 0) {



          // read safeUnbox(Checked)
          CheckedSafeUnb = androidx.databinding.ViewDataBinding.safeUnbox(Checked);
        if((dirtyFlags & 0x3L) != 0) {
          if(CheckedSafeUnb) {
                  dirtyFlags |= 0x8L;
              }
          else {
                  dirtyFlags |= 0x4L;
              }
        }


          // read safeUnbox(Checked) ? android.view.View.VISIBLE : android.view.View.GONE
          IconThirdAndroidVisibilityBooleanVisibleGone = (CheckedSafeUnb) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Both views always get the same value: true gives VISIBLE, while false or null gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        this.radioThird.setVisibility(IconThirdAndroidVisibilityBooleanVisibleGone);
        this.iconThird.setVisibility(IconThirdAndroidVisibilityBooleanVisibleGone);
    }
  }
}
