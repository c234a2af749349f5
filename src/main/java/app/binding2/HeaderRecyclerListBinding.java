/*
 * Binds a layout made of a content header and a RecyclerView to typed fields, looking up
 * list_header and then recycler_view. A missing id ends bind with a NullPointerException carrying
 * that id's resource name. inflate attaches the layout to parent and binds parent, so parent is
 * the root.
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

public final class HeaderRecyclerListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZContentHeader contentHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private HeaderRecyclerListBinding(@NonNull View rootView, @NonNull ZContentHeader contentHeader,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentHeader = contentHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecyclerListBinding bind(@NonNull View rootView) {
    int id;
    // Only one id can be reported: if list_header is missing, recycler_view is never looked up.
    missingId: {
      id = R2.Id.list_header;
      ZContentHeader contentHeader = (ZContentHeader) ViewBindings.findChildViewById(rootView, R2.Id.list_header);
      if (contentHeader == null) {
        break missingId;
      }

      id = R2.Id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R2.Id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new HeaderRecyclerListBinding(rootView, contentHeader, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs at run time, since @NonNull is only an annotation; a null parent fails with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the following bind finds the new header and
    // list inside parent.
    inflater.inflate(R2.Layout2.header_recycler_list, parent);
    return bind(parent);
  }
}
