/*
 * Abstract binding base for the QuaneTec component layout: a banner view between two spaces, plus
 * a bindable view model and a bindable result callback. The getters read the protected fields
 * directly. The abstract setters are where a subclass stores a value and schedules its own rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.presentation.view.QuaneTecView;
import com.dordedor.zigzag.presentation.ui.ddp.component.quanetec.QuaneTecItem;

/**
 * Base binding for the ddp_component_quanetec layout. Subclasses implement the setters, and
 * the bind and inflate helpers cast the binding the layout resolves to.
 */
public abstract class QuaneTecBinding extends ViewDataBinding {
    @NonNull
    public final QuaneTecView banner;
    /**
     * Read by getDataHandler and written only by a subclass through setDataHandler.
     */
    @Bindable
    protected ResultCallback dataHandler;
    /**
     * Read by getViewModel and written only by a subclass through setViewModel.
     */
    @Bindable
    protected QuaneTecItem viewModel;
    @NonNull
    public final Space spaceStart;
    @NonNull
    public final Space spaceEnd;

    @Nullable
    public QuaneTecItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable QuaneTecItem vm);

    public abstract void setDataHandler(@Nullable ResultCallback dataHandler);

    @Nullable
    public ResultCallback getDataHandler() {
        return dataHandler;
    }

    /**
     * Arguments come in start space, end space, banner order, which differs from the field order
     * above, so a subclass must pass its views in this order.
     */
    protected QuaneTecBinding(Object bindingComponent, View root, int localFieldCount, Space spaceStart, Space spaceEnd, QuaneTecView banner) {
        super(bindingComponent, root, localFieldCount);
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.banner = banner;
    }

    public static QuaneTecBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuaneTecBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by this layout id and casts it to this type.
        return (QuaneTecBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ddp_component_quanetec);
    }

    @NonNull
    public static QuaneTecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuaneTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component, where the actual
        // inflation happens.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuaneTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QuaneTecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_quanetec, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static QuaneTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the inflated root has no parent layout params.
        return (QuaneTecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_quanetec, null, false, bindingComponent);
    }
}
