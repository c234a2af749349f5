/*
 * Binds a category tab header to a CategoryLandingViewModel: title, subtitle, a loading dropdown,
 * a bottom divider and an expand/collapse arrow with its background. setCategoryTabModel (or
 * setVariable) stores the model, sets bit 0x20 and asks for a rebind. Each of the five LiveData,
 * once registered, reports changes through onFieldChange, which routes by observer id to an
 * onChange method that sets that value's own dirty bit. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the LiveData whose masks match, and writes only
 * the views those masks cover.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel;
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CLPCategoryComponentStateHolder;
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.DualFlagState;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewLarge;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class CategoryLandingPageBinding2 extends ClpCategoryTabLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 title, 0x2 loading, 0x4 enabled (first tab flag), 0x8 subtitle, 0x10
     * expanded (second tab flag), 0x20 model replaced, 0x40 full rebind from invalidateAll.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout constraintLayout;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryLandingPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the 9 tagged views into an array. Going by the casts in the private
        // constructor, index 0 is the root layout, 1 the category list, 2 and 8 dividers, 3 and 5
        // text views, 4 and 7 image views, and 6 the dropdown container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private CategoryLandingPageBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 5 sizes the local observer slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 5, (ImageView) objArr[4],(ImageView) objArr[7],(LinearLayout) objArr[6],(ZTextTabFilterRecyclerViewLarge) objArr[1],(TextView) objArr[5],(TextView) objArr[3],(ZDividerHorizontal1) objArr[8],(ZDividerHorizontal1) objArr[2]);
        // -1 marks every bit, but invalidateAll at the end of the constructor replaces it with
        // 0x40 alone.
        this.dirtyFlags = -1;
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are captured.
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.llCategoryDropDown.setTag(null);
        this.constraintLayout = (ConstraintLayout) objArr[0];
        this.constraintLayout.setTag(null);
        this.rvCategory.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.bottomDivider.setTag(null);
        this.topDivider.setTag(null);
        this.setRootTag(view);
        // Queues the first binding pass. Every mask tested in executeBindings includes the 0x40
        // bit this sets.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any partial bits, since 0x40 alone already selects
        // every branch of executeBindings.
        synchronized (this) {
            // 0x40 is the initial-binding flag
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    /**
     * The int argument is the changed field id. Only id 0, the whole-value change a LiveData
     * reports, marks the bit and returns true to request a rebind; any other id is ignored. The
     * four methods below follow the same rule, each with its own bit.
     */
    private boolean onChangeTitleData(final LiveData<String> value, final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleData(final LiveData<String> value, final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingData(final LiveData<Boolean> value, final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledData(final LiveData<Boolean> value, final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArrowVisibleData(final LiveData<Boolean> value, final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeArrowVisibleData((LiveData<Boolean>) o, n2);
            }
            case 3: {
                return this.onChangeSubtitleData((LiveData<String>)o, n2);
            }
            case 2: {
                return this.onChangeEnabledData((LiveData<Boolean>)o, n2);
            }
            case 1: {
                return this.onChangeLoadingData((LiveData<Boolean>)o, n2);
            }
            case 0: {
                return this.onChangeTitleData((LiveData<String>)o, n2);
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A bit set by another thread after this point survives
        // in the field for the next pass instead of being wiped by the clear.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryLandingViewModel model = this.categoryTabModel;
        Boolean expanded = null;
        String title;
        Boolean loading;
        Drawable arrowDrawable;
        String subtitle;
        int backgroundColor;
        Boolean enabled;
        boolean collapsed;
        // Every mask includes 0x20 and 0x40, so a new model or invalidateAll re-reads and
        // re-registers all five LiveData. If only the title emits, flags are 0x1: just the 0x61
        // branch runs and only titleView is written.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Each block re-fetches its LiveData from the current model and re-registers it under
            // its id, so replacing the model moves the observer to the new LiveData. A null model
            // registers null, which drops the observer, and the value falls back to null.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<String> titleData;
                if (model != null) {
                    titleData = model.getTitleLiveData();
                } else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<String> subtitleData;
                if (model != null) {
                    subtitleData = model.getSubtitle();
                } else {
                    subtitleData = null;
                }
                this.updateLiveDataRegistration(3, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // Loading sits one level deeper, under the model's filter state holder. A null at
            // either level leaves loading null.
            if ((dirtyFlags & 0x62L) != 0L) {
                CLPCategoryComponentStateHolder clpCategoryComponentStateHolder;
                if (model != null) {
                    clpCategoryComponentStateHolder = model.getFilterState();
                } else {
                    clpCategoryComponentStateHolder = null;
                }
                LiveData<Boolean> loadingData;
                if (clpCategoryComponentStateHolder != null) {
                    loadingData = clpCategoryComponentStateHolder.isLoading();
                } else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // 0x74 gathers the enabled (0x4) and expanded (0x10) bits plus the model and initial
            // bits, so the tab state holder is fetched once for both flags. The inner masks 0x64
            // and 0x70 then pick which flag is read and registered.
            if ((dirtyFlags & 0x74L) != 0L) {
                DualFlagState dualFlagState;
                if (model != null) {
                    dualFlagState = model.getTabState();
                } else {
                    dualFlagState = null;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    LiveData<Boolean> enabledData;
                    if (dualFlagState != null) {
                        enabledData = dualFlagState.getFirstFlag();
                    } else {
                        enabledData = null;
                    }
                    this.updateLiveDataRegistration(2, enabledData);
                    if (enabledData != null) {
                        enabled = enabledData.getValue();
                    } else {
                        enabled = null;
                    }
                } else {
                    enabled = null;
                }
                long expandedDirty = dirtyFlags & 0x70L;
                if (expandedDirty != 0L) {
                    LiveData<Boolean> expandedData;
                    if (dualFlagState != null) {
                        expandedData = dualFlagState.getSecondFlag();
                    } else {
                        expandedData = null;
                    }
                    this.updateLiveDataRegistration(4, expandedData);
                    if (expandedData != null) {
                        expanded = expandedData.getValue();
                    }
                    // A null or missing value unboxes to false, so an unset tab state renders
                    // collapsed: down arrow, transparent background and the category list shown.
                    boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
                    if (expandedDirty != 0L) {
                        dirtyFlags |= isExpanded ? 1280L : 640L;
                    }
                    arrowDrawable = AppCompatResources.getDrawable(this.rightIconView.getContext(),
                            isExpanded ? R.drawable.icon_arrow_up_light_18
                            : R.drawable.icon_arrow_down_light_18);
                    ConstraintLayout layout;
                    int colorRes;
                    if (isExpanded) {
                        layout = this.constraintLayout;
                        colorRes = R.color.surface;
                    } else {
                        layout = this.constraintLayout;
                        colorRes = android.R.color.transparent;
                    }
                    // Resolves the color resource to an int through the root's context. It is
                    // converted to a drawable when the background is set further down.
                    backgroundColor = ViewDataBinding.getColorFromResource(layout, colorRes);
                    collapsed = !isExpanded;
                } else {
                    expanded = null;
                    arrowDrawable = null;
                    collapsed = false;
                    backgroundColor = 0;
                }
            } else {
                expanded = null;
                arrowDrawable = null;
                enabled = null;
                backgroundColor = 0;
                collapsed = false;
            }
        } else {
            expanded = null;
            title = null;
            loading = null;
            subtitle = null;
            arrowDrawable = null;
            enabled = null;
            backgroundColor = 0;
            collapsed = false;
        }
        // Example: the second flag emits true, so the flags are 0x10. This gives an up arrow and
        // the surface background; the left icon, title, subtitle and top divider get expanded
        // (true) and the category list gets collapsed (false). The 0x61, 0x68 and 0x64 blocks are
        // skipped, so the texts and bottom divider keep their last values.
        if ((0x70L & dirtyFlags) != 0x0L) {
            BindingAdapterFunctions.setVisible(this.leftIconView, expanded);
            ImageViewBindingAdapter.setImageDrawable(this.rightIconView, arrowDrawable);
            ViewBindingAdapter.setBackground(this.constraintLayout, Converters.convertColorToDrawable(backgroundColor));
            BindingAdapterFunctions.setVisible(this.rvCategory, collapsed);
            BindingAdapterFunctions.setVisible(this.titleView, expanded);
            BindingAdapterFunctions.setVisible(this.subtitleView, expanded);
            BindingAdapterFunctions.setVisible(this.topDivider, expanded);
        }
        // The dropdown container's visibility follows loading, which is passed as null when the
        // holder or its LiveData is absent.
        if ((dirtyFlags & 0x62L) != 0x0L) {
            BindingAdapterFunctions.setVisible(this.llCategoryDropDown, loading);
        }
        // Runs only on the initial pass, since 0x40 is set solely by invalidateAll.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            BindingAdapterFunctions.setRecyclerViewFlag(this.rvCategory, true);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            // Bottom divider visibility follows the tab state's first flag.
            BindingAdapterFunctions.setVisible(this.bottomDivider, enabled);
        }
    }
    @Override
    public void setCategoryTabModel(@Nullable final CategoryLandingViewModel categoryTabModel) {
        // The model is stored before 0x20 is set, so the pass triggered by requestRebind reads the
        // new value. The previous model's LiveData stay registered until that pass re-registers
        // each id.
        this.categoryTabModel = categoryTabModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // 90 is the id this binding reports in setCategoryTabModel. Any other id returns false,
        // telling the caller the variable was not handled.
        if (90 == n) {
            this.setCategoryTabModel((CategoryLandingViewModel)o);
            return true;
        }
        return false;
    }
}
