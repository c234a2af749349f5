/*
 * Binds two images, two titles and two horizontal product card views from a layout inflated
 * directly into a parent the caller supplies. inflate attaches the views to parent and then binds
 * parent, so getRoot returns the parent. bind checks six ids in a fixed order: main_image,
 * sub_image, primary_text, secondary_text, first_card, second_card. It builds the binding only
 * when all six are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.dordedor.zigzag.component.presentation.view.HorizontalProductCardView;

public final class ProductCardsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * firstImage and secondImage come from the main_image and sub_image ids; firstTitle and
     * secondTitle come from primary_text and secondary_text.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final HorizontalProductCardView firstCard;

    @NonNull
    public final HorizontalProductCardView secondCard;

    private ProductCardsBinding(@NonNull View rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull TextView firstTitle,
            @NonNull TextView secondTitle, @NonNull HorizontalProductCardView firstCard,
            @NonNull HorizontalProductCardView secondCard) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductCardsBinding bind(@NonNull View rootView) {
        // Updated before each lookup. If the first four views exist but first_card does not, id
        // holds first_card, second_card is never searched, and the message names first_card.
        int id;
        id = R2.Id.main_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = R2.Id.sub_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = R2.Id.primary_text;
                TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
                if (firstTitle != null) {
                    id = R2.Id.secondary_text;
                    TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
                    if (secondTitle != null) {
                        id = R2.Id.first_card;
                        HorizontalProductCardView firstCard = ViewBindings.findChildViewById(rootView, id);
                        if (firstCard != null) {
                            id = R2.Id.second_card;
                            HorizontalProductCardView secondCard = ViewBindings.findChildViewById(rootView, id);
                            if (secondCard != null) {
                                // Argument order must match the constructor: rootView, the two
                                // images, the two titles, then the two cards.
                                return new ProductCardsBinding(rootView, firstImage, secondImage, firstTitle, secondTitle, firstCard, secondCard);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null; getResourceName turns that id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductCardsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks the @NonNull parameter at runtime, since the inflate call below needs a real
        // parent to attach to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R2.Layout2.product_cards, parent);
        return bind(parent);
    }
}
