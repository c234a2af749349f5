/*
 * Gives typed access to the single button of the button_item layout. bind looks the button up
 * under a given view and keeps that view as root, throwing if the button is absent. inflate adds
 * the layout to a parent and then binds the parent itself, so the parent becomes the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.pelribex.design.DesignResources;

public final class ButtonBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final AppCompatButton button;

  private ButtonBinding(@NonNull View root, @NonNull AppCompatButton button) {
    this.root = root;
    this.button = button;
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View view) {
    int id;
    id = DesignResources.id.button;
    AppCompatButton button = ViewFinder.findDescendantById(view, id);
    if (button != null) {
      return new ButtonBinding(view, button);
    }
    String resourceName = view.getResources().getResourceName(id);
    // The exception carries the resource name of the id that failed, here the button id, rather
    // than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignResources.layout.button_item, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
