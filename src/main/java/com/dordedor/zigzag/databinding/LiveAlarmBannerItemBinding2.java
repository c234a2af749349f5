/*
 * Draws one live-alarm banner content card from a LiveAlarmBannerItem.ContentItem and forwards
 * taps on the card to the item's onTapped function. setViewModel stores the item and sets dirty
 * bit 0x1, and invalidateAll sets the static bit 0x2. executeBindings takes and clears these bits
 * under a lock, then applies the image, texts, visibility and corner radii. The click listener is
 * built once in the constructor and attached only in the static pass; it reads the current item at
 * tap time, so replacing the item needs no new listener. No observable fields are watched, so the
 * card changes only on a new setViewModel call.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.LiveAlarmBannerItem;

public class LiveAlarmBannerItemBinding2 extends LiveAlarmBannerItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;

   @Nullable
   private static final SparseIntArray sViewsWithIds;
   static {
      sIncludes = null;
      // Both tables are null: there are no included layouts and no view is looked up by id here.
      sViewsWithIds = null;
   }

   // views
   @NonNull
   private final ConstraintLayout rootLayout;
   // listeners
   @Nullable
   private final android.view.View.OnClickListener mCallback1;

   // dirty flags: 0x1 viewModel, 0x2 static bindings
   private long mDirtyFlags = -1L;

   public LiveAlarmBannerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: 0 the ConstraintLayout root, 1 the banner image, 2 the title, 3 the subtitle,
      // as cast in the private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,sViewsWithIds));
   }

   private  LiveAlarmBannerItemBinding2(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
      // The 0 means this binding observes no fields, matching the empty switch in onFieldChange.
      super(bindingComponent, root, 0 , (ImageView) bindings[1]
              , (TextView) bindings[2]
              , (TextView) bindings[3]
              );
      this.bannerImage.setTag(null);
      // The root layout gets its own field here because executeBindings sets its click listener,
      // clip radius and column size.
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      setRootTag(root);
      // listeners
      mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
      invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      // Taking and zeroing the flags together means a setViewModel that lands during the pass sets
      // a new bit and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      java.lang.String viewModelContentDescription = null;
      boolean viewModelTitleSecondElementNotNull = false;
      boolean viewModelIsLastItem = false;
      boolean viewModelIsFirstItem = false;
      float viewModelIsLastItemCornerRadius = 0;
      LiveAlarmBannerItem.ContentItem viewModel = this.viewModel;
      float viewModelIsFirstItemCornerRadius = 0;
      TextElement viewModelTitleFirstElement = null;
      TextElement viewModelTitleSecondElement = null;
      boolean viewModelTitleFirstElementNotNull = false;
      ImageFoundation viewModelImage = null;

      // 0x3 matches either bit, so a new item and the first pass both recompute everything. With a
      // null item every value keeps its default: null texts and image, false flags and zero radii.
      if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.getContentDescription();
                    // read viewModel.titleSecondElement
                    viewModelTitleSecondElement = viewModel.getTitleSecond();
                    // read viewModel.isLastItem
                    viewModelIsLastItem = viewModel.isLastItem();
                    // read viewModel.isFirstItem
                    viewModelIsFirstItem = viewModel.isFirstItem();
                    // read viewModel.titleFirstElement
                    viewModelTitleFirstElement = viewModel.getTitleFirst();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                // These branches only mark bits 0x4 to 0x20 in the local copy; they never reach
                // mDirtyFlags, so they do not carry over to the next pass.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelIsLastItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelIsFirstItem) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.titleSecondElement != null
                viewModelTitleSecondElementNotNull = viewModelTitleSecondElement != null;
                // read viewModel.isLastItem ? @dimen/corner_radius_6 : 0
                viewModelIsLastItemCornerRadius = ((viewModelIsLastItem) ? (rootLayout.getResources().getDimension(R.dimen.corner_radius_6)) : (0.0f));
                // read viewModel.isFirstItem ? @dimen/corner_radius_6 : 0
                viewModelIsFirstItemCornerRadius = ((viewModelIsFirstItem) ? (rootLayout.getResources().getDimension(R.dimen.corner_radius_6)) : (0.0f));


                // read viewModel.titleFirstElement != null
                viewModelTitleFirstElementNotNull = viewModelTitleFirstElement != null;
      }
      // batch finished
      if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
        bannerImage.setContentDescription(viewModelContentDescription);
    }
            ParisBindingAdaptersKt.setImageFoundation(this.bannerImage, viewModelImage, false, false, null, null, null);
            // The first-item radius goes to the first and third radius arguments and the last-item
            // radius to the second and fourth. Example: with corner_radius_6 equal to r, a first
            // but not last item passes (r, 0, r, 0), an item that is both passes r to all four,
            // and a middle item passes zeros.
            BindingAdapterFunctions.setClipRadius(this.rootLayout, null, viewModelIsFirstItemCornerRadius, viewModelIsLastItemCornerRadius, viewModelIsFirstItemCornerRadius, viewModelIsLastItemCornerRadius, false);
            // The visibility flag is true only when the element is non-null, so a missing title or
            // subtitle hides its view rather than showing it empty.
            BindingAdapterFunctions.setVisibleFlag(this.titleText, viewModelTitleFirstElementNotNull);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, viewModelTitleFirstElement, null);
            BindingAdapterFunctions.setVisibleFlag(this.subtitleText, viewModelTitleSecondElementNotNull);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleText, viewModelTitleSecondElement, null);
      }
      // Only the static bit runs this, so the listener and column size are applied on the first
      // pass and after invalidateAll, not on each new item.
      if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            BindingAdapterFunctions.setColumnLayoutSize(this.rootLayout, 3.0f, 0.0f, rootLayout.getResources().getDimension(R.dimen.spacing_1), rootLayout.getResources().getDimension(R.dimen.ddp_component_live_alarm_banner_content_item_parent_spacing), false, 0.0f);
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
            // Resets the flags to just the static bit; because both masks in executeBindings
            // include it, the next pass reapplies the static and item bindings alike.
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
      // Ids other than the view model's leave the binding unchanged and return false.
      boolean variableSet = true;
      // 49 is the view model variable id
      if (49 == variableId) {
         setViewModel((LiveAlarmBannerItem.ContentItem) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable LiveAlarmBannerItem.ContentItem ViewModel) {
      // A null item is accepted; the next pass then passes null texts and image and zero radii to
      // the adapters.
      this.viewModel = ViewModel;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(49);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No local fields are registered, so there is nothing to react to and the result is always
      // false.
      switch (localFieldId) {
      }
      return false;
   }

   // callback impls
   @Override
   public final void onClickAt(int sourceIndex, android.view.View callbackArg_0) {
      // localize variables for thread safety
      // viewModel
      LiveAlarmBannerItem.ContentItem viewModel = this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;


      // A tap with no item, or with an item whose onTapped is null, does nothing; the item
      // instance that was checked is the one passed to the function.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
         // read viewModel.onTapped
         kotlin.jvm.functions.Function1<LiveAlarmBannerItem.ContentItem, kotlin.Unit> viewModelOnTapped = viewModel.getOnTapped();

         if (viewModelOnTapped != null) {
            // read viewModel.onTapped.invoke(viewModel)
            viewModelOnTapped.invoke(viewModel);
         }
      }
   }
}
