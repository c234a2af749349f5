/*
 * Gives typed access to four child views of a divider row layout: a barrier, a divider, a content
 * row and its text. inflate adds the layout to the caller's parent and binds that parent, and bind
 * can also be used on a view inflated elsewhere. Either way the lookup stops at the first missing
 * id and throws a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.pelribex.design.DesignResources;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DividerRowBinding implements ViewBinding {
	@NonNull
	private final View root;

	@NonNull
	public final Barrier topBarrier;

	@NonNull
	public final ZDividerHorizontal1 divider;

	@NonNull
	public final LinearLayout contentRow;

	@NonNull
	public final TextView labelText;

	private DividerRowBinding(
	@NonNull View root,
	@NonNull Barrier topBarrier,
	@NonNull ZDividerHorizontal1 divider,
	@NonNull LinearLayout contentRow,
	@NonNull TextView labelText) {
		this.root = root;
		this.topBarrier = topBarrier;
		this.divider = divider;
		this.contentRow = contentRow;
		this.labelText = labelText;
	}

	public static @NonNull DividerRowBinding bind(@NonNull View rootView) {
		int id;
		// A missing view leaves the block with its id kept for the error message.
		missingId: {
			// Lookups run in this order, so when several views are missing only the first one is
			// reported. For example, if all four are absent the message names row_top_barrier.
			id = DesignResources.id.row_top_barrier;
			Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
			if (topBarrier == null) {
				break missingId;
			}

			id = DesignResources.id.horizontal_divider;
			ZDividerHorizontal1 divider = (ZDividerHorizontal1) ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = DesignResources.id.content_row;
			LinearLayout contentRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (contentRow == null) {
				break missingId;
			}

			id = DesignResources.id.row_text;
			TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) {
				break missingId;
			}

			return new DividerRowBinding(rootView, topBarrier, divider, contentRow, labelText);
		}

		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static @NonNull DividerRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// The explicit check gives a NullPointerException naming parent, even though the
		// annotation says it cannot be null.
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		inflater.inflate(DesignResources.layout.divider_row, parent);
		// Binding the parent rather than a new child means each id is searched among everything
		// under parent. The first view found with that id is taken, which may be one that parent
		// held before this call.
		return bind(parent);
	}

	@Override
	public @NonNull View getRoot() {
		return root;
	}
}
