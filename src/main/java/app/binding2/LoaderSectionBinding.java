/*
 * Binds a loading section made of two buttons, a constraint Group, a circle image, two linear
 * layouts, a RecyclerView, eight texts and a loader view to typed final fields. bind checks all
 * sixteen ids in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that carries its resource name. inflate attaches the layout to parent and then binds parent, so
 * parent is the root returned by getRoot. No fields change after construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

public final class LoaderSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KSCircleImageView circleImage;

  /**
   * A ConstraintLayout Group is found by id like any other child here; it is held in this field
   * like the other views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ZButtonPrimarySmall primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZButtonTertiaryGrayLarge tertiaryButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  /**
   * The loader view is the last id checked in bind, so it is reported only when all fifteen
   * earlier views were found.
   */
  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  /**
   * The parameter order differs from the field order. text1 to text8 share one type and
   * layoutFirst and layoutSecond share another, so a swap among them compiles and binds the wrong
   * view; the call in bind must keep each argument in its matching slot.
   */
  private LoaderSectionBinding(@NonNull View rootView,
      @NonNull ZButtonTertiaryGrayLarge tertiaryButton,
      @NonNull ZButtonPrimarySmall primaryButton, @NonNull Group group,
      @NonNull KSCircleImageView circleImage, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull RecyclerView recyclerView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8,
      @NonNull PinkMiniLoaderView loaderView) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.group = group;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.tertiaryButton = tertiaryButton;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.loaderView = loaderView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderSectionBinding bind(@NonNull View rootView) {
    int id;
    // The order of the sixteen lookups fixes which id is named when several are absent: with
    // primary_button and loader_text3 both missing, the message names primary_button.
    missingId: {
      id = R2.Id.tertiary_button;
      ZButtonTertiaryGrayLarge tertiaryButton = (ZButtonTertiaryGrayLarge) ViewBindings.findChildViewById(rootView, R2.Id.tertiary_button);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R2.Id.primary_button;
      ZButtonPrimarySmall primaryButton = (ZButtonPrimarySmall) ViewBindings.findChildViewById(rootView, R2.Id.primary_button);
      if (primaryButton == null) {
        break missingId;
      }

      id = R2.Id.group;
      // If the view under R2.Id.group is not a Group, the cast throws a ClassCastException, not
      // the missing-id error.
      Group group = (Group) ViewBindings.findChildViewById(rootView, R2.Id.group);
      if (group == null) {
        break missingId;
      }

      id = R2.Id.loader_circle_image;
      KSCircleImageView circleImage = (KSCircleImageView) ViewBindings.findChildViewById(rootView, R2.Id.loader_circle_image);
      if (circleImage == null) {
        break missingId;
      }

      id = R2.Id.layout_first;
      LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, R2.Id.layout_first);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R2.Id.layout_second;
      LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, R2.Id.layout_second);
      if (layoutSecond == null) {
        break missingId;
      }

      // recycler_view is also the id used by HeaderRecyclerListBinding; here it is looked up only
      // under this binding's root.
      id = R2.Id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R2.Id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R2.Id.loader_text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.loader_text1);
      if (text1 == null) {
        break missingId;
      }

      id = R2.Id.loader_text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.loader_text2);
      if (text2 == null) {
        break missingId;
      }

      id = R2.Id.loader_text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.loader_text3);
      if (text3 == null) {
        break missingId;
      }

      id = R2.Id.loader_text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.loader_text4);
      if (text4 == null) {
        break missingId;
      }

      id = R2.Id.loader_text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.loader_text5);
      if (text5 == null) {
        break missingId;
      }

      id = R2.Id.loader_text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.loader_text6);
      if (text6 == null) {
        break missingId;
      }

      id = R2.Id.loader_text7;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.loader_text7);
      if (text7 == null) {
        break missingId;
      }

      id = R2.Id.loader_text8;
      TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, R2.Id.loader_text8);
      if (text8 == null) {
        break missingId;
      }

      id = R2.Id.loader_view;
      PinkMiniLoaderView loaderView = (PinkMiniLoaderView) ViewBindings.findChildViewById(rootView, R2.Id.loader_view);
      if (loaderView == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup that returned null has
      // already left the block.
      return new LoaderSectionBinding(rootView, tertiaryButton, primaryButton, group, circleImage, layoutFirst, layoutSecond, recyclerView, text1, text2, text3, text4, text5, text6, text7, text8, loaderView);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so this check makes a null parent fail with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the section to it, which is why
    // parent is the view bound next.
    inflater.inflate(R2.Layout2.loader_section, parent);
    return bind(parent);
  }
}
