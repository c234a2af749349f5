/*
 * Declares the view fields and the bindable dialog-handler model for the fragment_popup_dialog
 * layout, leaving setDialogHandler to a subclass. All the static inflate overloads end in
 * inflateInternal with that layout id, using either the default binding component or one passed
 * in. The bind overloads attach a binding to a view already inflated from the same layout. Callers
 * receive the concrete subclass typed as this class, then set the dialog handler so bound
 * expressions can read it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.CenterDialogFragment;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;

public abstract class FragmentPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteLottieView lottieView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected CenterDialogFragment.Model mDialogHandler;

  protected FragmentPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfiniteLottieView lottieView, Barrier barrier, AppCompatButton button, ImageView firstImage,
      ImageView secondImage, TextView titleText, TextView messageText) {
    // _localFieldCount is passed through to size the observable slots that a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.barrier = barrier;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setDialogHandler(@Nullable CenterDialogFragment.Model dialogHandler);

  @Nullable
  public CenterDialogFragment.Model getDialogHandler() {
    return mDialogHandler;
  }

  @NonNull
  public static FragmentPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPopupDialogBinding>inflateInternal(inflater, R.layout.fragment_popup_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentPopupDialogBinding>inflateInternal(inflater, R.layout.fragment_popup_dialog, null, false, bindingComponent);
  }

  public static FragmentPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the fragment_popup_dialog layout id and casts it to this type.
    return (FragmentPopupDialogBinding)bind(bindingComponent, view, R.layout.fragment_popup_dialog);
  }
}
