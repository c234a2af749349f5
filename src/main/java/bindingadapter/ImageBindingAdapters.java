package bindingadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding adapters the pagination layouts call from their generated bindings.
 */
public final class ImageBindingAdapters {
  private ImageBindingAdapters() {
  }

  /**
   * Makes the view clickable only when the bound value is true; null counts as false.
   */
  public static void bindClickable(@NonNull View view, @Nullable Boolean clickable) {
    view.setClickable(clickable != null && clickable);
  }
}
