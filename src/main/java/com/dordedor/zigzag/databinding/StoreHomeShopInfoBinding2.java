/*
 * Binds the store-home shop header to a StoreHomeViewModel by observing five LiveData values. They
 * supply bookmark count text, a loading visibility flag, two selected states, and shop info whose
 * name and seller badges fill a text and a Flow. LiveData changes arrive through onFieldChange,
 * which maps the slot to a dirty bit. executeBindings then moves the observers and reads values
 * for each slot whose own bit, the new-view-model bit or the full-invalidation bit is set. It then
 * pushes those values into the views through binding adapters.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent;
import com.dordedor.zigzag.domain.model.store_home.ShopInfo;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.BindingStoreHomeAdapterKt;
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.widget.StoryShopLogoView;

import java.util.List;

/**
 * Binds the store-home header to a StoreHomeViewModel. Dirty bits 0x1 to 0x10 follow LiveData
 * slots 0 to 4 (bookmarkCount, isLoading, savedShopAgreed, storeHomeInfo, isSavedShop). 0x20 marks a new view model and 0x80
 * a full invalidation. 0x40 is never set or tested.
 */
public class StoreHomeShopInfoBinding2 extends StoreHomeShopInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; mapBindings puts them at indices
        // 8 to 12, after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svLogo, 8);
        sViewsWithIds.put(R.id.vLogoLine, 9);
        sViewsWithIds.put(R.id.clShopInfoBadges, 10);
        sViewsWithIds.put(R.id.llBookmark, 11);
        sViewsWithIds.put(R.id.ivNotificationArrow, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public StoreHomeShopInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total number of slots mapBindings fills: the root at 0, bound views at 1 to 7
        // and id-only views at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoreHomeShopInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observer slot per observed LiveData, matching the cases in onFieldChange.
        // The view arguments follow the superclass constructor's parameter order, not index order.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (Flow) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (StoryShopLogoView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.firstImage.setTag(null);
        this.flow.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.secondRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, since every mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // 90 routes to the view model and 67 to the shop-info callback; other ids return false.
        if (90 == variableId) {
            setStoreHomeViewModel((StoreHomeViewModel) variable);
        }
        else if (67 == variableId) {
            setShopInfo((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreHomeViewModel(@Nullable StoreHomeViewModel StoreHomeViewModel) {
        this.storeHomeViewModel = StoreHomeViewModel;
        synchronized(this) {
            // 0x20 is in each per-slot mask (0xa1 to 0xb0), so the next pass fetches all five
            // LiveData from the new view model and moves the observers to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setShopInfo(@Nullable ResultCallback ShopInfo) {
        // Only stores the callback: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.shopInfo = ShopInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateLiveDataRegistration; a true return makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShopInfo((LiveData<StoreHomeInfoUIModel>) object, fieldId);
            case 4 :
                return onChangeViewModelSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // Only field id 0, a change of the whole value, marks slot 0 (bookmarkCount) dirty; other
        // ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Same rule for slot 1 (isLoading), setting bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShopInfo(LiveData<StoreHomeInfoUIModel> ViewModelShopInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelected(LiveData<Boolean> ViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a LiveData change during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreHomeViewModel storeHomeViewModel = this.storeHomeViewModel;
        String viewModelTitleGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;
        List<UxBadgeComponent.UxIconTextBadge> viewModelShopInfoGet1SellerBadge = null;
        String viewModelShopInfoGet1Name = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = false;

        // 0xbf covers every bit that can be set, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xbfL) != 0) {

            // Each inner mask is 0xa0 plus one slot bit: 0xa1 = 0x80 | 0x20 | 0x1, so
            // bookmarkCount is re-read on a full invalidation, a new view model or its own change.
            // With only 0x2 set, 0x2 & 0xa1 is 0, so this block is skipped and firstText keeps its
            // text.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (storeHomeViewModel != null) {
                    viewModelTitle = storeHomeViewModel.getBookmarkCount();
                }
                // Registration comes before getValue so the observer follows the current LiveData.
                // Passing null when there is no view model drops the old observer.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (storeHomeViewModel != null) {
                    viewModelLoading = storeHomeViewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<Boolean> viewModelEnabled = null;
                if (storeHomeViewModel != null) {
                    viewModelEnabled = storeHomeViewModel.getSavedShopAgreed();
                }
                updateLiveDataRegistration(2, viewModelEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so thirdImage
                // gets an unselected state.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<StoreHomeInfoUIModel> viewModelShopInfo = null;
                if (storeHomeViewModel != null) {
                    viewModelShopInfo = storeHomeViewModel.getStoreHomeInfo();
                }
                updateLiveDataRegistration(3, viewModelShopInfo);
                StoreHomeInfoUIModel viewModelShopInfoGetValue = null;
                if (viewModelShopInfo != null) {
                    viewModelShopInfoGetValue = viewModelShopInfo.getValue();
                }
                ShopInfo viewModelShopInfoGet = null;
                // Null at any step (view model, LiveData, value or ShopInfo) leaves name and
                // badges null, and those nulls are still sent to the views below.
                if (viewModelShopInfoGetValue != null) {
                    viewModelShopInfoGet = viewModelShopInfoGetValue.getShopInfo();
                }
                if (viewModelShopInfoGet != null) {
                    viewModelShopInfoGet1Name = viewModelShopInfoGet.getName();
                    viewModelShopInfoGet1SellerBadge = viewModelShopInfoGet.getSellerBadge();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<Boolean> viewModelSelected = null;
                if (storeHomeViewModel != null) {
                    viewModelSelected = storeHomeViewModel.isSavedShop();
                }
                updateLiveDataRegistration(4, viewModelSelected);
                // Same null-to-false rule for isSavedShop, applied to secondImage.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
            }
        }
        // Only a full invalidation applies the touch-area expansion; data changes never repeat it.
        if ((dirtyFlags & 0x80L) != 0) {

            View logoView = this.firstImage;
            BindingAdapterFunctions.setTouchAreaExpansion(logoView, logoView.getResources().getDimension(R.dimen.spacing_10));
        }
        // Views are written only after all reads, each guarded by the same mask as its read, so a
        // view gets a value only when that value was just computed.
        if ((dirtyFlags & 0xa8L) != 0) {

            BindingStoreHomeAdapterKt.bindShopInfoBadges(this.flow, viewModelShopInfoGet1SellerBadge);
            TextViewBindingAdapter.setText(this.secondText, viewModelShopInfoGet1Name);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            BindingAdapterFunctions.applySelected(this.secondImage, androidxDatabindingViewDataBindingSafeUnboxViewModelSelected);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            BindingAdapterFunctions.applySelected(this.thirdImage, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The Boolean goes through without safeUnbox, so setVisibleFlag may receive null.
            BindingAdapterFunctions.setVisibleFlag(this.secondRow, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelTitleGetValue);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll resets the value to 0x80 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
