/*
 * Image view with no behavior of its own; it marks itself ShapeAware and defaults to the
 * shapeImageViewStyle theme attribute.
 */
package ui.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelribex.design.DesignResources

open class ShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.shapeImageViewStyle
) : AppCompatImageView(context, attrs, defStyleAttr), ShapeAware
