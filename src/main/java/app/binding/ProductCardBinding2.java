/*
 * Binds a product card layout made of a metadata view, a thumbnail view and two ViewStub
 * placeholders. inflate adds the layout to the caller's parent and binds that parent. bind needs
 * all four ids to resolve under the root. Otherwise it throws a NullPointerException naming the
 * first one missing, checked in the order metadata, thumbnail, metadata_stub, thumbnail_stub.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.pelribex.design.DesignResources;
import com.pelribex.design.z_components.product.base.ZProductCardMetadata;
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding2 implements ViewBinding {
	@NonNull
	private final View root;

	@NonNull
	public final ZProductCardMetadata metadata;

	@NonNull
	public final ZProductCardThumbnail thumbnail;

	/**
	 * A ViewStub removes itself from the hierarchy when inflated, so bind succeeds only while both
	 * stubs are still uninflated. Binding again after the metadata stub is inflated fails at
	 * metadata_stub.
	 */
	@NonNull
	public final ViewStub metadataStub;

	@NonNull
	public final ViewStub thumbnailStub;

	private ProductCardBinding2(
	@NonNull View root,
	@NonNull ZProductCardMetadata metadata,
	@NonNull ZProductCardThumbnail thumbnail,
	@NonNull ViewStub metadataStub,
	@NonNull ViewStub thumbnailStub) {
		this.root = root;
		this.metadata = metadata;
		this.thumbnail = thumbnail;
		this.metadataStub = metadataStub;
		this.thumbnailStub = thumbnailStub;
	}

	public static @NonNull ProductCardBinding2 bind(@NonNull View rootView) {
		int id;
		// A missing view leaves the block with its id kept for the error message.
		missingId: {
			// metadata and thumbnail are cast to the design library's card classes. A different
			// view under either id throws ClassCastException rather than the missing-view error.
			id = DesignResources.id.metadata;
			ZProductCardMetadata metadata = (ZProductCardMetadata) ViewBindings.findChildViewById(rootView, id);
			if (metadata == null) {
				break missingId;
			}

			id = DesignResources.id.thumbnail;
			ZProductCardThumbnail thumbnail = (ZProductCardThumbnail) ViewBindings.findChildViewById(rootView, id);
			if (thumbnail == null) {
				break missingId;
			}

			id = DesignResources.id.metadata_stub;
			ViewStub metadataStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
			if (metadataStub == null) {
				break missingId;
			}

			id = DesignResources.id.thumbnail_stub;
			ViewStub thumbnailStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
			if (thumbnailStub == null) {
				break missingId;
			}

			return new ProductCardBinding2(rootView, metadata, thumbnail, metadataStub, thumbnailStub);
		}

		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static @NonNull ProductCardBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		// The layout's views join parent, and parent becomes this binding's root.
		inflater.inflate(DesignResources.layout.product_card, parent);
		return bind(parent);
	}

	@Override
	public @NonNull View getRoot() {
		return root;
	}
}
