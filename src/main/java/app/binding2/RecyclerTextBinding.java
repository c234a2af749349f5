/*
 * Binds a layout made of a RecyclerView and an AppCompatTextView to typed fields. bind looks up
 * text_recycler and then recycler_text, and throws a NullPointerException naming the first id not
 * found. inflate attaches the layout to parent and binds parent as the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  private RecyclerTextBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The names are close: text_recycler fills recyclerView, and recycler_text below fills
      // textView.
      id = R2.Id.text_recycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R2.Id.text_recycler);
      if (recyclerView == null) {
        break missingId;
      }

      id = R2.Id.recycler_text;
      // A view under recycler_text must be an AppCompatTextView; a plain TextView would fail this
      // cast with a ClassCastException.
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R2.Id.recycler_text);
      if (textView == null) {
        break missingId;
      }

      return new RecyclerTextBinding(rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because inflate attaches to parent, bind searches parent and getRoot returns parent.
    inflater.inflate(R2.Layout2.recycler_text, parent);
    return bind(parent);
  }
}
