/*
 * Abstract binding for the ddp_item_live_calendar_tab layout, carrying one bindable variable of
 * type DDPLiveCalendarTabViewModel. The concrete subclass implements setLiveCalendarTab and
 * decides how the value reaches the views. This class supplies the getter and the static inflate
 * and bind entry points; all of them resolve to the same layout id and fall back to the default
 * DataBindingComponent when no component is given.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabViewModel;

public abstract class LiveCalendarTabBinding extends ViewDataBinding {
    @Bindable
    protected DDPLiveCalendarTabViewModel mLiveCalendarTab;

    protected LiveCalendarTabBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract, so the generated subclass decides how a new value is stored and applied.
     */
    public abstract void setLiveCalendarTab(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabViewModel LiveCalendarTab);

    @Nullable
    public com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabViewModel getLiveCalendarTab() {
        return mLiveCalendarTab;
    }

    @NonNull
    public static LiveCalendarTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveCalendarTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveCalendarTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_calendar_tab, root, attachToRoot, component);
    }

    @NonNull
    public static LiveCalendarTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveCalendarTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return (LiveCalendarTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_calendar_tab, null, false, component);
    }

    public static LiveCalendarTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCalendarTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from ddp_item_live_calendar_tab instead of inflating a new
        // one.
        return (LiveCalendarTabBinding) ViewDataBinding.bind(component, view, R.layout.ddp_item_live_calendar_tab);
    }
}
