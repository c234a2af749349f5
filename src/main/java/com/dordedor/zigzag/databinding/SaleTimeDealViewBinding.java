/*
 * Binds the layout sale_time_deal_view, keeping a ConstraintLayout Group, twelve text views and
 * one bindable SaleListItem.SaleTimeDealModel. A caller gets an instance from a factory, then
 * calls setItem, which a concrete subclass implements; getItem reads the stored model back. The
 * plain factories add DataBindingUtil's default component and forward to the deprecated "With"
 * factories, which give ViewDataBinding the fixed layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SaleListItem;

public abstract class SaleTimeDealViewBinding extends ViewDataBinding {
    @NonNull
    public final Group group;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    /**
     * Only textView11 is typed as AppCompatTextView; the other eleven are plain TextView, so
     * AppCompat-specific calls work on this one alone without a cast.
     */
    @NonNull
    public final AppCompatTextView textView11;
    @NonNull
    public final TextView textView12;
    /**
     * Starts null; setItem must store the model here for getItem to return it.
     */
    @Bindable
    protected SaleListItem.SaleTimeDealModel mItem;

    /**
     * Thirteen view arguments follow the base three, twelve of them text views numbered 1 to 12;
     * passing two TextViews in the wrong order compiles but swaps what the fields point at.
     */
    protected SaleTimeDealViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            AppCompatTextView textView11, TextView textView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    /**
     * Takes null too, in which case getItem also returns null once the subclass has stored it.
     */
    public abstract void setItem(@Nullable SaleListItem.SaleTimeDealModel item);

    @Nullable
    public SaleListItem.SaleTimeDealModel getItem() {
        return mItem;
    }

    @NonNull
    public static SaleTimeDealViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SaleTimeDealViewBinding inflateViewWith(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (SaleTimeDealViewBinding)ViewDataBinding.<SaleTimeDealViewBinding>inflateInternal(inflater, R.layout.sale_time_deal_view, null, false, bindingComponent);
    }

    @NonNull
    public static SaleTimeDealViewBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SaleTimeDealViewBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SaleTimeDealViewBinding)ViewDataBinding.<SaleTimeDealViewBinding>inflateInternal(inflater, R.layout.sale_time_deal_view, root, attachToRoot, bindingComponent);
    }

    public static SaleTimeDealViewBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaleTimeDealViewBinding bindViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view rather than inflating one; the view is expected to come from
        // sale_time_deal_view, since that layout id picks the binding.
        return (SaleTimeDealViewBinding)ViewDataBinding.<SaleTimeDealViewBinding>bind(bindingComponent, view, R.layout.sale_time_deal_view);
    }
}
