/*
 * Binds the single label TextView of the text_item layout. bind fails with a NullPointerException
 * naming label when it is missing. inflate attaches the layout to a parent and binds that parent,
 * so the parent is the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;
import com.pelribex.design.DesignResources;

public final class TextBinding implements RootViewProvider {
  @NonNull
  private final View root;

  @NonNull
  public final TextView label;

  private TextBinding(@NonNull View root, @NonNull TextView label) {
    this.root = root;
    this.label = label;
  }

  @NonNull
  public static TextBinding bind(@NonNull View view) {
    int id;
    id = DesignResources.id.label;
    TextView label = ViewFinder.findDescendantById(view, id);
    if (label != null) {
      return new TextBinding(view, label);
    }
    // There is only one lookup here, so a failure always names the label id.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignResources.layout.text_item, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    // root may be a parent that also holds views other than this layout's.
    return root;
  }
}
