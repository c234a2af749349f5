/*
 * Binds the shops_bookmark_collection_info_header layout without exposing any view or variable. It
 * offers only bind on an existing view and inflate methods, which pass this layout's id to the
 * base class and cast the result. Because it has no fields, callers reach the inflated views
 * through the base class's root view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ShopsBookmarkCollectionInfoHeaderBinding extends ViewDataBinding {

   /**
    * Only forwards to the base class; with no views to store, a subclass passes just the
    * component, root and field count.
    */
   protected ShopsBookmarkCollectionInfoHeaderBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount) {
      super(_bindingComponent, _root,_localFieldCount);
   }

   public static ShopsBookmarkCollectionInfoHeaderBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ShopsBookmarkCollectionInfoHeaderBinding bindWithComponent(@NonNull View view,
       @Nullable Object bindingComponent) {
      // Throws ClassCastException if the view's binding is of another type.
      return (ShopsBookmarkCollectionInfoHeaderBinding)bind(bindingComponent, view, R.layout.shops_bookmark_collection_info_header);
   }

   @NonNull
   public static ShopsBookmarkCollectionInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      // Returns an unattached tree; the caller must add its root to a container.
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ShopsBookmarkCollectionInfoHeaderBinding inflateWithParent(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, parent only supplies layout params and the caller adds the root
      // itself.
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil
          .getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ShopsBookmarkCollectionInfoHeaderBinding inflateWithParentAndComponent(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
       @Nullable Object bindingComponent) {
      return (ShopsBookmarkCollectionInfoHeaderBinding)inflateInternal(inflater, R.layout.shops_bookmark_collection_info_header, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static ShopsBookmarkCollectionInfoHeaderBinding inflateWithComponent(
       @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      return (ShopsBookmarkCollectionInfoHeaderBinding)inflateInternal(inflater, R.layout.shops_bookmark_collection_info_header, null, false, bindingComponent);
   }
}
