/*
 * Declares the binding type for the upcoming-section header of the selected calendar list,
 * carrying one bindable header item and no view fields. A subclass supplies the setter. The static
 * bind and inflate overloads each reach ViewDataBinding with the same layout id, and those without
 * a component argument pass the default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingVerticalHeaderItem;

public abstract class SelectedCalendarUpcomingVerticalHeaderBinding extends ViewDataBinding {

    /**
     * Holds the last header item passed to the setter and is null until then. The getter returns
     * it unchanged.
     */
    @Bindable
    protected CalendarUpcomingVerticalHeaderItem upcomingHeader;

    protected SelectedCalendarUpcomingVerticalHeaderBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static SelectedCalendarUpcomingVerticalHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedCalendarUpcomingVerticalHeaderBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an existing view against the header layout id and casts the resulting binding to
        // this type.
        return (SelectedCalendarUpcomingVerticalHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_selected_calendar_list_upcoming_vertical_header);
    }

    @NonNull
    public static SelectedCalendarUpcomingVerticalHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedCalendarUpcomingVerticalHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent and attach flag go straight through to inflateInternal, together with the
        // default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedCalendarUpcomingVerticalHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (SelectedCalendarUpcomingVerticalHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_selected_calendar_list_upcoming_vertical_header, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static SelectedCalendarUpcomingVerticalHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return (SelectedCalendarUpcomingVerticalHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_selected_calendar_list_upcoming_vertical_header, null, false, obj);
    }

    @Nullable
    public CalendarUpcomingVerticalHeaderItem getUpcomingHeader() {
        return this.upcomingHeader;
    }

    /**
     * Abstract, so a concrete subclass decides how the item reaches the views.
     */
    public abstract void setUpcomingHeader(@Nullable CalendarUpcomingVerticalHeaderItem calendarUpcomingVerticalHeaderItem);
}
