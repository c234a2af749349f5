/*
 * Binds ten views of a product carousel card into final fields. These include a gray tertiary
 * button, a plain button, an image, a white mini loader, the carousel itself, a ConstraintLayout,
 * three text views and a FrameLayout. bind searches them in a fixed order and creates the binding
 * only when none is missing, reporting the first missing one by resource name. inflate attaches
 * the product carousel layout to a parent and binds that parent, which becomes the root returned
 * by getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView;
import com.dordedor.zigzag.ui.overlay.loader_view.WhiteMiniLoaderView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

public final class ProductCarouselBinding implements RootViewProvider {
  /**
   * The view all ten lookups searched from. After inflate it is the caller's parent.
   */
  @NonNull
  private final View root;

  /**
   * Found under tertiary_button, the first id searched.
   */
  @NonNull
  public final ZButtonTertiaryGrayMedium tertiaryButton;

  /**
   * Found under the button id.
   */
  @NonNull
  public final Button button;

  /**
   * Found under image_view.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Found under loader_view.
   */
  @NonNull
  public final WhiteMiniLoaderView loaderView;

  /**
   * Found under product_carousel.
   */
  @NonNull
  public final ProductCarouselView carouselView;

  /**
   * Found under constraint_layout and exposed directly, so callers can reach the container as well
   * as its contents.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Found under first_text; secondText and thirdText follow from second_text and third_text in
   * that order.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Found under frame_layout, the last id searched, so it is reported only when all nine earlier
   * views are present.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Private, so every instance holds ten non-null views from a single successful bind.
   */
  private ProductCarouselBinding(@NonNull View root,
      @NonNull ZButtonTertiaryGrayMedium tertiaryButton, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull WhiteMiniLoaderView loaderView,
      @NonNull ProductCarouselView carouselView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull FrameLayout frameLayout) {
    this.root = root;
    this.tertiaryButton = tertiaryButton;
    this.button = button;
    this.imageView = imageView;
    this.loaderView = loaderView;
    this.carouselView = carouselView;
    this.constraintLayout = constraintLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductCarouselBinding bind(@NonNull View root) {
    int id = R2.Id.tertiary_button;
    ZButtonTertiaryGrayMedium tertiaryButton = (ZButtonTertiaryGrayMedium) ViewFinder.findDescendantById(root, id);
    if (tertiaryButton != null) {
      id = R2.Id.button;
      Button button = (Button) ViewFinder.findDescendantById(root, id);
      if (button != null) {
        id = R2.Id.image_view;
        ImageView imageView = (ImageView) ViewFinder.findDescendantById(root, id);
        if (imageView != null) {
          id = R2.Id.loader_view;
          WhiteMiniLoaderView loaderView = (WhiteMiniLoaderView) ViewFinder.findDescendantById(root, id);
          if (loaderView != null) {
            id = R2.Id.product_carousel;
            ProductCarouselView carouselView = (ProductCarouselView) ViewFinder.findDescendantById(root, id);
            if (carouselView != null) {
              id = R2.Id.constraint_layout;
              ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findDescendantById(root, id);
              if (constraintLayout != null) {
                id = R2.Id.first_text;
                TextView firstText = (TextView) ViewFinder.findDescendantById(root, id);
                if (firstText != null) {
                  id = R2.Id.second_text;
                  TextView secondText = (TextView) ViewFinder.findDescendantById(root, id);
                  if (secondText != null) {
                    id = R2.Id.third_text;
                    TextView thirdText = (TextView) ViewFinder.findDescendantById(root, id);
                    if (thirdText != null) {
                      id = R2.Id.frame_layout;
                      FrameLayout frameLayout = (FrameLayout) ViewFinder.findDescendantById(root, id);
                      if (frameLayout != null) {
                        return new ProductCarouselBinding(root, tertiaryButton, button, imageView, loaderView, carouselView, constraintLayout, firstText, secondText, thirdText, frameLayout);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the failing numeric id into its full resource name for the exception text.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails here with a clear message rather than inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind must search parent for them.
    inflater.inflate(R2.Layout2.product_carousel, parent);
    return bind(parent);
  }
}
