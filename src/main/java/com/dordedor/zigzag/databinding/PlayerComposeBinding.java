/*
 * Binds a layout of two views, a ComposeView and a PlayerView, taken from an array of root views;
 * it carries no data. mapBindings collects the two views. The private constructor passes them to
 * the superclass, clears their tags and calls invalidateAll. Each pass only clears the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerComposeBinding extends ReviewVideoBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewsWithIds = null;
   /**
    * Any nonzero value means a pass is pending.
    */
   private long mDirtyFlags = -1L;

   public PlayerComposeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, includedLayouts, viewsWithIds));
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
      // Returns true for any id but stores nothing.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private PlayerComposeBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
      // Slot 1 holds the ComposeView and slot 0 the PlayerView. Root 0 becomes the binding's root,
      // and no observable fields are tracked.
      super(bindingComponent, root[0], 0, (ComposeView)bindings[1], (PlayerView)bindings[0]);
      this.composeView.setTag(null);
      this.playerView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
