/*
 * Holds typed references to the thirty views of a product list item: text fields, layout rows,
 * barriers, images, a flexbox of tags, a color chip container and a divider. inflate adds the
 * layout to the caller's parent and binds that parent, so getRoot returns the parent. bind looks
 * up the ids one after another and casts each to its field type. The first id that resolves to
 * nothing ends the search, and its resource name goes into a NullPointerException. Only a full set
 * of views reaches the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.DesignResources;
import com.pelribex.design.ks_components.divider.KSDivider;
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView;
import com.pelribex.design.z_components.product.base.metadata.color_chip.ColorChipContainerView;
import com.pelribex.design.z_components.text.ZTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding implements ViewBinding {
	@NonNull
	private final View root;

	@NonNull
	public final TextView labelText;

	/**
	 * barrier, bottomBarrier and topBarrier are ConstraintLayout helper views. bind requires them
	 * as strictly as the views that draw.
	 */
	@NonNull
	public final Barrier barrier;

	/**
	 * Typed as the design library's ColorChipContainerView, so the view under color_chips must be
	 * that class or a subclass.
	 */
	@NonNull
	public final ColorChipContainerView colorChips;

	@NonNull
	public final ZDecorationContainerView decorationContainer;

	@NonNull
	public final LinearLayout infoRow;

	/**
	 * priceLayout and contentLayout are two ConstraintLayouts with separate ids. If either is
	 * missing, the whole bind fails.
	 */
	@NonNull
	public final ConstraintLayout priceLayout;

	@NonNull
	public final LinearLayout badgeRow;

	@NonNull
	public final LinearLayout optionRow;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final LinearLayout detailRow;

	@NonNull
	public final LinearLayout footerRow;

	@NonNull
	public final ImageView firstImage;

	@NonNull
	public final ImageView secondImage;

	@NonNull
	public final Barrier bottomBarrier;

	@NonNull
	public final LinearLayout tagRow;

	/**
	 * FlexboxLayout comes from the Google flexbox library, so the layout must declare that class
	 * under flex_tags.
	 */
	@NonNull
	public final FlexboxLayout flexTags;

	@NonNull
	public final Barrier topBarrier;

	@NonNull
	public final KSDivider divider;

	@NonNull
	public final LinearLayout actionRow;

	@NonNull
	public final TextView valueText;

	@NonNull
	public final TextView captionText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView originText;

	@NonNull
	public final TextView discountText;

	@NonNull
	public final TextView ratingText;

	@NonNull
	public final TextView reviewText;

	@NonNull
	public final TextView shippingText;

	@NonNull
	public final TextView stockText;

	/**
	 * This is the only text field typed as ZTextView. The other text fields are plain TextView
	 * references.
	 */
	@NonNull
	public final ZTextView badgeText;

	@NonNull
	public final TextView extraText;

	/**
	 * Private, so instances come only from bind, which has already checked every argument for
	 * null.
	 */
	private ProductItemBinding(
	@NonNull View root,
	@NonNull TextView labelText,
	@NonNull Barrier barrier,
	@NonNull ColorChipContainerView colorChips,
	@NonNull ZDecorationContainerView decorationContainer,
	@NonNull LinearLayout infoRow,
	@NonNull ConstraintLayout priceLayout,
	@NonNull LinearLayout badgeRow,
	@NonNull LinearLayout optionRow,
	@NonNull ConstraintLayout contentLayout,
	@NonNull LinearLayout detailRow,
	@NonNull LinearLayout footerRow,
	@NonNull ImageView firstImage,
	@NonNull ImageView secondImage,
	@NonNull Barrier bottomBarrier,
	@NonNull LinearLayout tagRow,
	@NonNull FlexboxLayout flexTags,
	@NonNull Barrier topBarrier,
	@NonNull KSDivider divider,
	@NonNull LinearLayout actionRow,
	@NonNull TextView valueText,
	@NonNull TextView captionText,
	@NonNull TextView priceText,
	@NonNull TextView originText,
	@NonNull TextView discountText,
	@NonNull TextView ratingText,
	@NonNull TextView reviewText,
	@NonNull TextView shippingText,
	@NonNull TextView stockText,
	@NonNull ZTextView badgeText,
	@NonNull TextView extraText) {
		this.root = root;
		this.labelText = labelText;
		this.barrier = barrier;
		this.colorChips = colorChips;
		this.decorationContainer = decorationContainer;
		this.infoRow = infoRow;
		this.priceLayout = priceLayout;
		this.badgeRow = badgeRow;
		this.optionRow = optionRow;
		this.contentLayout = contentLayout;
		this.detailRow = detailRow;
		this.footerRow = footerRow;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.bottomBarrier = bottomBarrier;
		this.tagRow = tagRow;
		this.flexTags = flexTags;
		this.topBarrier = topBarrier;
		this.divider = divider;
		this.actionRow = actionRow;
		this.valueText = valueText;
		this.captionText = captionText;
		this.priceText = priceText;
		this.originText = originText;
		this.discountText = discountText;
		this.ratingText = ratingText;
		this.reviewText = reviewText;
		this.shippingText = shippingText;
		this.stockText = stockText;
		this.badgeText = badgeText;
		this.extraText = extraText;
	}

	/**
	 * The thirty lookups run in field order. For example, a layout without stock_text passes the
	 * first twenty-seven checks and breaks at stock_text. The message then names stock_text even
	 * if badge_text and extra_text are also missing.
	 */
	public static @NonNull ProductItemBinding bind(@NonNull View rootView) {
		// id is reassigned before every lookup, so after a break it still names the view that was
		// not found.
		int id;
		// A missing view leaves the block with its id kept for the error message.
		missingId: {
			id = DesignResources.id.label_text;
			TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) {
				break missingId;
			}

			id = DesignResources.id.barrier;
			Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = DesignResources.id.color_chips;
			ColorChipContainerView colorChips = (ColorChipContainerView) ViewBindings.findChildViewById(rootView, id);
			if (colorChips == null) {
				break missingId;
			}

			id = DesignResources.id.decoration_container;
			ZDecorationContainerView decorationContainer = (ZDecorationContainerView) ViewBindings.findChildViewById(rootView, id);
			if (decorationContainer == null) {
				break missingId;
			}

			id = DesignResources.id.info_row;
			LinearLayout infoRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (infoRow == null) {
				break missingId;
			}

			id = DesignResources.id.price_layout;
			ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (priceLayout == null) {
				break missingId;
			}

			id = DesignResources.id.badge_row;
			LinearLayout badgeRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (badgeRow == null) {
				break missingId;
			}

			id = DesignResources.id.option_row;
			LinearLayout optionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (optionRow == null) {
				break missingId;
			}

			id = DesignResources.id.content_layout;
			ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = DesignResources.id.detail_row;
			LinearLayout detailRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (detailRow == null) {
				break missingId;
			}

			id = DesignResources.id.footer_row;
			LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (footerRow == null) {
				break missingId;
			}

			id = DesignResources.id.first_image;
			ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (firstImage == null) {
				break missingId;
			}

			id = DesignResources.id.second_image;
			ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (secondImage == null) {
				break missingId;
			}

			id = DesignResources.id.bottom_barrier;
			Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
			if (bottomBarrier == null) {
				break missingId;
			}

			id = DesignResources.id.tag_row;
			LinearLayout tagRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (tagRow == null) {
				break missingId;
			}

			// If the view under flex_tags is not a FlexboxLayout, the cast throws
			// ClassCastException before the null check. That case never produces the missing-view
			// message.
			id = DesignResources.id.flex_tags;
			FlexboxLayout flexTags = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
			if (flexTags == null) {
				break missingId;
			}

			id = DesignResources.id.top_barrier;
			Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
			if (topBarrier == null) {
				break missingId;
			}

			id = DesignResources.id.divider;
			KSDivider divider = (KSDivider) ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = DesignResources.id.action_row;
			LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (actionRow == null) {
				break missingId;
			}

			id = DesignResources.id.value_text;
			TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (valueText == null) {
				break missingId;
			}

			id = DesignResources.id.caption_text;
			TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (captionText == null) {
				break missingId;
			}

			id = DesignResources.id.price_text;
			TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (priceText == null) {
				break missingId;
			}

			id = DesignResources.id.origin_text;
			TextView originText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (originText == null) {
				break missingId;
			}

			id = DesignResources.id.discount_text;
			TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (discountText == null) {
				break missingId;
			}

			id = DesignResources.id.rating_text;
			TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (ratingText == null) {
				break missingId;
			}

			id = DesignResources.id.review_text;
			TextView reviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (reviewText == null) {
				break missingId;
			}

			id = DesignResources.id.shipping_text;
			TextView shippingText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (shippingText == null) {
				break missingId;
			}

			id = DesignResources.id.stock_text;
			TextView stockText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (stockText == null) {
				break missingId;
			}

			// badge_text is cast to ZTextView, so a plain TextView under this id throws
			// ClassCastException.
			id = DesignResources.id.badge_text;
			ZTextView badgeText = (ZTextView) ViewBindings.findChildViewById(rootView, id);
			if (badgeText == null) {
				break missingId;
			}

			id = DesignResources.id.extra_text;
			TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (extraText == null) {
				break missingId;
			}

			// Many parameters share the TextView type, so a misordered argument would still
			// compile but bind the wrong view to a field. This argument order matches the
			// constructor's parameter list. Adding a view means adding a field, a parameter and a
			// lookup in matching positions.
			return new ProductItemBinding(rootView, labelText, barrier, colorChips, decorationContainer, infoRow, priceLayout, badgeRow, optionRow, contentLayout, detailRow, footerRow, firstImage, secondImage, bottomBarrier, tagRow, flexTags, topBarrier, divider, actionRow, valueText, captionText, priceText, originText, discountText, ratingText, reviewText, shippingText, stockText, badgeText, extraText);
		}

		// Reached only through a break. getResourceName gives the id's full package:type/entry
		// name.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static @NonNull ProductItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// Rejects a null parent explicitly, because the @NonNull annotation is not checked at
		// runtime.
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		// The product_item views are added to parent, and bind then searches all of parent. A view
		// with a matching id that parent held before this call can therefore be found first.
		inflater.inflate(DesignResources.layout.product_item, parent);
		return bind(parent);
	}

	@Override
	public @NonNull View getRoot() {
		return root;
	}
}
