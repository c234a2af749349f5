package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ProductReviewBannerBottomItem;
import com.dordedor.zigzag.domain.model.ReviewCommonText;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

/**
 * Views of product_banner_item, one line of the review banner's rolling bottom: the left text and
 * the middle text of a ProductReviewBannerBottomItem, each in its own color when one is given.
 */
public final class ProductBannerItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView middleText;

    private ProductBannerItemBinding(@NonNull View rootView, @NonNull TextView leftText,
            @NonNull TextView middleText) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.middleText = middleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Text and color are set together, so a new item never keeps the previous item's text; a
     * missing part clears its text and leaves the color as it was.
     */
    public void setItem(@Nullable ProductReviewBannerBottomItem item) {
        bindText(leftText, item == null ? null : item.getLeftText());
        bindText(middleText, item == null ? null : item.getMiddleText());
    }

    private static void bindText(@NonNull TextView view, @Nullable ReviewCommonText text) {
        view.setText(text == null ? null : text.getText());
        if (text != null && text.getColor() != null) {
            BindingAdapterFunctions.setTextColorCode(view, text.getColor().getNormal());
        }
    }

    @NonNull
    public static ProductBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup failed when the block is left by break.
        missingId: {
            id = R.id.bannerLeftText;
            TextView leftText = rootView.findViewById(id);
            if (leftText == null) break missingId;
            id = R.id.bannerMiddleText;
            TextView middleText = rootView.findViewById(id);
            if (middleText == null) break missingId;
            return new ProductBannerItemBinding(rootView, leftText, middleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
