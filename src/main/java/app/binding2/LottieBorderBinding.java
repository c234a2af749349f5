/*
 * Binds seven views of a bordered card: a title, an image, two infinite Lottie views, two more
 * text views and a border animation view. bind looks them up in a fixed order and builds the
 * binding only when all seven are present. inflate attaches the lottie border layout to the given
 * parent and binds that parent, so the parent becomes the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.dordedor.zigzag.component.presentation.view.BorderAnimationView;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;

public final class LottieBorderBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final TextView titleText;

  /**
   * Found under border_image.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final InfiniteLottieView firstLottieView;

  @NonNull
  public final InfiniteLottieView secondLottieView;

  /**
   * Found under lottie_text, which sits beside the Lottie views in the lookup order.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Found under the generic text id rather than an id named for its position.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final BorderAnimationView borderView;

  /**
   * Private, so the seven fields are set only from a fully successful bind.
   */
  private LottieBorderBinding(@NonNull View root, @NonNull TextView titleText,
      @NonNull ImageView imageView, @NonNull InfiniteLottieView firstLottieView,
      @NonNull InfiniteLottieView secondLottieView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull BorderAnimationView borderView) {
    this.root = root;
    this.titleText = titleText;
    this.imageView = imageView;
    this.firstLottieView = firstLottieView;
    this.secondLottieView = secondLottieView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.borderView = borderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LottieBorderBinding bind(@NonNull View root) {
    int id = R2.Id.title_text;
    TextView titleText = (TextView) ViewFinder.findDescendantById(root, id);
    if (titleText != null) {
      id = R2.Id.border_image;
      ImageView imageView = (ImageView) ViewFinder.findDescendantById(root, id);
      if (imageView != null) {
        id = R2.Id.first_lottie;
        InfiniteLottieView firstLottieView = (InfiniteLottieView) ViewFinder.findDescendantById(root, id);
        if (firstLottieView != null) {
          id = R2.Id.second_lottie;
          InfiniteLottieView secondLottieView = (InfiniteLottieView) ViewFinder.findDescendantById(root, id);
          if (secondLottieView != null) {
            id = R2.Id.lottie_text;
            TextView firstText = (TextView) ViewFinder.findDescendantById(root, id);
            if (firstText != null) {
              id = R2.Id.text;
              TextView secondText = (TextView) ViewFinder.findDescendantById(root, id);
              if (secondText != null) {
                id = R2.Id.border_view;
                BorderAnimationView borderView = (BorderAnimationView) ViewFinder.findDescendantById(root, id);
                if (borderView != null) {
                  return new LottieBorderBinding(root, titleText, imageView, firstLottieView, secondLottieView, firstText, secondText, borderView);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LottieBorderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the following bind searches parent for all seven ids.
    inflater.inflate(R2.Layout2.lottie_border, parent);
    return bind(parent);
  }
}
