/*
 * Data-binding adapter for a styleResource attribute: ZButton applies the style itself, other
 * TextViews go through TextViewStyleApplier, and a null style does nothing.
 */
package app.ui.style

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R as R2
import com.pelribex.design.z_components.button.normal.ZButton

@BindingAdapter(value = ["styleResource"])
fun bindStyleResource(view: TextView, @StyleRes styleResource: Int?) {
    if (styleResource != null) {
        if (view is ZButton) {
            view.setStyleResource(styleResource)
        } else {
            // The applied style is remembered in a tag so it is not applied twice
            val tag = styleResource.hashCode()
            // An Int's hashCode is the value itself, so the tag holds the style id.
            if (view.getTag(R2.id.style_resource_tag) != tag) {
                view.setTag(R2.id.style_resource_tag, tag)
                TextViewStyleApplier.applyStyle(view, styleResource)
            }
        }
    }
}
