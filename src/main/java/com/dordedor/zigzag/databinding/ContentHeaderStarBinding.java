/*
 * Binds a layout of five views, taken from an array of root views, and carries no data of its own.
 * The public constructor has ViewDataBinding.mapBindings collect the five views into an array. The
 * private constructor hands them to the superclass by index, clears their tags and calls
 * invalidateAll to schedule the first pass. Each pass only resets the dirty flag, because nothing
 * is bound to the views.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.ui.widgets.StarView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public class ContentHeaderStarBinding extends PdpStyleReviewGroupContentBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewsWithIds = null;
   /**
    * Any nonzero value means a pass is pending; invalidateAll sets it to 1 and executeBindings
    * resets it to 0.
    */
   private long mDirtyFlags = -1L;

   public ContentHeaderStarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, includedLayouts, viewsWithIds));
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id without storing the value.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (the local field count passed up is 0), so there is
      // never a change to react to.
      return false;
   }

   private ContentHeaderStarBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
      // The array is not in field order: slot 0 is the header, 1 the star view, 2 and 3 the two
      // texts and 4 the recycler view. Root 0 becomes the binding's root.
      super(
         bindingComponent,
         root[0],
         0,
         (ZContentHeader)bindings[0],
         (RecyclerView)bindings[4],
         (TextView)bindings[2],
         (TextView)bindings[3],
         (StarView)bindings[1]
      );
      this.header.setTag(null);
      this.recyclerView.setTag(null);
      this.titleText.setTag(null);
      this.countText.setTag(null);
      this.starView.setTag(null);
      // Tags the root views with this binding so it can be found again from them.
      this.setRootTag(root);
      this.invalidateAll();
   }
}
