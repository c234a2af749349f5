/*
 * Wraps the layout ddp_component_quickmenu_small_grid, which holds a RecyclerView, a
 * DDPQuickMenuSmallGridView, two Space views and a nested binding of type
 * QuickmenuSmallGridSkeletonBinding. It also has one bindable QuickMenuSmallItem variable. The
 * factories inflate or bind the layout and fall back to DataBindingUtil's default component. The
 * model goes in through the abstract setQuickMenuModel and is read back from the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.DDPQuickMenuSmallGridView;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem;

public abstract class DdpComponentQuickmenuSmallGridBinding extends ViewDataBinding {

    /**
     * The cast assumes the view was inflated from this layout; a binding for any other layout is a
     * different type.
     */
    @Deprecated
    public static DdpComponentQuickmenuSmallGridBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (DdpComponentQuickmenuSmallGridBinding)bind(component, view, R.layout.ddp_component_quickmenu_small_grid);
    }

    /**
     * Inflates detached under a null parent, so the caller must add the returned root to the
     * hierarchy.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentQuickmenuSmallGridBinding inflateLayoutWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DdpComponentQuickmenuSmallGridBinding)inflateInternal(inflater, R.layout.ddp_component_quickmenu_small_grid, null, false, component);
    }

    /**
     * A true attachToParent adds the root to parent, while false uses parent only for layout
     * parameters.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentQuickmenuSmallGridBinding inflateLayoutAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (DdpComponentQuickmenuSmallGridBinding) inflateInternal(inflater, R.layout.ddp_component_quickmenu_small_grid, parent, attachToParent, component);
    }

    public static DdpComponentQuickmenuSmallGridBinding bindView(@androidx.annotation.NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentQuickmenuSmallGridBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentQuickmenuSmallGridBinding inflateLayoutAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored field as is, or null until a setter in the concrete subclass has written
     * it.
     */
    @androidx.annotation.Nullable
    public QuickMenuSmallItem getQuickMenuModel() {
        return quickMenuModel;
    }

    /**
     * Abstract; what setting the item changes in the layout is decided by the concrete subclass.
     * Null is accepted.
     */
    public abstract void setQuickMenuModel(@androidx.annotation.Nullable QuickMenuSmallItem quickMenuModel);

    protected @Bindable
    QuickMenuSmallItem quickMenuModel;

    @androidx.annotation.NonNull
    public final Space bottomSpacer;

    @androidx.annotation.NonNull
    public final DDPQuickMenuSmallGridView quickMenuGrid;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as a binding rather than a View, so the nested layout's own children are reached
     * through this object and not by searching the hierarchy.
     */
    @androidx.annotation.NonNull
    public final QuickmenuSmallGridSkeletonBinding secondaryView;

    @androidx.annotation.NonNull
    public final Space topSpacer;

    /**
     * Arguments arrive in the order recyclerView, secondaryView, topSpacer, bottomSpacer,
     * quickMenuGrid. The two Space arguments can be swapped without a compile error, so their
     * order must be kept.
     */
    protected DdpComponentQuickmenuSmallGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, QuickmenuSmallGridSkeletonBinding secondaryView
        , Space topSpacer, Space bottomSpacer, DDPQuickMenuSmallGridView quickMenuGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.secondaryView = secondaryView;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.quickMenuGrid = quickMenuGrid;
    }
}
