/*
 * Fills a story shop-info carousel view from a ShopInfoCarouselItem view model and redraws it
 * whenever the model's storyItems StateFlow emits. Changes are recorded under a lock as bits in
 * mDirtyFlags: 0x1 for storyItems, 0x2 for the view model and 0x4 for static setup. setViewModel
 * and invalidateAll request a rebind directly, while onFieldChange returns true so the base class
 * schedules one. executeBindings then takes and clears those bits and pushes the model's values
 * into the views, registering the flow as local field 0 so its emissions come back through
 * onFieldChange.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class DdpStoryShopInfoCarouselBinding extends StoryShopInfoCarouselBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;

   @Nullable
   private static final SparseIntArray sViewsWithIds;
   static {
      sIncludes = null;
      // Maps view ids to slots of the array built by mapBindings: tvTitle to slot 2 and
      // sellerEmptyView to slot 3; slots 0 and 1 are the views whose tags the constructor clears.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvTitle, 2);
      sViewsWithIds.put(R.id.sellerEmptyView, 3);
   }

   // dirty flags: 0x1 storyItems, 0x2 viewModel, 0x4 static bindings
   private long mDirtyFlags = -1L;

   public DdpStoryShopInfoCarouselBinding(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull  View root) {
      // mapBindings builds a four-slot array: 0 the carousel root, 1 the RecyclerView, 2 the title
      // TextView, 3 the empty view, matching the casts in the private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,sViewsWithIds));
   }

   private  DdpStoryShopInfoCarouselBinding(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
      // The 1 is the number of observed local fields, which is the storyItems flow registered in
      // executeBindings.
      super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[1]
              , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
              , (android.widget.TextView) bindings[2]
              , (com.dordedor.zigzag.presentation.ui.ddp.component.story.DDPStoryShopInfoCarouselView) bindings[0]
              );
      // Clears the tags used to find these views during mapping; setRootTag then ties the root
      // view to this binding.
      this.recyclerView.setTag(null);
      this.carouselView.setTag(null);
      setRootTag(root);
      // Replaces the all-ones initial flags with the static bit 0x4; every later check masks with
      // 7 or 4, so that bit alone makes the first pass run every binding.
      invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      // The flags are copied and zeroed in one locked step, so a change that lands during the pass
      // sets a fresh bit and causes another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      java.lang.String viewModelGroupId = null;
      com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel.Parameters viewModelParameters = null;
      com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel viewModelCarousel = null;
      java.util.List<com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel.StoryShopInfo> viewModelStoryItemsGetValue = null;
      com.dordedor.zigzag.presentation.ui.ddp.component.story.ShopInfoCarouselItem viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow<java.util.List<com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel.StoryShopInfo>> viewModelStoryItems = null;

      // 7 covers all three bits, so any change re-reads every model value; with a null viewModel
      // all of them stay null.
      if ((dirtyFlags & 7L) != 0) {



                    // read viewModel.storyItems
                    viewModelStoryItems = ((viewModel != null) ? viewModel.getStoryItems() : null);
                    // read viewModel.groupId
                    viewModelGroupId = ((viewModel != null) ? viewModel.getGroupId() : null);
                    // read viewModel.parameters
                    viewModelParameters = ((viewModel != null) ? viewModel.getParameters() : null);
                    // read viewModel.carousel
                    viewModelCarousel = ((viewModel != null) ? viewModel.getCarousel() : null);
            // Registers the current flow as local field 0 so its emissions reach onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStoryItems);


                    // read viewModel.storyItems.getValue()
                    viewModelStoryItemsGetValue = ((viewModelStoryItems != null) ? viewModelStoryItems.getValue() : null);
      }
      // Only the static bit runs this, so the fixed-size flag is set on the first pass and after
      // invalidateAll, not on list updates. Example: an emission sets the flags to 1; since 1 & 4
      // is 0 this block is skipped, while 1 & 7 is 1 so the carousel below is refreshed.
      if ((dirtyFlags & 4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
      }
      if ((dirtyFlags & 7L) != 0) {

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setStoryShopInfo(this.carouselView, viewModelParameters, viewModelStoryItemsGetValue, viewModelCarousel, viewModelGroupId);
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including one from a flow emission not yet handled, counts as pending.
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any id other than the view model's leaves the binding unchanged and returns false.
      boolean variableSet = true;
      // 49 is the view model variable id
      if (49 == variableId) {
         setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.story.ShopInfoCarouselItem) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.story.ShopInfoCarouselItem ViewModel) {
      // The field is written before the bit is set, so the pass triggered by requestRebind reads
      // the new model; a null model makes that pass hand nulls to setStoryShopInfo.
      this.viewModel = ViewModel;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(49);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            // Local field 0 is the storyItems flow; any other id leaves the flags untouched and
            // returns false.
            return onChangeStoryItems((kotlinx.coroutines.flow.MutableStateFlow<java.util.List<com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel.StoryShopInfo>>) object, fieldId);
      }
      return false;
   }

   private boolean onChangeStoryItems(kotlinx.coroutines.flow.MutableStateFlow<java.util.List<com.dordedor.zigzag.domain.model.DdpStoryShopInfoCarousel.StoryShopInfo>> StoryItems, int fieldId) {
      switch (fieldId) {
         // the whole flow value changed
         case 0: {
            synchronized(this) {
                    // Setting bit 0x1 and returning true makes the base class schedule a rebind
                    // that re-reads the list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
         }
      }
      return false;
   }
}
