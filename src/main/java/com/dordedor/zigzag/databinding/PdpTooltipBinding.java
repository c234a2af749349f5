/*
 * Data binding for the view_pdp_tooltip layout that exposes the tooltip's text view and anchor
 * view and holds no bindable values. Callers use a bind overload for a view already inflated from
 * that layout, or an inflate overload for a new one. Each overload ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id and the default component, unless a caller passes a
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class PdpTooltipBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tooltipText;

  @androidx.annotation.NonNull
  public final View tooltipAnchor;

  /**
   * The concrete subclass finds both views and hands them in, so the public fields stay fixed for
   * the binding's lifetime.
   */
  protected PdpTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tooltipText, View tooltipAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipText = tooltipText;
    this.tooltipAnchor = tooltipAnchor;
  }

  public static PdpTooltipBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpTooltipBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view whose hierarchy was inflated from view_pdp_tooltip.
    return (PdpTooltipBinding)bind(component, view, R.layout.view_pdp_tooltip);
  }

  @androidx.annotation.NonNull
  public static PdpTooltipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpTooltipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpTooltipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (PdpTooltipBinding)inflateInternal(inflater, R.layout.view_pdp_tooltip, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpTooltipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and attachToRoot false: the new root comes back unattached and without parent
    // layout params.
    return (PdpTooltipBinding)inflateInternal(inflater, R.layout.view_pdp_tooltip, null, false, component);
  }
}
