/*
 * Gathers a small text button, three images, two linear layouts and four texts from the
 * text_button_list layout into one object. bind checks all ten ids in a fixed order, nesting each
 * lookup inside the previous success, and builds the binding only if every one is found; any null
 * ends the chain and throws. inflate attaches the layout to a parent and binds that parent, so
 * getRoot returns the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.pelribex.design.DesignResources;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

/**
 * Binding for text_button_list with ten required views. fourthText is read from the plain text id
 * while the other texts use text_first to text_third, and ivIcon uses icon rather than an
 * icon_first id.
 */
public final class TextButtonListBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final ZTextButtonSmall btTextButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout llComponents;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView tvLine1Text;

  @NonNull
  public final TextView tvLine2Text;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Constructor parameters follow lookup order, but the field names differ: secondIcon becomes
   * ivThumbnail, firstLayout becomes llComponents, and firstText and secondText become tvLine1Text
   * and tvLine2Text.
   */
  private TextButtonListBinding(@NonNull View root, @NonNull ZTextButtonSmall button,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.root = root;
    this.btTextButton = button;
    this.ivIcon = firstIcon;
    this.ivThumbnail = secondIcon;
    this.thirdIcon = thirdIcon;
    this.llComponents = firstLayout;
    this.secondLayout = secondLayout;
    this.tvLine1Text = firstText;
    this.tvLine2Text = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static TextButtonListBinding bind(@NonNull View view) {
    int id;
    // The order is text_button, icon, icon_second, icon_third, layout_first, layout_second,
    // text_first, text_second, text_third, text. Adding or reordering a view means moving its id
    // assignment and its nested check together, so the failure message keeps naming the right id.
    id = DesignResources.id.text_button;
    ZTextButtonSmall button = ViewFinder.findDescendantById(view, id);
    if (button != null) {
      id = DesignResources.id.icon;
      ImageView firstIcon = ViewFinder.findDescendantById(view, id);
      if (firstIcon != null) {
        id = DesignResources.id.icon_second;
        ImageView secondIcon = ViewFinder.findDescendantById(view, id);
        if (secondIcon != null) {
          id = DesignResources.id.icon_third;
          ImageView thirdIcon = ViewFinder.findDescendantById(view, id);
          if (thirdIcon != null) {
            id = DesignResources.id.layout_first;
            LinearLayout firstLayout = ViewFinder.findDescendantById(view, id);
            if (firstLayout != null) {
              id = DesignResources.id.layout_second;
              LinearLayout secondLayout = ViewFinder.findDescendantById(view, id);
              if (secondLayout != null) {
                id = DesignResources.id.text_first;
                TextView firstText = ViewFinder.findDescendantById(view, id);
                if (firstText != null) {
                  id = DesignResources.id.text_second;
                  TextView secondText = ViewFinder.findDescendantById(view, id);
                  if (secondText != null) {
                    id = DesignResources.id.text_third;
                    TextView thirdText = ViewFinder.findDescendantById(view, id);
                    if (thirdText != null) {
                      id = DesignResources.id.text;
                      TextView fourthText = ViewFinder.findDescendantById(view, id);
                      if (fourthText != null) {
                        return new TextButtonListBinding(view, button, firstIcon, secondIcon,
                            thirdIcon, firstLayout, secondLayout, firstText, secondText, thirdText,
                            fourthText);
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
    // id still holds the id of the lookup that returned null. For example, with the first three
    // views present but icon_third absent, the message names icon_third, and layout_first onward
    // are never looked up.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static TextButtonListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent by name before inflating; otherwise bind would be handed null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignResources.layout.text_button_list, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the parent, not a child of the
    // inflated layout.
    return root;
  }
}
