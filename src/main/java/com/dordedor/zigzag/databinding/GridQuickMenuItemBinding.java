/*
 * Binds one item of a grid quick menu, exposing a CircleImageView icon and a label TextView. It
 * also carries two bindable inputs: a ResultCallback stored as atfHandler and a
 * DDPGridQuickMenuItemUIModel stored as itemModel. Instances come from the bind or inflate
 * factories, which pass R.layout.ddp_component_grid_quick_menu_item to ViewDataBinding and cast
 * the result. Callers feed data in through the two abstract setters, which a subclass provides,
 * and read it back through the matching getters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DDPGridQuickMenuItemUIModel;
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

public abstract class GridQuickMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView iconImage;

    @NonNull
    public final TextView labelText;

    /**
     * Bindable and nullable. It stays null until setAtfHandler stores a callback, and
     * getAtfHandler returns it unchanged.
     */
    @Bindable
    protected ResultCallback atfHandler;

    /**
     * The per-item model for this grid cell. It is null before setItemModel runs, so anything
     * reading it must allow for that.
     */
    @Bindable
    protected DDPGridQuickMenuItemUIModel itemModel;

    /**
     * The icon and label are stored in that order. They have different types, so a swapped
     * argument would fail to compile rather than wire the wrong view.
     */
    protected GridQuickMenuItemBinding(Object obj, View view, int localFieldCount, CircleImageView circleImageView, TextView textView) {
        super(obj, view, localFieldCount);
        this.iconImage = circleImageView;
        this.labelText = textView;
    }

    public static GridQuickMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GridQuickMenuItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast depends on view having been inflated from the grid quick menu item layout.
        return (GridQuickMenuItemBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_grid_quick_menu_item);
    }

    @NonNull
    public static GridQuickMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridQuickMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout parameters for the item root,
        // and the caller adds it to the grid itself.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GridQuickMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (GridQuickMenuItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_grid_quick_menu_item, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static GridQuickMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (GridQuickMenuItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_grid_quick_menu_item, null, false, obj);
    }

    @Nullable
    public ResultCallback getAtfHandler() {
        return this.atfHandler;
    }

    @Nullable
    public DDPGridQuickMenuItemUIModel getItemModel() {
        return this.itemModel;
    }

    /**
     * A subclass supplies this setter along with setItemModel below. Each may be called
     * independently and in either order, and each accepts null.
     */
    public abstract void setAtfHandler(@Nullable ResultCallback resultCallback);

    public abstract void setItemModel(@Nullable DDPGridQuickMenuItemUIModel gridQuickMenuItemUiModel);
}
