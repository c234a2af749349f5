/*
 * Exposes the views of the search_input_view layout: a barrier, clear and search buttons, a
 * keyword EditText and a tag TextView. It declares no bindable variables, so there is nothing to
 * set after creation. Callers read and write the views directly through the final fields.
 * Instances come from inflate, which ends in inflateInternal, or from bind on an existing view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class SearchInputViewBinding extends ViewDataBinding {
  /**
   * A Barrier from ConstraintLayout, exposed although it only positions other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnSearch;

  /**
   * Holds the keyword text; reading or clearing it goes through this field, because no bindable
   * variable carries the text.
   */
  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final TextView tvTag;

  /**
   * Only stores the view references after the superclass constructor; there is no data to
   * initialise.
   */
  protected SearchInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton btnClear, ImageButton btnSearch, EditText etSearchKeyword,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etSearchKeyword = etSearchKeyword;
    this.tvTag = tvTag;
  }

  @NonNull
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component now and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // root is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this layout id, either here or in the overload below.
    return ViewDataBinding.<SearchInputViewBinding>inflateInternal(inflater, R.layout.search_input_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchInputViewBinding>inflateInternal(inflater, R.layout.search_input_view, null, false, component);
  }

  public static SearchInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for search_input_view; the view must have been built from that layout.
    return (SearchInputViewBinding)bind(component, view, R.layout.search_input_view);
  }
}
