/*
 * Binds a product grid view, a plain RecyclerView and a content header from the product grid
 * header layout. bind finds all three under a root and fails on the first missing one. inflate
 * attaches the layout to a parent and then binds that parent, so the parent serves as root.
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

import com.dordedor.zigzag.component.presentation.view.product_grid.ProductGridRecyclerview;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public final class ProductGridHeaderBinding implements RootViewProvider {
  @NonNull
  private final View root;

  /**
   * Found under product_grid, separately from recyclerView, which is looked up under
   * recycler_view.
   */
  @NonNull
  public final ProductGridRecyclerview productGrid;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under content_header, the last of the three ids searched.
   */
  @NonNull
  public final ZContentHeader header;

  /**
   * Private, so all three fields come from one successful bind.
   */
  private ProductGridHeaderBinding(@NonNull View root, @NonNull ProductGridRecyclerview productGrid,
      @NonNull RecyclerView recyclerView, @NonNull ZContentHeader header) {
    this.root = root;
    this.productGrid = productGrid;
    this.recyclerView = recyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductGridHeaderBinding bind(@NonNull View root) {
    int id = R2.Id.product_grid;
    ProductGridRecyclerview productGrid = (ProductGridRecyclerview) ViewFinder.findDescendantById(root, id);
    if (productGrid != null) {
      id = R2.Id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantById(root, id);
      if (recyclerView != null) {
        id = R2.Id.content_header;
        ZContentHeader header = (ZContentHeader) ViewFinder.findDescendantById(root, id);
        if (header != null) {
          return new ProductGridHeaderBinding(root, productGrid, recyclerView, header);
        }
      }
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ProductGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what lets the next line find the new views under parent.
    inflater.inflate(R2.Layout2.product_grid_header, parent);
    return bind(parent);
  }
}
