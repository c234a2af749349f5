/*
 * Binds a carousel layout with a two-line horizontal scroll view, a product carousel and a content
 * header to typed final fields. bind checks two_line_scroll, product_carousel and carousel_header
 * in that order and throws a NullPointerException with the resource name of the first one missing.
 * inflate attaches the layout to parent and binds parent as the root. Some field names differ from
 * both the ids and the constructor parameters.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.dordedor.zigzag.component.presentation.view.TwoLineHorizontalScrollView;
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public final class ScrollCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZContentHeader zContentHeader;

  @NonNull
  public final ProductCarouselView productCarousel;

  /**
   * chipScrollView is filled from the view with id two_line_scroll, passed to the constructor as
   * twoLineScroll.
   */
  @NonNull
  public final TwoLineHorizontalScrollView chipScrollView;

  /**
   * The constructor parameters are named differently from the fields and come in reverse field
   * order; the three types differ, so a swapped argument would not compile.
   */
  private ScrollCarouselBinding(@NonNull View rootView,
      @NonNull TwoLineHorizontalScrollView twoLineScroll,
      @NonNull ProductCarouselView productCarousel, @NonNull ZContentHeader contentHeader) {
    this.rootView = rootView;
    this.zContentHeader = contentHeader;
    this.productCarousel = productCarousel;
    this.chipScrollView = twoLineScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If two_line_scroll is absent, the other two ids are never looked up and the exception
      // names two_line_scroll.
      id = R2.Id.two_line_scroll;
      TwoLineHorizontalScrollView twoLineScroll = (TwoLineHorizontalScrollView) ViewBindings.findChildViewById(rootView, R2.Id.two_line_scroll);
      if (twoLineScroll == null) {
        break missingId;
      }

      id = R2.Id.product_carousel;
      // A view under product_carousel that is not a ProductCarouselView fails this cast with a
      // ClassCastException, not the missing-id message.
      ProductCarouselView productCarousel = (ProductCarouselView) ViewBindings.findChildViewById(rootView, R2.Id.product_carousel);
      if (productCarousel == null) {
        break missingId;
      }

      // The zContentHeader field is filled from carousel_header.
      id = R2.Id.carousel_header;
      ZContentHeader contentHeader = (ZContentHeader) ViewBindings.findChildViewById(rootView, R2.Id.carousel_header);
      if (contentHeader == null) {
        break missingId;
      }

      return new ScrollCarouselBinding(rootView, twoLineScroll, productCarousel, contentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the carousel to parent, so the bind call that follows
    // finds its three views inside parent.
    inflater.inflate(R2.Layout2.scroll_carousel, parent);
    return bind(parent);
  }
}
