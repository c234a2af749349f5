/*
 * Gives typed access to a layout holding a button, two RecyclerViews and a ZContentHeader. inflate
 * adds the layout under a caller's parent and then binds from that parent. bind resolves all four
 * children in a fixed order and throws if any is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public final class ListWithHeaderBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final ZButtonTertiaryGrayMedium button;

    @androidx.annotation.NonNull
    public final RecyclerView listView;

    /**
     * Both lists share the RecyclerView type, so listView and secondListView differ only by the id
     * each was found under.
     */
    @androidx.annotation.NonNull
    public final RecyclerView secondListView;

    @androidx.annotation.NonNull
    public final ZContentHeader header;

    /**
     * listView and secondListView are the same type, so swapping them in a call would still
     * compile; the order here must match the call in bind.
     */
    private ListWithHeaderBinding(@androidx.annotation.NonNull View rootView,
        @androidx.annotation.NonNull ZButtonTertiaryGrayMedium button,
        @androidx.annotation.NonNull RecyclerView listView,
        @androidx.annotation.NonNull RecyclerView secondListView,
        @androidx.annotation.NonNull ZContentHeader header) {
      this.rootView = rootView;
      this.button = button;
      this.listView = listView;
      this.secondListView = secondListView;
      this.header = header;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
      return rootView;
    }

    @androidx.annotation.NonNull
    public static ListWithHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
      // Each lookup records its id so the failure message can name the missing view.
      int id;
      // Lookups stop at the first null, so only one missing view is reported per call even if
      // several are absent.
      missingId: {
        // The button is checked first, so a layout missing both the button and the header is
        // reported as missing the button.
        id = R2.Id.list_with_header_button;
        ZButtonTertiaryGrayMedium button = ViewFinder.findDescendantById(rootView, id);
        if (button == null) {
          break missingId;
        }

        id = R2.Id.list_view;
        RecyclerView listView = ViewFinder.findDescendantById(rootView, id);
        if (listView == null) {
          break missingId;
        }

        id = R2.Id.second_list_view;
        RecyclerView secondListView = ViewFinder.findDescendantById(rootView, id);
        if (secondListView == null) {
          break missingId;
        }

        id = R2.Id.header;
        ZContentHeader header = ViewFinder.findDescendantById(rootView, id);
        if (header == null) {
          break missingId;
        }

        // This is reached only after all four lookups return non-null views, which keeps the
        // NonNull fields true.
        return new ListWithHeaderBinding(rootView, button, listView, secondListView,
            header);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ListWithHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The layout is attached to parent, and the resulting binding's root is that parent.
      inflater.inflate(R2.Layout2.list_with_header, parent);
      return bind(parent);
    }
}
