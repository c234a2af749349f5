/*
 * Binds three inputs to a saved-items container screen: a SavedEditInfo state, a hasSavedItems
 * flag and a hasCoupons flag, set through setters or setVariable ids 17, 27 and 48. Each setter
 * marks its own dirty bit (0x1, 0x2, 0x4) and invalidateAll marks 0x8; executeBindings then
 * updates only the views tied to the bits that are set. The state drives visibility of the tab
 * layout and two containers, hasSavedItems enables or disables three containers, and hasCoupons
 * shows or hides the back button. Nothing is observed, so values change only through the setters.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.saved.container.SavedEditView;

public class SavedContainerBinding extends SavedContainerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the vpSaved view to slot 6 of the seven slots so mapBindings finds the ViewPager2.
        sViewsWithIds.put(R.id.vpSaved, 6);
    }

    private long mDirtyFlags = -1L;

    public SavedContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set by a setter during this pass
            // survive for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SavedEditView.SavedEditInfo savedContainerState = this.savedContainerState;
        final Boolean hasSavedItems = this.hasSavedItems;
        final Boolean hasCoupons = this.hasCoupons;
        boolean isFolderEnabledFromProduct = false;
        boolean isFromProductOn = false;
        boolean isEditing = false;
        long flagValue;
        long enabledFlags;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasSavedItems = false;

        // Mask 0x9 is the state bit plus invalidate, 0xa is hasSavedItems plus invalidate, and 0xc
        // is hasCoupons plus invalidate.
        flagValue = dirtyFlags & 0x9L;
        if (flagValue != 0) {
            // A null state leaves all three flags false, so the tab layout and both containers get
            // a false visible flag.
            if (savedContainerState != null) {
                // read savedContainerState.isFolderEnabledFromProduct
                isFolderEnabledFromProduct = savedContainerState.isFolderEnabledFromProduct();
                // read savedContainerState.isFromProductOn
                isFromProductOn = savedContainerState.isFromProductOn();
                // read savedContainerState.isEditing
                isEditing = savedContainerState.isEditModeOn();
            }
        }
        enabledFlags = dirtyFlags & 0xaL;
        if (enabledFlags != 0) {
            // read ViewDataBinding.safeUnbox(hasSavedItems)
            androidxDatabindingViewDataBindingSafeUnboxHasSavedItems = ViewDataBinding.safeUnbox(hasSavedItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The back button's visibility follows hasCoupons, passed as the nullable Boolean
            // without unboxing.
            BindingAdapterFunctions.setVisibleFlag(this.backButton, hasCoupons);
        }
        if (flagValue != 0) {
            // tabLayout follows the state's edit mode, secondContainer follows
            // isFolderEnabledFromProduct and thirdContainer follows isFromProductOn.
            BindingAdapterFunctions.setVisibleFlag(this.tabLayout, isEditing);
            BindingAdapterFunctions.setVisibleFlag(this.secondContainer, isFolderEnabledFromProduct);
            BindingAdapterFunctions.setVisibleFlag(this.thirdContainer, isFromProductOn);
        }
        if (enabledFlags != 0) {
            // Worked case: setHasSavedItems(false) sets only 0x2, so only this block runs and the
            // three containers are disabled while visibility stays as last bound.
            this.firstContainer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasSavedItems);
            this.secondContainer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasSavedItems);
            this.thirdContainer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasSavedItems);
        }
    }

    @Override
    public void setSavedContainerState(@Nullable SavedEditView.SavedEditInfo SavedContainerState) {
        this.savedContainerState = SavedContainerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHasSavedItems(@Nullable Boolean HasSavedItems) {
        this.hasSavedItems = HasSavedItems;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHasCoupons(@Nullable Boolean HasCoupons) {
        this.hasCoupons = HasCoupons;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x8, present in every mask, so the next pass updates every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 17:
                setSavedContainerState((SavedEditView.SavedEditInfo) variable);
                return true;
            case 27:
                setHasSavedItems((Boolean) variable);
                return true;
            case 48:
                setHasCoupons((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SavedContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (ViewPager2) bindings[6]
        );
        // The back button keeps the tag_fixed_floating string as its tag, while the other views
        // have theirs cleared.
        this.backButton.setTag(this.backButton.getResources().getString(R.string.tag_fixed_floating));
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

}
