/*
 * Wraps the layout ddp_component_product_card_group_empty, exposing its top and bottom Space views
 * and one bindable variable that holds a DDPProductCardGroupComponentViewModel. The static
 * factories inflate or bind the layout, using DataBindingUtil's default component unless one is
 * given. A caller then hands the model in through setProductCardGroupModel, which a concrete
 * subclass implements, and reads it back through getProductCardGroupModel, which reads the
 * protected field directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupComponentViewModel;

public abstract class DdpComponentProductCardGroupEmptyBinding extends ViewDataBinding {

    @Deprecated
    public static DdpComponentProductCardGroupEmptyBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (DdpComponentProductCardGroupEmptyBinding)bind(component, view, R.layout.ddp_component_product_card_group_empty);
    }

    /**
     * Uses a null parent, so the root comes back detached and the caller must attach it.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentProductCardGroupEmptyBinding inflateLayoutWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DdpComponentProductCardGroupEmptyBinding)inflateInternal(inflater, R.layout.ddp_component_product_card_group_empty, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentProductCardGroupEmptyBinding inflateLayoutAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (DdpComponentProductCardGroupEmptyBinding) inflateInternal(inflater, R.layout.ddp_component_product_card_group_empty, parent, attachToParent, component);
    }

    /**
     * Forwards with the default component, which is null when none has been registered.
     */
    public static DdpComponentProductCardGroupEmptyBinding bindView(@androidx.annotation.NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentProductCardGroupEmptyBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentProductCardGroupEmptyBinding inflateLayoutAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only reads the protected field, so it returns whatever the subclass setter last stored, or
     * null if nothing has been stored.
     */
    @androidx.annotation.Nullable
    public DDPProductCardGroupComponentViewModel getProductCardGroupModel() {
        return productCardGroupModel;
    }

    /**
     * Abstract, so storing the value in productCardGroupModel and any refresh of the views depend
     * on the concrete subclass. A null model is allowed.
     */
    public abstract void setProductCardGroupModel(@androidx.annotation.Nullable DDPProductCardGroupComponentViewModel productCardGroupModel);

    protected @Bindable
    DDPProductCardGroupComponentViewModel productCardGroupModel;

    @androidx.annotation.NonNull
    public final Space bottomSpacer;

    @androidx.annotation.NonNull
    public final Space topSpacer;

    /**
     * topSpacer and bottomSpacer are both Space, so passing them in the wrong order compiles but
     * swaps the two fields. The order here is top then bottom, the reverse of the field
     * declaration order.
     */
    protected DdpComponentProductCardGroupEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space topSpacer, Space bottomSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }
}
