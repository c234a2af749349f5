/*
 * Binds the saved_product_folder_setting_view layout, which exposes a ZSwitch and two TextViews.
 * It holds two variables: a Kotlin callback taking a Boolean, and a LiveData<Boolean>. A concrete
 * subclass implements each setter and writes the protected field that the matching getter returns.
 * The static overloads either inflate the layout or wrap an existing view, and each passes this
 * layout's id to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.control.compound.ZSwitch;

public abstract class SavedProductFolderSettingViewBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, like the two TextViews.
     */
    @androidx.annotation.NonNull
    public final ZSwitch toggle;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final TextView descriptionView;

    /**
     * This is a Kotlin function type used from Java. Its invoke method takes a Boolean and returns
     * Unit, so a Java lambda must return Unit.INSTANCE.
     */
    @androidx.databinding.Bindable
    protected Function1<Boolean, Unit> onChanged;

    /**
     * The binding reacts to changes in this LiveData only while a LifecycleOwner is set through
     * setLifecycleOwner. Without one, later values are not observed.
     */
    @androidx.databinding.Bindable
    protected LiveData<Boolean> checked;

    /**
     * The views arrive in field order: the switch, then the title, then the description.
     */
    protected SavedProductFolderSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZSwitch toggle, TextView titleView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Abstract, so the subclass stores the callback and refreshes the views. A null callback is
     * accepted.
     */
    public abstract void setOnChanged(@androidx.annotation.Nullable Function1<Boolean, Unit> onChanged);

    @androidx.annotation.Nullable
    public Function1<Boolean, Unit> getOnChanged() {
        return onChanged;
    }

    /**
     * Accepts null. Because checked is a LiveData, replacing it swaps the whole source rather than
     * a single value.
     */
    public abstract void setChecked(@androidx.annotation.Nullable LiveData<Boolean> checked);

    @androidx.annotation.Nullable
    public LiveData<Boolean> getChecked() {
        return checked;
    }

    public static SavedProductFolderSettingViewBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default DataBindingComponent, which is null unless one was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedProductFolderSettingViewBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast narrows the base ViewDataBinding that bind returns.
        return (SavedProductFolderSettingViewBinding)bind(component, view, R.layout.saved_product_folder_setting_view);
    }

    @androidx.annotation.NonNull
    public static SavedProductFolderSettingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedProductFolderSettingViewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent supplies layout parameters. When attachToParent is true, the root is also added
        // to the parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductFolderSettingViewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates the layout and builds the binding in one call, so the three view fields are
        // ready on return.
        return (SavedProductFolderSettingViewBinding)inflateInternal(inflater, R.layout.saved_product_folder_setting_view,
            parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductFolderSettingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (SavedProductFolderSettingViewBinding)inflateInternal(inflater, R.layout.saved_product_folder_setting_view,
            null, false, component);
    }
}
