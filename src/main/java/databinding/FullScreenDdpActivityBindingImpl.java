/*
 * Binds the full-screen DDP screen's views and keeps the scroll-to-top button's visibility in step
 * with an observed LiveData<Boolean>. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock, updates the
 * button, then runs the included banner's pending bindings. The banner is a child binding, so
 * invalidation, pending checks and the lifecycle owner are all passed on to it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.DDPViewModel;

/**
 * Shows the scroll-to-top button while isTopButtonVisible is true (local field 0). The included
 * top banner (slot 3) is bound by its own binding, which takes this binding's lifecycle owner.
 */
public class FullScreenDdpActivityBindingImpl extends FullScreenDdpActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the banner's collapsing parent, which holds the include at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[] {"ddp_component_rolling_image_banner_old"},
            new int[] {3}, new int[] {R.layout.ddp_component_rolling_image_banner_old});
        // No expression sets anything on these views; they are only looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.swipeRefresher, 7);
        sViewsWithIds.put(R.id.rvDdpList, 8);
        sViewsWithIds.put(R.id.errorView, 9);
        sViewsWithIds.put(R.id.dotLoaderView, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;

    public FullScreenDdpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-entry array by tag, include and id,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FullScreenDdpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot is kept, used at index 0 for the isTopButtonVisible LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[10]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[9]
            , (com.dordedor.zigzag.databinding.RollingImageBannerOldBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked these views for mapping.
        this.btScrollTop.setTag(null);
        // Registers the banner as a child so it takes part in this binding's rebinds.
        setContainedBinding(this.imageBanner);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything; executeBindings tests 0x5, so a full invalidation
                // refreshes the button even without flag 0 set.
                mDirtyFlags = 0x4L;
        }
        imageBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the banner counts as pending here too.
        if (imageBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DDPViewModel) variable);
        }
        else if (BR.isTopButtonVisible == variableId) {
            setIsTopButtonVisible((LiveData<Boolean>) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DDPViewModel Vm) {
        // Only stored: no flag is set and no rebind is requested, since executeBindings reads
        // nothing from vm.
        this.mVm = Vm;
    }
    public void setIsTopButtonVisible(@Nullable LiveData<Boolean> IsTopButtonVisible) {
        // Observes the new LiveData as field 0 and drops any earlier one; a null argument just
        // stops observing.
        updateLiveDataRegistration(0, IsTopButtonVisible);
        this.mIsTopButtonVisible = IsTopButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTopButtonVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same owner so its own LiveData observers start and stop with this
        // screen.
        imageBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsTopButtonVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTopButtonVisible(LiveData<Boolean> IsTopButtonVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isTopButtonVisible = mIsTopButtonVisible;
        boolean topButtonVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
                if (isTopButtonVisible != null) {
                    // safeUnbox turns a null value into false, so with no value yet the button is
                    // GONE. Example: flags 0x1 & 0x5 = 0x1 with value true gives VISIBLE; flags
                    // 0x2 alone & 0x5 = 0, so the button is left as it is.
                    topButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(isTopButtonVisible.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.btScrollTop.setVisibility(topButtonVisible ? View.VISIBLE : View.GONE);
        }
        // The banner's bindings run on every pass, after this layout's own.
        executeBindingsOn(imageBanner);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTopButtonVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
