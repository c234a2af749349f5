/*
 * Gives typed access to four views of a carousel section: a gray tertiary button, a content
 * header, a product carousel and a white mini loader. The views are found once, so callers do not
 * search the tree again. inflate adds the layout's views directly into the given parent and then
 * calls bind on that parent, so the parent becomes the binding's root. bind requires all four
 * views and stops at the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView;
import com.dordedor.zigzag.ui.overlay.loader_view.WhiteMiniLoaderView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public final class CarouselHeaderBinding implements RootViewProvider {
  /**
   * The view the lookups started from. After inflate this is the caller's parent, not a newly
   * created child.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ZButtonTertiaryGrayMedium button;

  @NonNull
  public final ZContentHeader header;

  @NonNull
  public final ProductCarouselView carouselView;

  @NonNull
  public final WhiteMiniLoaderView loaderView;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private CarouselHeaderBinding(@NonNull View root,
      @NonNull ZButtonTertiaryGrayMedium button, @NonNull ZContentHeader header,
      @NonNull ProductCarouselView carouselView, @NonNull WhiteMiniLoaderView loaderView) {
    this.root = root;
    this.button = button;
    this.header = header;
    this.carouselView = carouselView;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CarouselHeaderBinding bind(@NonNull View root) {
    int id = R2.Id.tertiary_button;
    ZButtonTertiaryGrayMedium button = (ZButtonTertiaryGrayMedium) ViewFinder.findDescendantById(root, id);
    if (button != null) {
      id = R2.Id.carousel_header;
      ZContentHeader header = (ZContentHeader) ViewFinder.findDescendantById(root, id);
      if (header != null) {
        id = R2.Id.product_carousel;
        ProductCarouselView carouselView = (ProductCarouselView) ViewFinder.findDescendantById(root, id);
        if (carouselView != null) {
          id = R2.Id.carousel_loader_view;
          WhiteMiniLoaderView loaderView = (WhiteMiniLoaderView) ViewFinder.findDescendantById(root, id);
          if (loaderView != null) {
            return new CarouselHeaderBinding(root, button, header, carouselView, loaderView);
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static CarouselHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a clear message, because the non-null annotation does not stop a
    // null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind searches
    // parent.
    inflater.inflate(R2.Layout2.carousel_header, parent);
    return bind(parent);
  }
}
