/*
 * Binds the daily_mission_card_item layout to code, exposing its icon ImageView, its title and
 * description TextViews, and three bindable values: an ItemClickHandler, a DailyMissionCardItem
 * and a ResultCallback held as atf. Callers build it with an inflateView overload or wrap an
 * existing root with bindView. They then supply the three values through abstract setters whose
 * bodies a concrete subclass provides. The getters only read the protected fields back, so each
 * returns null until something has been stored in it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.MyPageItem.DailyMissionMenuItem.DailyMissionCardItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class DailyMissionCardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;

    @Bindable
    protected ItemClickHandler item;
    @Bindable
    protected DailyMissionCardItem missionItem;
    @Bindable
    protected ResultCallback atf;

    protected DailyMissionCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView description) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    public abstract void setItem(@Nullable ItemClickHandler item);

    public abstract void setMissionItem(@Nullable DailyMissionCardItem missionItem);

    public abstract void setAtf(@Nullable ResultCallback atf);

    @Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    @Nullable
    public DailyMissionCardItem getMissionItem() {
        return missionItem;
    }

    @Nullable
    public ResultCallback getAtf() {
        return atf;
    }

    @NonNull
    public static DailyMissionCardItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Resolves the default binding component and goes through the two-argument overload, so
        // the view is inflated with no parent.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyMissionCardItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyMissionCardItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.daily_mission_card_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DailyMissionCardItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.daily_mission_card_item, null, false, component);
    }

    public static DailyMissionCardItemBinding bindView(@NonNull View v) {
        // Uses the default binding component, as the non-deprecated inflateView overloads do.
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyMissionCardItemBinding bindView(@NonNull View v, @Nullable Object component) {
        return (DailyMissionCardItemBinding)ViewDataBinding.bind(component, v, R.layout.daily_mission_card_item);
    }
}
