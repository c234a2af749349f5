package bindingadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.presentation.model.LookBookUIModel;
import com.dordedor.zigzag.presentation.ui.lookbook.UxLookBookView;

/**
 * Binding adapters the look book layout calls from its generated binding.
 */
public final class LookBookViewBindingAdapter {
  private LookBookViewBindingAdapter() {
  }

  /**
   * Hands the look book model to the view, which loads its images; null clears it.
   */
  public static void bindItem(@NonNull UxLookBookView view, @Nullable LookBookUIModel item) {
    view.setItem(item);
  }

  /**
   * A tap on the look book reports the view's current model to the handler; a null handler
   * removes the click listener.
   */
  public static void bindClickListener(@NonNull UxLookBookView view, @Nullable ItemClickHandler handler) {
    if (handler == null) {
      view.setOnClickListener(null);
      return;
    }
    view.setOnClickListener(v -> {
      LookBookUIModel item = view.getItem();
      if (item != null) {
        handler.onClick(v, item);
      }
    });
  }
}
