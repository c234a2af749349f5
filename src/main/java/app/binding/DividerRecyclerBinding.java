/*
 * Collects the divider, image and recycler view of the divider_recycler layout into one object.
 * bind runs three lookups in a fixed order under the given view and builds the binding only when
 * all three are found; otherwise it throws, naming the first id that came back empty. inflate
 * attaches the layout to the parent and binds the parent, so getRoot returns that parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.pelribex.design.DesignResources;
import com.pelribex.design.z_components.container.ContainerRecyclerView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public final class DividerRecyclerBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ContainerRecyclerView recyclerView;

  private DividerRecyclerBinding(@NonNull View root, @NonNull ZDividerHorizontal1 divider,
      @NonNull ImageView image, @NonNull ContainerRecyclerView recyclerView) {
    this.root = root;
    this.divider = divider;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DividerRecyclerBinding bind(@NonNull View view) {
    int id;
    // id is reassigned just before each lookup, and the nesting stops at the first null, so at the
    // throw below id holds the failing id. If divider and icon are found but recycler_view is not,
    // the message names recycler_view. The image field is read from the icon id.
    id = DesignResources.id.divider;
    ZDividerHorizontal1 divider = ViewFinder.findDescendantById(view, id);
    if (divider != null) {
      id = DesignResources.id.icon;
      ImageView image = ViewFinder.findDescendantById(view, id);
      if (image != null) {
        id = DesignResources.id.recycler_view;
        ContainerRecyclerView recyclerView = ViewFinder.findDescendantById(view, id);
        if (recyclerView != null) {
          return new DividerRecyclerBinding(view, divider, image, recyclerView);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DividerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignResources.layout.divider_recycler, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
