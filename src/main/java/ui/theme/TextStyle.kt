package ui.theme

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R

/**
 * typeface is nullable because getFont is declared to return a nullable Typeface. Each subclass
 * loads its font when it is constructed.
 */
sealed class TextStyle(
    @StyleRes val styleRes: Int,
    val typeface: Typeface?,
) {
    /**
     * A text style, no functional difference than the style below.
     */
    class Body15SemiBoldStyle(
        context: Context,
    ) : TextStyle(
            styleRes = R.style.Body_15_SemiBold,
            typeface = ResourcesCompat.getFont(context, R.font.pretendard_semibold),
        )

    /**
     * A text style, no functional difference than the style above.
     */
    class Body15SemiBoldCopy(
        context: Context,
    ) : TextStyle(
            styleRes = R.style.Body_15_SemiBold,
            typeface = ResourcesCompat.getFont(context, R.font.pretendard_semibold),
        )
}
