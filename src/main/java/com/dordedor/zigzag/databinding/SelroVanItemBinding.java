/*
 * Binds a DDPCheckboxFilterChildUIModel to one small checkbox. Its checked state comes from
 * filter.selected and its text from the filter's htmlName.normal and name. A click forwards the
 * option to profile. Each setter sets a bit and requests a rebind; executeBindings takes and
 * clears the mask and updates only the parts whose bits are set. Nothing is observed, so the
 * checkbox changes only when filterOption is set again or everything is invalidated.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dordedor.zigzag.component.domain.model.SelroVanItem;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

import selrovan.DDPCheckboxFilterChildUIModel;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public class SelroVanItemBinding extends DdpChildCheckboxFilterItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 profile set, 0x2 filterOption set, 0x4 full invalidation; the constructor's
     * invalidateAll replaces the -1 start with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mOnCheckClickListener;

    public SelroVanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the checkbox that is the layout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelroVanItem filterOptionFilter = null;
        java.lang.String filterOptionFilterHtmlNameNormal = null;
        DDPCheckboxFilterChildUIModel filterOption = this.filterOption;
        java.lang.String filterOptionFilterName = null;
        UxCommonHtmlText filterOptionFilterHtmlName = null;
        boolean filterOptionFilterSelected = false;

        // 0x6 is 0x4 and 0x2 together. If filterOption, filter or htmlName is null, the values
        // below it keep their defaults: selected false and text null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (filterOption != null) {
                    // read filterOption.filter
                    filterOptionFilter = filterOption.getFilter();
                }


                if (filterOptionFilter != null) {
                    // read filterOption.filter.htmlName
                    filterOptionFilterHtmlName = filterOptionFilter.getHtmlName();
                    // read filterOption.filter.selected
                    filterOptionFilterSelected = filterOptionFilter.getSelected();
                    // read filterOption.filter.name
                    filterOptionFilterName = filterOptionFilter.getName();
                }


                if (filterOptionFilterHtmlName != null) {
                    // read filterOption.filter.htmlName.normal
                    filterOptionFilterHtmlNameNormal = filterOptionFilterHtmlName.getNormal();
                }
        }
        // The listener is a fixed object, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(mOnCheckClickListener);
        }
        // Example: setFilterOption leaves the mask at 0x2. Then 0x2 & 0x6 rebinds the checked
        // state and text, while 0x2 & 0x4 is 0, so the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, filterOptionFilterSelected);
            BindingAdapterFunctions.setHtmlOrDefaultText(this.checkBox, filterOptionFilterHtmlNameNormal, null, filterOptionFilterName, java.lang.Boolean.valueOf(true));
        }
    }

    @Override
    public void setProfile(@Nullable ItemClickHandler Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings; profile is read only when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterOption(@Nullable DDPCheckboxFilterChildUIModel FilterOption) {
        this.filterOption = FilterOption;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass rereads the whole filter chain.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int classListener, View sourceView) {
        // filterOption
        DDPCheckboxFilterChildUIModel filterOption = this.filterOption;
        // profile != null
        boolean profileJavaLangObjectNull = false;
        // profile
        ItemClickHandler profile = this.profile;



        profileJavaLangObjectNull = (profile) != (null);
        // Only profile is checked; filterOption is passed on even when null.
        if (profileJavaLangObjectNull) {



            profile.onItemClick(sourceView, filterOption);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks of executeBindings, so the next pass sets the listener,
                // checked state and text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids generated for profile and filterOption
        boolean variableSet = true;
        // These ids match those given to notifyPropertyChanged; an unknown id returns false.
        if (1 == variableId) {
            setProfile((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setFilterOption((DDPCheckboxFilterChildUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the base gets 0 observed fields), so there is never a field
        // change to handle.
        return false;
    }




    private SelroVanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZCheckBoxSmall) bindings[0]
            );
        this.checkBox.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first full pass attaches
        // it.
        this.mOnCheckClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}
