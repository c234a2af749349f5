/*
 * Binds a layout containing a single TextView with id text. With only one view there is no labeled
 * block: bind throws a NullPointerException naming the id as soon as it is missing. inflate adds
 * the layout to the parent and binds the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelribex.design.DesignResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {
	@NonNull
	private final View root;

	@NonNull
	public final TextView text;

	private SingleTextBinding(
	@NonNull View root,
	@NonNull TextView text) {
		this.root = root;
		this.text = text;
	}

	public static @NonNull SingleTextBinding bind(@NonNull View rootView) {
		int id = DesignResources.id.text;
		TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (text == null) {
			String resourceName = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		return new SingleTextBinding(rootView, text);
	}

	public static @NonNull SingleTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		// The parent becomes the binding root, so getRoot returns the caller's ViewGroup.
		inflater.inflate(DesignResources.layout.single_text, parent);
		return bind(parent);
	}

	@Override
	public @NonNull View getRoot() {
		return root;
	}
}
