/*
 * Binds a daily-mission card, made of an action button, a mission list and a text view, driven by
 * an ActionMediator, a mission item and a BannerStyle. Each tracked setter sets its own dirty bit
 * (0x2, 0x4, 0x10) and requests a rebind. executeBindings then applies only the groups whose mask
 * intersects the snapshot, and each mask also includes the full-rebind bit 0x20. setAtfItem and
 * setAtfState just store their values without marking anything dirty. The button's click reads the
 * mediator and mission item at click time and forwards the item's more-tap target.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.atf.TrackingStore;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.dordedor.zigzag.presentation.ui.component.BannerStyle;
import com.dordedor.zigzag.presentation.ui.daily_mission.DailyMissionCardRecyclerView;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;
import com.pelribex.design.z_components.button.text.ZTextButtonMedium;

public class DailyMissionCardBinding2 extends DailyMissionMenuItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    private final ConstraintLayout container;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    // 0x2: viewModel changed, 0x4: missionItem changed, 0x10: componentItem changed, 0x20: full rebind
    private long dirtyFlags = -1L;

    public DailyMissionCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the container at 0, the text at 1, the button at 2 and the mission list at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DailyMissionCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZTextButtonMedium) bindings[2]
            , (DailyMissionCardRecyclerView) bindings[3]
            , (TextView) bindings[1]);
        this.actionButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.missionList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Sets only 0x20, which every mask below contains, so the first pass runs all four groups.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock so a setter called mid-pass queues work for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionMediator viewModel = this.viewModel;
        MyPageItem.DailyMissionMenuItem missionItem = this.missionItem;
        BannerStyle componentItem = this.componentItem;
        UxCommonText missionItemHeader = null;

        // The title is read only when the mission item changed or on a full rebind; otherwise it
        // stays null and goes unused, since the branch that consumes it has the same mask.
        if ((dirtyFlags & 0x24L) != 0) {
            if (missionItem != null) {
                // read missionItem.title
                missionItemHeader = missionItem.getTitle();
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Attached once; the listener looks up its data at click time, so later item changes
            // need no re-attach.
            BindingAdapterFunctions.setSingleClickListener(this.actionButton, this.clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            missionList.setActionMediator(viewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            missionList.setModel(missionItem);
            UxCommonExtensionsKt.setUxText(this.emptyText, missionItemHeader);
        }
        // Example: setComponentItem alone leaves the flags at 0x10; only 0x30 matches, so only the
        // viewed listener is replaced.
        if ((dirtyFlags & 0x30L) != 0) {
            missionList.setViewedListener(componentItem);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ActionMediator viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Fires change notification for id 1, which setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMissionItem(@androidx.annotation.Nullable MyPageItem.DailyMissionMenuItem missionItem) {
        this.missionItem = missionItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setAtfItem(@androidx.annotation.Nullable ResultCallback atfItem) {
        // Stores the value only: no dirty bit and no rebind request, and executeBindings never
        // reads it.
        this.atfItem = atfItem;
    }

    @Override
    public void setAtfState(@androidx.annotation.Nullable TrackingStore atfState) {
        this.atfState = atfState;
    }

    @Override
    public void setComponentItem(@androidx.annotation.Nullable BannerStyle componentItem) {
        this.componentItem = componentItem;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int code, View view) {
        ActionMediator viewModel = this.viewModel;
        MyPageItem.DailyMissionMenuItem missionItem = this.missionItem;
        // Does nothing until both the mediator and the mission item are set.
        if (viewModel != null && missionItem != null) {
            viewModel.onClick(view, missionItem.getMoreTap());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops pending bits, which is harmless because each
                // mask includes 0x20.
                dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
        }
        else if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setMissionItem((MyPageItem.DailyMissionMenuItem) variable);
        }
        else if (84 == variableId) {
            setAtfState((TrackingStore) variable);
        }
        else if (89 == variableId) {
            setComponentItem((BannerStyle) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
