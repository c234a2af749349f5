/*
 * Binds a checkable row layout to typed references for its ten child views, so callers can reach
 * them without repeated lookups. inflate merges the layout into the given parent and then runs
 * bind on that parent, which makes the parent the binding's root. bind looks up each id in a fixed
 * order and stops at the first one that is absent, naming it in a NullPointerException. Only when
 * all ten views are found does it call the private constructor, which just stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelribex.design.DesignResources;
import com.pelribex.design.ks_components.button.check.KSCheckBox;
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckableItemBinding implements ViewBinding {
	/**
	 * The view bind was called with. After inflate this is the caller's parent ViewGroup, not a
	 * view created from the layout.
	 */
	@NonNull
	private final View root;

	@NonNull
	public final KSCheckBox checkBox;

	@NonNull
	public final ZDecorationContainerView checkContainer;

	@NonNull
	public final LinearLayout leadingRow;

	@NonNull
	public final AppCompatImageButton menuButton;

	@NonNull
	public final AppCompatImageView menuIcon;

	/**
	 * Looked up by the content_row id, the same id DividerRowBinding uses for its contentRow.
	 * subtitleText below likewise comes from row_text.
	 */
	@NonNull
	public final LinearLayout trailingRow;

	@NonNull
	public final Space spacer;

	@NonNull
	public final ZDecorationContainerView badgeContainer;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	private CheckableItemBinding(
	@NonNull View root,
	@NonNull KSCheckBox checkBox,
	@NonNull ZDecorationContainerView checkContainer,
	@NonNull LinearLayout leadingRow,
	@NonNull AppCompatImageButton menuButton,
	@NonNull AppCompatImageView menuIcon,
	@NonNull LinearLayout trailingRow,
	@NonNull Space spacer,
	@NonNull ZDecorationContainerView badgeContainer,
	@NonNull TextView titleText,
	@NonNull TextView subtitleText) {
		this.root = root;
		this.checkBox = checkBox;
		this.checkContainer = checkContainer;
		this.leadingRow = leadingRow;
		this.menuButton = menuButton;
		this.menuIcon = menuIcon;
		this.trailingRow = trailingRow;
		this.spacer = spacer;
		this.badgeContainer = badgeContainer;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	/**
	 * Each lookup casts to the field's type. A view found under an id but of another class throws
	 * ClassCastException here instead of the missing-view error.
	 */
	public static @NonNull CheckableItemBinding bind(@NonNull View rootView) {
		// id holds the last id tried. When a lookup returns null, the break leaves the block with
		// that id still set. For example, a layout lacking menu_icon reports menu_icon even though
		// check_box through menu_button were all found.
		int id;
		// A missing view leaves the block with its id kept for the error message.
		missingId: {
			id = DesignResources.id.check_box;
			KSCheckBox checkBox = (KSCheckBox) ViewBindings.findChildViewById(rootView, id);
			if (checkBox == null) {
				break missingId;
			}

			id = DesignResources.id.check_container;
			ZDecorationContainerView checkContainer = (ZDecorationContainerView) ViewBindings.findChildViewById(rootView, id);
			if (checkContainer == null) {
				break missingId;
			}

			id = DesignResources.id.leading_row;
			LinearLayout leadingRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (leadingRow == null) {
				break missingId;
			}

			id = DesignResources.id.menu_button;
			AppCompatImageButton menuButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
			if (menuButton == null) {
				break missingId;
			}

			id = DesignResources.id.menu_icon;
			AppCompatImageView menuIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (menuIcon == null) {
				break missingId;
			}

			id = DesignResources.id.content_row;
			LinearLayout trailingRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (trailingRow == null) {
				break missingId;
			}

			id = DesignResources.id.spacer;
			Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
			if (spacer == null) {
				break missingId;
			}

			id = DesignResources.id.badge_container;
			ZDecorationContainerView badgeContainer = (ZDecorationContainerView) ViewBindings.findChildViewById(rootView, id);
			if (badgeContainer == null) {
				break missingId;
			}

			id = DesignResources.id.title_text;
			TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = DesignResources.id.row_text;
			TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			return new CheckableItemBinding(rootView, checkBox, checkContainer, leadingRow, menuButton, menuIcon, trailingRow, spacer, badgeContainer, titleText, subtitleText);
		}

		// getResourceName turns the int id into its package:type/entry name for the message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static @NonNull CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// @NonNull is not enforced at runtime, so a null parent is rejected here with the message
		// parent before the inflater uses it.
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		// The two-argument inflate attaches the layout's views to parent. bind then searches
		// parent for them, so the binding's root is parent itself.
		inflater.inflate(DesignResources.layout.checkable_item, parent);
		return bind(parent);
	}

	@Override
	public @NonNull View getRoot() {
		return root;
	}
}
