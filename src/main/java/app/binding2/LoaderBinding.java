/*
 * Binds a loader layout with a small button, a ConstraintLayout container, a PinkMiniLoaderView
 * and a message TextView. inflate attaches the layout to a caller's parent and binds from there.
 * bind checks the four children in order and throws on the first missing one, so a binding that is
 * returned has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

public final class LoaderBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final ZButtonTertiaryGraySmall button;

    /**
     * The container is looked up by its own id, separate from the root, so it is a child view and
     * not the value getRoot returns.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final PinkMiniLoaderView loaderView;

    @androidx.annotation.NonNull
    public final TextView messageText;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private LoaderBinding(@androidx.annotation.NonNull View rootView,
        @androidx.annotation.NonNull ZButtonTertiaryGraySmall button,
        @androidx.annotation.NonNull ConstraintLayout container,
        @androidx.annotation.NonNull PinkMiniLoaderView loaderView,
        @androidx.annotation.NonNull TextView messageText) {
      this.rootView = rootView;
      this.button = button;
      this.container = container;
      this.loaderView = loaderView;
      this.messageText = messageText;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
      return rootView;
    }

    @androidx.annotation.NonNull
    public static LoaderBinding bind(@androidx.annotation.NonNull View rootView) {
      // Each lookup records its id so the failure message can name the missing view.
      int id;
      // Each failed check breaks to the lines after this block with id still set to that lookup's
      // id; if only message_text is absent, id is R2.Id.message_text when the exception message is
      // built.
      missingId: {
        id = R2.Id.loader_button;
        ZButtonTertiaryGraySmall button = ViewFinder.findDescendantById(rootView, id);
        if (button == null) {
          break missingId;
        }

        id = R2.Id.container;
        ConstraintLayout container = ViewFinder.findDescendantById(rootView, id);
        if (container == null) {
          break missingId;
        }

        // The loader view is found only after the button and container, so a layout missing all
        // three reports loader_button.
        id = R2.Id.loader_view;
        PinkMiniLoaderView loaderView = ViewFinder.findDescendantById(rootView, id);
        if (loaderView == null) {
          break missingId;
        }

        id = R2.Id.message_text;
        TextView messageText = ViewFinder.findDescendantById(rootView, id);
        if (messageText == null) {
          break missingId;
        }

        // Argument order follows the constructor's parameters: button, container, loaderView, then
        // messageText.
        return new LoaderBinding(rootView, button, container, loaderView,
            messageText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static LoaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // Attaching the layout to parent means bind searches the parent, so getRoot returns that
      // parent rather than the inflated layout.
      inflater.inflate(R2.Layout2.loader, parent);
      return bind(parent);
    }
}
