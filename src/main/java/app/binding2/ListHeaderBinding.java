/*
 * Binds a RecyclerView and a content header from the list header layout. bind searches an existing
 * tree; inflate attaches the layout to a parent first and then binds that parent, which then
 * serves as root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.z_components.header.content.ZContentHeader;

public final class ListHeaderBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZContentHeader header;

  /**
   * Private, so every instance carries both non-null views found by bind.
   */
  private ListHeaderBinding(@NonNull View root, @NonNull RecyclerView recyclerView,
      @NonNull ZContentHeader header) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View root) {
    int id = R2.Id.list_recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantById(root, id);
    if (recyclerView != null) {
      id = R2.Id.content_header;
      ZContentHeader header = (ZContentHeader) ViewFinder.findDescendantById(root, id);
      if (header != null) {
        return new ListHeaderBinding(root, recyclerView, header);
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, they are searched for under parent rather than
    // under a returned view.
    inflater.inflate(R2.Layout2.list_header, parent);
    return bind(parent);
  }
}
