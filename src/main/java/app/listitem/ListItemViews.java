/*
 * Gives typed access to the views of one list item row: root, image, icon, title, check box and
 * decoration container are declared non-null, while the extra view, label container and subtitle
 * may be null.
 */
package app.listitem;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListItemViews {
    @Nullable
    View getExtraView();

    @NotNull
    ImageView getImageView();

    @NotNull
    View getRoot();

    @NotNull
    ZDecorationContainerView getDecorationContainer();

    @Nullable
    LinearLayout getLabelContainer();

    @NotNull
    TextView getTitleView();

    @Nullable
    TextView getSubtitleView();

    @NotNull
    ImageView getIconView();

    @NotNull
    CheckBox getCheckBox();
}
