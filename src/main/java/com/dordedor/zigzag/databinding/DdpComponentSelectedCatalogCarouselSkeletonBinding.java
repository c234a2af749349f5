/*
 * Gives typed access to the views of the ddp_component_selected_catalog_carousel_skeleton layout:
 * a nested header binding and twelve placeholder views. Callers either attach it to an existing
 * view tree through bind or create the tree through one of the inflate methods. Every entry point
 * passes this layout's id and a binding component to the base class's bind or inflateInternal,
 * then casts the result back to this type. The class holds no bindable variables, and because it
 * is abstract with a protected constructor, a subclass must hand it the resolved views.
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

public abstract class DdpComponentSelectedCatalogCarouselSkeletonBinding extends ViewDataBinding {

   /**
    * Binding for the included header layout; its views are reached through this object, not
    * through fields on this class.
    */
   @NonNull
   public final SelectedTitleSkeletonChildBinding header;

   /**
    * The twelve placeholder fields are declared out of numeric order, but the constructor assigns
    * each by name, so skeletonItem10 still receives the tenth view argument.
    */
   @NonNull
   public final View skeletonItem1;

   @NonNull
   public final View skeletonItem10;

   @NonNull
   public final View skeletonItem11;

   @NonNull
   public final View skeletonItem12;

   @NonNull
   public final View skeletonItem2;

   @NonNull
   public final View skeletonItem3;

   @NonNull
   public final View skeletonItem4;

   @NonNull
   public final View skeletonItem5;

   @NonNull
   public final View skeletonItem6;

   @NonNull
   public final View skeletonItem7;

   @NonNull
   public final View skeletonItem8;

   @NonNull
   public final View skeletonItem9;

   /**
    * Views arrive positionally after the header in numeric order 1 to 12. A subclass that passed
    * them in declaration order would bind skeletonItem10 to the second view, and the compiler
    * would not catch it because all twelve share the View type.
    */
   protected DdpComponentSelectedCatalogCarouselSkeletonBinding(Object _bindingComponent, View _root,
                                                                int _localFieldCount,
                                                                SelectedTitleSkeletonChildBinding header,
                                                                View skeletonItem1, View skeletonItem2,
                                                                View skeletonItem3, View skeletonItem4,
                                                                View skeletonItem5, View skeletonItem6,
                                                                View skeletonItem7, View skeletonItem8,
                                                                View skeletonItem9, View skeletonItem10,
                                                                View skeletonItem11, View skeletonItem12) {
      super(_bindingComponent, _root,_localFieldCount);
      this.header = header;
      this.skeletonItem1 = skeletonItem1;
      this.skeletonItem2 = skeletonItem2;
      this.skeletonItem3 = skeletonItem3;
      this.skeletonItem4 = skeletonItem4;
      this.skeletonItem5 = skeletonItem5;
      this.skeletonItem6 = skeletonItem6;
      this.skeletonItem7 = skeletonItem7;
      this.skeletonItem8 = skeletonItem8;
      this.skeletonItem9 = skeletonItem9;
      this.skeletonItem10 = skeletonItem10;
      this.skeletonItem11 = skeletonItem11;
      this.skeletonItem12 = skeletonItem12;
   }

   /**
    * Uses the default binding component; the view should be the root of this layout.
    */
   public static DdpComponentSelectedCatalogCarouselSkeletonBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DdpComponentSelectedCatalogCarouselSkeletonBinding bindWithComponent(
       @NonNull View view, @Nullable Object bindingComponent) {
      // bind looks the binding up by this layout's id, and a result of any other binding type
      // makes this cast throw ClassCastException.
      return (DdpComponentSelectedCatalogCarouselSkeletonBinding)bind(bindingComponent, view, R.layout.ddp_component_selected_catalog_carousel_skeleton);
   }

   /**
    * Delegates with a null parent and attachToParent false, so the returned root is detached and
    * gets no layout params from a parent.
    */
   @NonNull
   public static DdpComponentSelectedCatalogCarouselSkeletonBinding inflate(
       @NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * When attachToParent is true the new tree is added to parent; otherwise parent only supplies
    * layout params.
    */
   @NonNull
   public static DdpComponentSelectedCatalogCarouselSkeletonBinding inflateWithParent(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DdpComponentSelectedCatalogCarouselSkeletonBinding inflateWithParentAndComponent(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
       @Nullable Object bindingComponent) {
      // Every inflation path ends in inflateInternal with this layout's id; only the parent,
      // attach flag and component differ between callers.
      return (DdpComponentSelectedCatalogCarouselSkeletonBinding)inflateInternal(inflater, R.layout.ddp_component_selected_catalog_carousel_skeleton, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static DdpComponentSelectedCatalogCarouselSkeletonBinding inflateWithComponent(
       @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // The caller must add the returned root to a container itself.
      return (DdpComponentSelectedCatalogCarouselSkeletonBinding)inflateInternal(inflater, R.layout.ddp_component_selected_catalog_carousel_skeleton, null, false, bindingComponent);
   }
}
