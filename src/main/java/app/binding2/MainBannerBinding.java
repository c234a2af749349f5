/*
 * Binds a layout whose root is itself a MainBannerStyledPlayerView and exposes that one view as
 * both the root and playerView, with no child lookups. Unlike the other bindings here, inflate
 * creates a detached root and attaches it only on request.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.buildinfo.R2;
import app.view2.RootViewProvider;

import com.dordedor.zigzag.component.presentation.view.main_banner.MainBannerStyledPlayerView;

public final class MainBannerBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final MainBannerStyledPlayerView rootView;

    @androidx.annotation.NonNull
    public final MainBannerStyledPlayerView playerView;

    private MainBannerBinding(@androidx.annotation.NonNull MainBannerStyledPlayerView rootView,
        @androidx.annotation.NonNull MainBannerStyledPlayerView playerView) {
      this.rootView = rootView;
      this.playerView = playerView;
    }

    @Override
    @androidx.annotation.NonNull
    public MainBannerStyledPlayerView getRoot() {
      return rootView;
    }

    @androidx.annotation.NonNull
    public static MainBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // With no parent, the inflated root stays detached and no layout params come from a parent.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater take layout params from it
      // without attaching; if attachToParent is true, parent must be non-null or addView fails.
      View root = inflater.inflate(R2.Layout2.main_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static MainBannerBinding bind(@androidx.annotation.NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast throws ClassCastException if the layout's root is another view type; rootView and
      // playerView then hold this same object.
      MainBannerStyledPlayerView playerView = (MainBannerStyledPlayerView) rootView;

      return new MainBannerBinding((MainBannerStyledPlayerView) rootView, playerView);
    }
}
