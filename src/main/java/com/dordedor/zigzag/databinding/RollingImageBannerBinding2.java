/*
 * Binds a rolling image banner to a view model and drives a pagination view, a ViewPager2, the
 * banner view and an included skeleton layout. Three LiveData sources are observed under local
 * field ids 0 to 2, and onFieldChange turns each change into its own dirty bit. A new view model
 * sets 0x8 and invalidateAll sets 0x10. executeBindings re-reads only the sources whose mask meets
 * the current flags and re-registers their observers as it goes. The included skeleton binding is
 * invalidated along with this one and is executed at the end of each pass. A click callback with
 * source id 1 sends pagination clicks to onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPNumberBannerPaginationView;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPRollingImageBannerView;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

import java.util.List;

public class RollingImageBannerBinding2 extends DdpComponentRollingImageBannerBinding2 implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count passed to mapBindings. The include is declared on the
        // root at slot 0 and fills slot 5 with the skeleton layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "ddp_component_rolling_image_banner_skeleton" }, new int[] { 5 }, new int[] { R.layout.ddp_component_rolling_image_banner_skeleton });
        // No view is found by id; every view here is located through its layout tag.
        sViewsWithIds = null;
    }
    @androidx.annotation.Nullable
    private final RollingImageBannerSkeletonBinding mboundView01;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback4;

    public RollingImageBannerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RollingImageBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Space) bindings[4]
            , (Space) bindings[1]
            , (DDPNumberBannerPaginationView) bindings[3]
            , (DDPRollingImageBannerView) bindings[0]
            , (ViewPager2) bindings[2]
            );
        this.mboundView01 = (RollingImageBannerSkeletonBinding) bindings[5];
        // Registers the included binding as a child so it is tied to this binding's binding cycle.
        setContainedBinding(this.mboundView01);
        this.leftSpace.setTag(null);
        this.rightSpace.setTag(null);
        this.paginationView.setTag(null);
        this.bannerView.setTag(null);
        this.bannerPager.setTag(null);
        setRootTag(root);
        // The callback holds this binding, not a view model, so each click uses whichever view
        // model is current at that moment.
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included skeleton is invalidated as well, so both layouts rebind on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding
        // executes it at the end of its own pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((LegacyDDPRollingImageBannerComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LegacyDDPRollingImageBannerComponentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        // Calls the superclass's requestRebind so the new view model is applied on the next pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its registrations share this binding's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the show-button-enabled LiveData, 1 for isLoading, 2 for the banner list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerIndex((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerItems((MediatorLiveData<List<RollingImageBannerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(LiveData<Boolean> ViewModelIsVisible, int fieldId) {
        // fieldId 0 means the observed value itself changed. Returning true lets the base class
        // schedule a rebind with this bit set.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerIndex(LiveData<Boolean> ViewModelBannerIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerItems(MediatorLiveData<List<RollingImageBannerItem>> ViewModelBannerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegacyDDPRollingImageBannerComponentViewModel ViewModel = viewModel;
        float skeletonCornerRadius = 0.0F;
        Integer viewModelSpaceTopValue = null;
        LegacyDDPRollingImageBannerComponentViewModel.ImageBannerParameter ViewModelParameter = null;
        boolean paginationClickable;
        LiveData<Boolean> ViewModelIsLoaded;
        boolean viewModelIsNull;
        int viewModelSpaceBottom;
        List<RollingImageBannerItem> viewModelBannerItemsValue;
        int viewModelSpaceTop;
        String viewModelGroupId;
        Boolean viewModelIsLoadedValue;

        // 0x1f covers all five stored bits, so a pass with none of them set leaves every view
        // untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1. For example, a pass that has only 0x4 set skips this
            // block and keeps paginationClickable false, and the pagination view is not touched
            // below.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> ViewModelPaginationClickable;
                if (ViewModel != null) {
                    ViewModelPaginationClickable = ViewModel.getShowButtonEnabledLiveData();
                } else {
                    ViewModelPaginationClickable = null;
                }
                // Moves the slot-0 observer onto the current LiveData; a null view model leaves
                // the slot with nothing to observe.
                updateLiveDataRegistration(0, ViewModelPaginationClickable);
                // safeUnbox turns a null LiveData value into false, so pagination stays
                // unclickable until a value arrives.
                paginationClickable = ViewDataBinding.safeUnbox(ViewModelPaginationClickable != null ? ViewModelPaginationClickable.getValue() : null);
            } else {
                paginationClickable = false;
            }
            // 0x1a is 0x10, 0x8 and 0x2, so the loading state is re-read when it changes or when
            // the view model is replaced.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    // isLoaded: the component's Loading state, which fetchItem sets once the data
                    // has come (Idle stands while it is fetched).
                    ViewModelIsLoaded = ViewModel.isLoading();
                } else {
                    ViewModelIsLoaded = null;
                }
                updateLiveDataRegistration(1, ViewModelIsLoaded);
                if (ViewModelIsLoaded != null) {
                    viewModelIsLoadedValue = ViewModelIsLoaded.getValue();
                } else {
                    viewModelIsLoadedValue = null;
                }
            } else {
                ViewModelIsLoaded = null;
                viewModelIsLoadedValue = null;
            }
            // 0x1c is 0x10, 0x8 and 0x4. The group id is plain data read alongside the list, so it
            // is only refreshed together with the list.
            if ((dirtyFlags & 0x1cL) != 0) {
                MediatorLiveData<List<RollingImageBannerItem>> ViewModelBannerItems;
                if (ViewModel != null) {
                    viewModelGroupId = ViewModel.getGroupId();
                    ViewModelBannerItems = ViewModel.getRollingImageBanner();
                } else {
                    ViewModelBannerItems = null;
                    viewModelGroupId = null;
                }
                updateLiveDataRegistration(2, ViewModelBannerItems);
                if (ViewModelBannerItems != null) {
                    viewModelBannerItemsValue = ViewModelBannerItems.getValue();
                } else {
                    viewModelBannerItemsValue = null;
                }
            } else {
                viewModelBannerItemsValue = null;
                viewModelGroupId = null;
            }
            // 0x18 is the rebind-everything bit and the view model bit. Spacing and the banner
            // parameter are plain getters with no observer, so they are read again only when one
            // of these is set.
            long viewModelFlags = dirtyFlags & 0x18L;
            if (viewModelFlags != 0) {
                viewModelIsNull = ViewModel == null;
                if (viewModelFlags != 0) {
                    if (viewModelIsNull) {
                            // The 0x40 and 0x20 bits exist only in this local copy. They record
                            // whether the view model was null, for the skeleton visibility choice
                            // further down.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                DDPSpace ViewModelSpace;
                if (ViewModel != null) {
                    ViewModelSpace = ViewModel.getSpacing();
                    ViewModelParameter = ViewModel.getBannerParameter();
                } else {
                    ViewModelParameter = null;
                    ViewModelSpace = null;
                }
                Integer viewModelSpaceBottomValue;
                if (ViewModelSpace != null) {
                    viewModelSpaceTopValue = ViewModelSpace.getTop();
                    viewModelSpaceBottomValue = ViewModelSpace.getBottom();
                } else {
                    viewModelSpaceBottomValue = null;
                }
                boolean viewModelParameterHasCornerRadius;
                if (ViewModelParameter != null) {
                    viewModelParameterHasCornerRadius = ViewModelParameter.getHasCornerRadius();
                } else {
                    viewModelParameterHasCornerRadius = false;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelParameterHasCornerRadius) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A missing spacing object or a null side becomes 0 through safeUnbox.
                viewModelSpaceTop = ViewDataBinding.safeUnbox(viewModelSpaceTopValue);
                viewModelSpaceBottom = ViewDataBinding.safeUnbox(viewModelSpaceBottomValue);
                if (viewModelParameterHasCornerRadius) {
                    // Otherwise the radius keeps its 0.0 starting value. This value is what
                    // setProgress receives below.
                    skeletonCornerRadius = getRoot().getResources().getDimension(R.dimen.corner_radius_10);
                }
            } else {
                viewModelSpaceTop = 0;
                viewModelSpaceBottom = 0;
                viewModelIsNull = false;
            }
        } else {
            viewModelIsLoadedValue = null;
            ViewModelIsLoaded = null;
            viewModelBannerItemsValue = null;
            viewModelGroupId = null;
            viewModelSpaceTop = 0;
            paginationClickable = false;
            viewModelSpaceBottom = 0;
            viewModelIsNull = false;
        }
        // the skeleton is always shown while there is no view model
        boolean skeletonVisible = (dirtyFlags & 0x20L) != 0 && ViewModelParameter != null ? ViewModelParameter.isSkeletonVisible() : false;
        long viewModelFlags = dirtyFlags & 0x18L;
        if (viewModelFlags != 0) {
            if (viewModelIsNull) {
                skeletonVisible = true;
            }
        } else {
            // Without 0x8 or 0x10 this value is not applied to any view, so forcing it to false
            // has no visible effect.
            skeletonVisible = false;
        }
        if (viewModelFlags != 0) {
            // These five calls depend only on values read under 0x18, so they run only when the
            // view model changed or everything was invalidated.
            this.mboundView01.setProgress(skeletonCornerRadius);
            this.mboundView01.setVisible(skeletonVisible);
            // Passes whether the view model is null to the included skeleton's active setter.
            this.mboundView01.setActive(viewModelIsNull);
            DDPBindingAdaptersKt.setSpacing(this.leftSpace, viewModelSpaceBottom);
            DDPBindingAdaptersKt.setSpacing(this.rightSpace, viewModelSpaceTop);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The included layout receives the LiveData object itself rather than its current
            // value.
            this.mboundView01.setState(ViewModelIsLoaded);
            // The pager's visibility follows the current Boolean value, which is null when there
            // is no view model or no value yet.
            BindingAdapterFunctions.setVisibleFlag(this.bannerPager, viewModelIsLoadedValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.paginationView.setFocusable(paginationClickable);
            // This sets the click listener and makes the view's clickable flag follow
            // paginationClickable.
            ViewBindingAdapter.setOnClick(this.paginationView, mCallback4, paginationClickable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            DDPBindingAdaptersKt.setRollingImageBanner(this.bannerView, viewModelBannerItemsValue, viewModelGroupId);
        }
        // Runs the included binding's pending work in the same pass, after its setters above have
        // marked it dirty.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        LegacyDDPRollingImageBannerComponentViewModel ViewModel = viewModel;
        // A click that arrives while no view model is set is ignored.
        if (ViewModel != null) {
            ViewModel.onSeeAllClick();
        }
    }
    // 0x1: pagination clickable, 0x2: loaded state, 0x4: banner items, 0x8: viewModel, 0x10: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
