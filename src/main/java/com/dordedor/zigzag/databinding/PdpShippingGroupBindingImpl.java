/*
 * Binds a shipping-group view model to a layout with a PDPZigzinShippingGroupView root, a title
 * TextView, two RecyclerViews and two included layouts. Setting the view model, or a new value in
 * its state LiveData, raises bits in mDirtyFlags and requests a rebind. executeBindings then reads
 * the LiveData's current value once and pushes its location, title, shipping content and details
 * flag into the header include, the footer include, the title and the recycler's visibility.
 * Lifecycle owner, invalidation and pending-binding checks are forwarded to both includes, and
 * their own bindings run right after the parent pushes values.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPZigzinShippingGroupView;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPZigzinShippingGroupComponentViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup;

public class PdpShippingGroupBindingImpl extends ZigzinShippingGroupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six binding slots. Slot 0, the root, holds the two included layouts in slots 3 and
    // 4, and rvList is found by its id into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"view_pdp_component_shipping_content", "view_pdp_shipping_location"},
        new int[] {3, 4},
        new int[] {R.layout.view_pdp_component_shipping_content,
            R.layout.view_pdp_shipping_location});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvList, 5);
  }
  @NonNull
  private final PDPZigzinShippingGroupView shippingGroupView;

  public PdpShippingGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the six slots that the private constructor
    // then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PdpShippingGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, matching the three cases of onFieldChange. The
    // slots map to the arguments as follows: 4 is the location include, 5 is rvList, 2 is the
    // second recycler, 3 is the content include and 1 is the title.
    super(bindingComponent, root, 3
        , (com.dordedor.zigzag.databinding.ViewPdpShippingLocationBinding) bindings[4]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[2]
        , (com.dordedor.zigzag.databinding.ShippingContentBinding) bindings[3]
        , (TextView) bindings[1]
        );
    // setContainedBinding routes the include's rebind requests through this binding.
    this.setContainedBinding(this.shippingHeader);
    this.shippingGroupView = (PDPZigzinShippingGroupView) bindings[0];
    // Removes the tag that mapBindings used to find this view.
    this.shippingGroupView.setTag(null);
    this.secondRecycler.setTag(null);
    this.setContainedBinding(this.footerInclude);
    this.titleText.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns it.
    setRootTag(root);

    // Marks everything dirty, so the first pass binds all views even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x10 alone forces every read, because the 0x1c mask in
        // executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    // The includes are invalidated too, so a full rebind reaches their views as well.
    footerInclude.invalidateAll();
    shippingHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or either include has changes not yet applied.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (shippingHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 49 is the only id accepted here. Any other id returns false, so the caller knows the
    // variable was not applied.
    if (49 == variableId) {
      setShippingViewModel((PDPZigzinShippingGroupComponentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShippingViewModel(@Nullable PDPZigzinShippingGroupComponentViewModel ShippingViewModel) {
    this.mShippingViewModel = ShippingViewModel;
    synchronized(this) {
      // 0x8 makes the next pass re-read getState(), since 0x8 & 0x1c is non-zero.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding keeps the includes' LiveData observation tied to the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
    this.shippingHeader.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 raise flags 0x1, 0x2 and 0x4. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeShippingModel((com.dordedor.zigzag.databinding.ShippingContentBinding) object, fieldId);
      case 1 :
        return onChangeItem((com.dordedor.zigzag.databinding.ViewPdpShippingLocationBinding) object, fieldId);
      case 2 :
        return onChangeLiveData((LiveData<ShippingGroup.ZigzinShippingGroup>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShippingModel(com.dordedor.zigzag.databinding.ShippingContentBinding ShippingModel, int fieldId) {
    // Only field id 0 sets the flag. Other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(com.dordedor.zigzag.databinding.ViewPdpShippingLocationBinding Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveData(LiveData<ShippingGroup.ZigzinShippingGroup> LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x4 lies inside the 0x1c mask, so a new state value re-runs all reads in
        // executeBindings.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock. A change that arrives during this pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean liveDataValueHasShippingDetailsFlag = false;
    ShippingGroup.ZigzinShippingGroup.DeliveryLocation liveDataValueGetLocation = null;
    TextElement liveDataValueGetTitle = null;
    ShippingGroup.ShippingContent liveDataValueGetShippingContent = null;
    PDPZigzinShippingGroupComponentViewModel mShippingViewModel = this.mShippingViewModel;
    LiveData<ShippingGroup.ZigzinShippingGroup> liveData = null;
    ShippingGroup.ZigzinShippingGroup liveDataValue = null;
    boolean liveDataValueGetLocationJavaLangObjectNull = false;

    // 0x1c covers the state (0x4), the view model (0x8) and invalidate-all (0x10). For example,
    // after setShippingViewModel the flags are 0x8, and 0x8 & 0x1c = 0x8, so everything is
    // re-read. If only the footer include changed, the flags are 0x1, and 0x1 & 0x1c = 0, so this
    // block is skipped.
    if ((dirtyFlags & 0x1cL) != 0) {

        if (mShippingViewModel != null) {
          // read mShippingViewModel.getState()
          liveData = mShippingViewModel.getState();
        }
        // This runs even when liveData is null, which drops the observer of any earlier LiveData.
        // Replacing or clearing the view model therefore leaves no stale observation.
        updateLiveDataRegistration(2, liveData);

        if (liveData != null) {
          // read mShippingViewModel.getState().getValue()
          liveDataValue = liveData.getValue();
        }

        // If the view model, the LiveData or its value is null, the derived values keep their
        // defaults: null location, title and content, and false for the details flag.
        if (liveDataValue != null) {
          // read mShippingViewModel.getState().getValue().location
          liveDataValueGetLocation = liveDataValue.getLocation();
          // read mShippingViewModel.getState().getValue().title
          liveDataValueGetTitle = liveDataValue.getTitle();
          // read mShippingViewModel.getState().getValue().shippingContent
          liveDataValueGetShippingContent = liveDataValue.getShippingContent();
          // read mShippingViewModel.getState().getValue().getHasShippingDetails()
          liveDataValueHasShippingDetailsFlag = liveDataValue.getHasShippingDetails();
        }

        // read (mShippingViewModel.getState().getValue().location) != (null)
        liveDataValueGetLocationJavaLangObjectNull = (liveDataValueGetLocation) != (null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // A null location hides the header. The second recycler is shown only when
      // getHasShippingDetails is true.
      this.shippingHeader.setShippingLocation(liveDataValueGetLocation);
      BindingAdapterFunctions.setVisibleFlag(this.shippingHeader.getRoot(), liveDataValueGetLocationJavaLangObjectNull);
      this.shippingGroupView.setUiModel(liveDataValue);
      BindingAdapterFunctions.setVisibleFlag(this.secondRecycler, liveDataValueHasShippingDetailsFlag);
      this.footerInclude.setShippingInfo(liveDataValueGetShippingContent);
      ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, liveDataValueGetTitle, null);
    }
    // Runs after the parent has pushed new values, so the includes render them in the same pass.
    // This happens even when the block above was skipped.
    executeBindingsOn(footerInclude);
    executeBindingsOn(shippingHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): footerInclude
      flag 1 (0x2L): shippingHeader
      flag 2 (0x4L): mShippingViewModel state
      flag 3 (0x8L): mShippingViewModel
      flag 4 (0x10L): invalidate all
  flag mapping end*/
}
