/*
 * Binds a skeleton placeholder list: a root ConstraintLayout holding a LinearLayout with four
 * copies of an item skeleton layout, plus one view found by id that goes to the superclass. It
 * binds no variables. executeBindings, setLifecycleOwner, hasPendingBindings and invalidateAll
 * each act on this binding and then on all four child bindings, so the children never fall out of
 * step with the parent. The static block describes the seven slots that mapBindings fills.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;

public class PdpGoodsCardSkeletonListBinding extends PdpGoodsGroupSkeletonBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray viewsWithIds;
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final LinearLayout goodsListLayout;
   @Nullable
   private final PdpGoodsCardItemSkeletonBinding skeletonCard1;
   @Nullable
   private final PdpGoodsCardItemSkeletonBinding skeletonCard2;
   @Nullable
   private final PdpGoodsCardItemSkeletonBinding skeletonCard3;
   @Nullable
   private final PdpGoodsCardItemSkeletonBinding skeletonCard4;

   /**
    * The count 7 matches the slot table built in the static block: indices 0 to 6.
    */
   public PdpGoodsCardSkeletonListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
   }

   @Override
   protected void executeBindings() {
      // The parent's flag is cleared first; each child then runs its own pending pass, which does
      // nothing if that child is clean.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.skeletonCard1);
      ViewDataBinding.executeBindingsOn(this.skeletonCard2);
      ViewDataBinding.executeBindingsOn(this.skeletonCard3);
      ViewDataBinding.executeBindingsOn(this.skeletonCard4);
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Each child receives the same owner so their LiveData observation follows the same
      // lifecycle as the parent.
      super.setLifecycleOwner(lifecycleOwner);
      this.skeletonCard1.setLifecycleOwner(lifecycleOwner);
      this.skeletonCard2.setLifecycleOwner(lifecycleOwner);
      this.skeletonCard3.setLifecycleOwner(lifecycleOwner);
      this.skeletonCard4.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Children are checked in order and the first one with pending work ends the search.
      if (this.skeletonCard1.hasPendingBindings()) {
         return true;
      } else if (this.skeletonCard2.hasPendingBindings()) {
         return true;
      } else if (this.skeletonCard3.hasPendingBindings()) {
         return true;
      } else {
         return this.skeletonCard4.hasPendingBindings() ? true : false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      // The children are marked dirty before the rebind is requested, so the scheduled pass finds
      // them dirty too.
      this.skeletonCard1.invalidateAll();
      this.skeletonCard2.invalidateAll();
      this.skeletonCard3.invalidateAll();
      this.skeletonCard4.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id but stores nothing.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private PdpGoodsCardSkeletonListBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slot 6 is the view with id skeletonTitle, handed to the superclass; 0 means no observable
      // fields are tracked.
      super(bindingComponent, root, 0, (View)bindings[6]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.goodsListLayout = (LinearLayout)bindings[1];
      this.goodsListLayout.setTag(null);
      this.skeletonCard1 = (PdpGoodsCardItemSkeletonBinding)bindings[2];
      // Registers each child as contained by this binding, so a rebind request from a child is
      // routed through this parent.
      this.setContainedBinding(this.skeletonCard1);
      this.skeletonCard2 = (PdpGoodsCardItemSkeletonBinding)bindings[3];
      this.setContainedBinding(this.skeletonCard2);
      this.skeletonCard3 = (PdpGoodsCardItemSkeletonBinding)bindings[4];
      this.setContainedBinding(this.skeletonCard3);
      this.skeletonCard4 = (PdpGoodsCardItemSkeletonBinding)bindings[5];
      this.setContainedBinding(this.skeletonCard4);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      // Seven slots: 0 root, 1 list layout, 2 to 5 the included cards, 6 the titled view.
      includes = new ViewDataBinding.IncludedLayouts(7);
      // Under slot 1, the same skeleton layout is included four times, at slots 2, 3, 4 and 5.
      includes.setIncludes(
         1,
         new String[]{"view_pdp_goods_card_item_skeleton", "view_pdp_goods_card_item_skeleton", "view_pdp_goods_card_item_skeleton", "view_pdp_goods_card_item_skeleton"},
         new int[]{2, 3, 4, 5},
         new int[]{
            R.layout.view_pdp_goods_card_item_skeleton,
            R.layout.view_pdp_goods_card_item_skeleton,
            R.layout.view_pdp_goods_card_item_skeleton,
            R.layout.view_pdp_goods_card_item_skeleton
         }
      );
      viewsWithIds = new SparseIntArray();
      // Maps the view with id skeletonTitle to slot 6, the view passed to the superclass.
      viewsWithIds.put(R.id.skeletonTitle, 6);
   }
}
