/*
 * Wraps an icon-and-caption layout, giving typed fields for its ImageView and TextView. inflate
 * places the layout in a parent and binds that parent. bind checks the icon id, then the caption
 * id, and throws a NullPointerException naming the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelribex.design.DesignResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
	@NonNull
	private final View root;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView captionText;

	private ImageTextBinding(
	@NonNull View root,
	@NonNull ImageView icon,
	@NonNull TextView captionText) {
		this.root = root;
		this.icon = icon;
		this.captionText = captionText;
	}

	/**
	 * With only two views the labeled block still applies. A missing icon stops the search before
	 * the caption is looked up, so the message names icon even if both views are gone.
	 */
	public static @NonNull ImageTextBinding bind(@NonNull View rootView) {
		int id;
		// A missing view leaves the block with its id kept for the error message.
		missingId: {
			id = DesignResources.id.icon;
			ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = DesignResources.id.icon_caption_text;
			TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (captionText == null) {
				break missingId;
			}

			return new ImageTextBinding(rootView, icon, captionText);
		}

		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static @NonNull ImageTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		inflater.inflate(DesignResources.layout.image_text, parent);
		return bind(parent);
	}

	@Override
	public @NonNull View getRoot() {
		return root;
	}
}
