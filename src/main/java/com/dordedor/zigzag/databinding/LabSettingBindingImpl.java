/*
 * Binds the lab settings screen: a CoordinatorLayout whose content LinearLayout holds five
 * included item layouts, each with its own child binding, plus a toolbar found by id. Two
 * variables drive it: the Boolean enabled sets one section's checked state, and the LabViewModel
 * supplies an aspect-ratio LiveData for a progress value and a flag for another checked state.
 * Setters and LiveData changes set dirty bits, and executeBindings turns those bits into setter
 * calls on the children and then runs each child's own bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also fan out to all five children.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.presentation.ui.lab.LabViewModel;

public class LabSettingBindingImpl extends LabActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mCoordinatorLayout;
    @Nullable
    private final LabInfoHeaderItemBinding mHeaderItem;

    static {
        // Eight slots: 0 is the root, 1 the content LinearLayout, 2 to 6 the five included layouts
        // nested inside slot 1, and 7 the toolbar, which is located by its view id rather than by
        // a tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"lab_info_header_item", "lab_setting_saved_product_folder_manage", "lab_setting_aspect_ratio_item", "lab_setting_column_count_item", "lab_setting_gif_on_off_item"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {com.dordedor.zigzag.R.layout.lab_info_header_item,
                com.dordedor.zigzag.R.layout.lab_setting_saved_product_folder_manage,
                com.dordedor.zigzag.R.layout.lab_setting_aspect_ratio_item,
                com.dordedor.zigzag.R.layout.lab_setting_column_count_item,
                com.dordedor.zigzag.R.layout.lab_setting_gif_on_off_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 7);
    }

    public LabSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LabSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields this binding tracks, matching cases 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (AspectRatioItemBinding) bindings[4]
            , (ColumnCountItemBinding) bindings[5]
            , (LinearLayout) bindings[1]
            , (LabSettingGifOnOffItemBinding) bindings[6]
            , (LabSettingSavedProductFolderManageBinding) bindings[3]
            , (Toolbar) bindings[7]
            );
        // Registering each included binding as a contained child routes that child's rebind
        // requests through this binding.
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        this.contentLayout.setTag(null);
        setContainedBinding(this.thirdSection);
        this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        this.mHeaderItem = (LabInfoHeaderItemBinding) bindings[2];
        setContainedBinding(this.mHeaderItem);
        setContainedBinding(this.fourthSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask in executeBindings (0xc1, 0xa0,
                // 0xc0) includes it. The other bits are 0x1 for the aspect-ratio LiveData, 0x2,
                // 0x4, 0x8 and 0x10 for child section changes, 0x20 for enabled and 0x40 for
                // labModel.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, because their own views are not covered by this
        // binding's flags.
        mHeaderItem.invalidateAll();
        fourthSection.invalidateAll();
        firstSection.invalidateAll();
        secondSection.invalidateAll();
        thirdSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the tree counts; the first child found pending returns true
        // without checking the rest.
        if (mHeaderItem.hasPendingBindings()) {
            return true;
        }
        if (fourthSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 88 are the same values the setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (46 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (88 == variableId) {
            setLabModel((LabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setLabModel(@Nullable LabViewModel LabModel) {
        this.labModel = LabModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner for its own LiveData observation.
        super.setLifecycleOwner(lifecycleOwner);
        this.mHeaderItem.setLifecycleOwner(lifecycleOwner);
        this.fourthSection.setLifecycleOwner(lifecycleOwner);
        this.firstSection.setLifecycleOwner(lifecycleOwner);
        this.secondSection.setLifecycleOwner(lifecycleOwner);
        this.thirdSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the aspect-ratio LiveData registered in executeBindings; cases 1 to 4
        // receive the included bindings. A true result marks this binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGaugeValue((MutableLiveData<Float>) object, fieldId);
            case 1 :
                return onChangeThirdSection((LabSettingGifOnOffItemBinding) object, fieldId);
            case 2 :
                return onChangeSavedFolderSection((LabSettingSavedProductFolderManageBinding) object, fieldId);
            case 3 :
                return onChangeSecondSection((ColumnCountItemBinding) object, fieldId);
            case 4 :
                return onChangeFirstSection((AspectRatioItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstSection(AspectRatioItemBinding object, int fieldId) {
        // Only fieldId 0, which is treated as a change of the whole object, sets a bit; any
        // property-specific id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondSection(ColumnCountItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdSection(LabSettingGifOnOffItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSavedFolderSection(LabSettingSavedProductFolderManageBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeGaugeValue(MutableLiveData<Float> object, int fieldId) {
        // LiveData changes arrive with fieldId 0, so each new aspect-ratio value sets 0x1, and the
        // 0xc1 block in executeBindings reads it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        // localize variables for thread safety
        // enabled
        Boolean enabled = this.enabled;
        // labModel
        LabViewModel labModel = this.labModel;
        // labModel.labFlag
        boolean labModelLabFlag = false;
        // labModel.aspectRatio
        LiveData<Float> labModelAspectRatio = null;

        // 0xc1 means a full rebind (0x80), a new labModel (0x40) or a new aspect-ratio value
        // (0x1). For a new value alone, dirtyFlags is 0x1: the LiveData is read again and pushed
        // to firstSection, but labFlag is not read, because 0x1 & 0xc0 is 0.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (labModel != null) {
                    // read labModel.aspectRatio
                    labModelAspectRatio = labModel.getAspectRatio();
                }
                // Registering under local field 0 observes the LiveData; a null argument drops any
                // observation left from a previous labModel.
                updateLiveDataRegistration(0, labModelAspectRatio);

                if (labModelAspectRatio != null) {
                    // read labModel.aspectRatio.value
                    Float labModelAspectRatioValue = labModelAspectRatio.getValue();
                }
                if ((dirtyFlags & 0xc0L) != 0 && labModel != null) {
                    // read labModel.labFlag
                    labModelLabFlag = labModel.getLabFlag();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The LiveData object itself, which may be null, is passed here, not its current
            // value.
            this.firstSection.setProgress(labModelAspectRatio);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // For example, setEnabled(true) sets 0x20; only 0xa0 matches, so this is the only one
            // of the three section setters that runs before the children are executed.
            this.secondSection.setChecked(enabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The 0xc0 guard keeps a pass started only by 0x1 from overwriting the checked state
            // with the default false.
            this.fourthSection.setChecked(labModelLabFlag);
        }
        // The children run after the setter calls above, so each one binds with the values
        // assigned in this same pass.
        executeBindingsOn(mHeaderItem);
        executeBindingsOn(fourthSection);
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(thirdSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
