/*
 * Abstract binding for the ddp_item_live_calendar_item layout, holding final references to its
 * fourteen views and one bindable LiveCalendarItem. The static factories either inflate the layout
 * or bind an existing view through the data binding base class, which returns the concrete
 * subclass. That subclass's constructor supplies every view field and it implements
 * setLiveCalendarItem. getLiveCalendarItem only reads back mLiveCalendarItem, so the item stored
 * by the subclass is the one callers see.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.LiveCalendarItem;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;
import com.pelribex.design.ks_components.button.KSButton;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class LiveCalendarItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final KSButton button;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ZDividerHorizontal1 divider;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final InfiniteLottieView lottieView;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageThumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView countText;
    @Bindable
    protected LiveCalendarItem mLiveCalendarItem;
    /**
     * The arguments arrive in the fixed order in which the subclass passes them, and each is
     * assigned purely by position. Several share a type, such as the six TextViews and two
     * ImageViews, so swapping two of them here or in the subclass still compiles but wires the
     * wrong view. _localFieldCount sizes the base class's table of observed fields.
     */
    protected LiveCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, KSButton button, ConstraintLayout layout, ZDividerHorizontal1 divider
        , FrameLayout frameContainer, InfiniteLottieView lottieView, ImageView imageIcon
        , ImageView imageThumbnail, TextView titleText, TextView subtitleText, TextView priceText
        , TextView discountText, TextView originalPriceText, TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.layout = layout;
        this.divider = divider;
        this.frameContainer = frameContainer;
        this.lottieView = lottieView;
        this.imageIcon = imageIcon;
        this.imageThumbnail = imageThumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.countText = countText;
    }

    /**
     * Abstract, so the concrete binding controls how the item is stored and when the views rebind;
     * it accepts null.
     */
    public abstract void setLiveCalendarItem(@Nullable LiveCalendarItem liveCalendarItem);

    @Nullable
    public LiveCalendarItem getLiveCalendarItem() {
        return mLiveCalendarItem;
    }

    /**
     * Delegates with the default component; overloads that have no root never attach the view to a
     * parent.
     */
    @NonNull
    public static LiveCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning a LiveCalendarItemBinding for this layout id;
        // both deprecated inflate overloads use the same id.
        return (LiveCalendarItemBinding)inflateInternal(inflater, R.layout.ddp_item_live_calendar_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LiveCalendarItemBinding)inflateInternal(inflater, R.layout.ddp_item_live_calendar_item, null, false, component);
    }

    /**
     * Expects a view inflated from ddp_item_live_calendar_item and uses the default binding
     * component.
     */
    public static LiveCalendarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveCalendarItemBinding)bind(component, view, R.layout.ddp_item_live_calendar_item);
    }
}
