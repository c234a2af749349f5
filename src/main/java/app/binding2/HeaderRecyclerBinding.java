/*
 * Binds a layout made of a content header and a RecyclerView to typed fields. bind finds
 * header_recycler first, then recycler_header, and throws a NullPointerException naming whichever
 * is missing first. inflate attaches the layout to parent and binds parent as the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.pelribex.design.z_components.header.content.ZContentHeader;

public final class HeaderRecyclerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZContentHeader contentHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike HeaderRecyclerListBinding, this constructor takes the RecyclerView before the header;
   * the two types differ, so a swap would not compile.
   */
  private HeaderRecyclerBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull ZContentHeader contentHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentHeader = contentHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R2.Id.header_recycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R2.Id.header_recycler);
      if (recyclerView == null) {
        break missingId;
      }

      // The close names are easy to mix up: recycler_header fills contentHeader, while
      // header_recycler filled recyclerView.
      id = R2.Id.recycler_header;
      ZContentHeader contentHeader = (ZContentHeader) ViewBindings.findChildViewById(rootView, R2.Id.recycler_header);
      if (contentHeader == null) {
        break missingId;
      }

      return new HeaderRecyclerBinding(rootView, recyclerView, contentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent is bound, not the inflated child, so getRoot returns parent.
    inflater.inflate(R2.Layout2.header_recycler, parent);
    return bind(parent);
  }
}
