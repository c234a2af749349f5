/*
 * Base binding for the view_pdp_component_estimated_lowest_price_info layout. It holds seventeen
 * view references and one bindable EstimatedLowestPriceInfoViewModel; the views include three
 * rows, six labels, two icons, two groups and two dividers. The view references are set once in
 * the constructor and are final. The model sits in estimatedPriceInfo and is read back through
 * getPriceInfo, while a subclass implements setPriceInfo. Every static inflate and bind overload
 * reaches ViewDataBinding with this layout id, filling in DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.estimated_lowest_price_info.EstimatedLowestPriceInfoViewModel;

/**
 * PDP 예상 최저가 정보
 */
public abstract class ViewPdpComponentEstimatedLowestPriceInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references.
     * Toggling firstGroup or secondGroup therefore shows or hides those views together.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    /**
     * A Space takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    /**
     * The dividers are typed as plain View, so only View methods are available on them.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * getPriceInfo reads this field, which stays null until it is assigned.
     */
    @Bindable
    protected EstimatedLowestPriceInfoViewModel estimatedPriceInfo;

    protected ViewPdpComponentEstimatedLowestPriceInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintRoot, Group firstGroup, Group secondGroup,
        ImageView firstIcon, ImageView secondIcon, LinearLayout firstRow, LinearLayout secondRow,
        LinearLayout thirdRow, Space spacer, TextView firstLabel, TextView secondLabel,
        TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
        View firstDivider, View secondDivider) {
        // Arguments are stored strictly by parameter position. A caller must pass views in exactly
        // this sequence, or views of the same type, such as the six labels, end up swapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.spacer = spacer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public abstract void setPriceInfo(@Nullable EstimatedLowestPriceInfoViewModel priceInfo);

    @Nullable
    public EstimatedLowestPriceInfoViewModel getPriceInfo() {
        return estimatedPriceInfo;
    }

    @NonNull
    public static ViewPdpComponentEstimatedLowestPriceInfoBinding inflate(
        @NonNull LayoutInflater inflater) {
        // The call resolves through the component overload to inflateInternal with no parent and
        // attachToRoot false, leaving the view detached.
        return ViewPdpComponentEstimatedLowestPriceInfoBinding.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPdpComponentEstimatedLowestPriceInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewPdpComponentEstimatedLowestPriceInfoBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentEstimatedLowestPriceInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The result type is inferred from the declared return type instead of being given as a
        // type argument.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_estimated_lowest_price_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentEstimatedLowestPriceInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPdpComponentEstimatedLowestPriceInfoBinding>inflateInternal(inflater, R.layout.view_pdp_component_estimated_lowest_price_info, null, false, component);
    }

    public static ViewPdpComponentEstimatedLowestPriceInfoBinding bind(@NonNull View view) {
        return ViewPdpComponentEstimatedLowestPriceInfoBinding.bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPdpComponentEstimatedLowestPriceInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding is chosen by the layout id, so the cast holds only if view came from this
        // layout.
        return (ViewPdpComponentEstimatedLowestPriceInfoBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_estimated_lowest_price_info);
    }
}
