/*
 * Wraps the header list layout so callers get its RecyclerView and ZContentHeader as typed,
 * non-null fields. inflate places the layout inside a caller's parent and passes that parent to
 * bind. bind either builds the binding or throws, naming the first required view it could not
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.z_components.header.content.ZContentHeader;

public final class HeaderListBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final RecyclerView listView;

    @androidx.annotation.NonNull
    public final ZContentHeader header;

    /**
     * Private, so bind is the only way in, and each field is set once from a lookup that was
     * already checked for null.
     */
    private HeaderListBinding(@androidx.annotation.NonNull View rootView,
        @androidx.annotation.NonNull RecyclerView listView, @androidx.annotation.NonNull ZContentHeader header) {
      this.rootView = rootView;
      this.listView = listView;
      this.header = header;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
      return rootView;
    }

    @androidx.annotation.NonNull
    public static HeaderListBinding bind(@androidx.annotation.NonNull View rootView) {
      // Each lookup records its id so the failure message can name the missing view.
      int id;
      // A null lookup breaks out before the return, so id keeps the failing lookup's value; with
      // list_view found but header absent, id holds R2.Id.header and the message names header.
      missingId: {
        id = R2.Id.list_view;
        RecyclerView listView = ViewFinder.findDescendantById(rootView, id);
        if (listView == null) {
          break missingId;
        }

        id = R2.Id.header;
        ZContentHeader header = ViewFinder.findDescendantById(rootView, id);
        if (header == null) {
          break missingId;
        }

        return new HeaderListBinding(rootView, listView, header);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static HeaderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the new views to parent, so bind searches from parent
      // and getRoot returns the parent rather than the inflated layout.
      inflater.inflate(R2.Layout2.header_list, parent);
      return bind(parent);
    }
}
