/*
 * Binds the talk_lounge_upload_module_layout layout, which exposes no view fields, only one
 * bindable TalkLoungeModuleType. The value is read through getModuleType and written through the
 * abstract setModuleType, which a concrete subclass implements. Every inflate and bind path uses
 * that one layout resource, with the default component filled in where none is given.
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
import com.dordedor.zigzag.domain.model.TalkLoungeModuleType;

public abstract class TalkLoungeUploadModuleBinding extends ViewDataBinding {
  /**
   * Null until a setModuleType implementation stores a value.
   */
  @Bindable
  protected TalkLoungeModuleType mModuleType;

  protected TalkLoungeUploadModuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the superclass state is set, because there are no view fields to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TalkLoungeModuleType getModuleType() {
    return mModuleType;
  }

  public abstract void setModuleType(@Nullable TalkLoungeModuleType moduleType);

  @NonNull
  public static TalkLoungeUploadModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkLoungeUploadModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkLoungeUploadModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<TalkLoungeUploadModuleBinding>inflateInternal(inflater, R.layout.talk_lounge_upload_module_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalkLoungeUploadModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkLoungeUploadModuleBinding>inflateInternal(inflater, R.layout.talk_lounge_upload_module_layout, null, false, component);
  }

  public static TalkLoungeUploadModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungeUploadModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a talk_lounge_upload_module_layout layout.
    return (TalkLoungeUploadModuleBinding)bind(component, view, R.layout.talk_lounge_upload_module_layout);
  }
}
