/*
 * Holds five resolved color ints for a light and a dark palette. Each subclass resolves its
 * resource ids against the given Context's resources and theme once, at construction, so the
 * values do not follow later theme changes.
 */
package ui.theme

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R

sealed class ThemeColors(
    @ColorInt val text: Int,
    @ColorInt val tabUnselected: Int,
    @ColorInt val fillInverse: Int,
    @ColorInt val icon: Int,
    @ColorInt val accent: Int,
) {
    class LightColors(
        context: Context,
    ) : ThemeColors(
            text = resolveColor(context, R.color.color_semantic_text_strong),
            tabUnselected = resolveColor(context, R.color.color_misc_home_tab_unselected_on_surface),
            fillInverse = resolveColor(context, R.color.color_semantic_fill_primary_inverse),
            icon = resolveColor(context, R.color.color_semantic_icon_strong),
            accent = resolveColor(context, R.color.color_semantic_accent_primary),
        )

    /**
     * The dark palette uses static white for text, fill, icon and accent, leaving only
     * tabUnselected distinct.
     */
    class DarkColors(
        context: Context,
    ) : ThemeColors(
            text = resolveColor(context, R.color.color_semantic_static_white),
            tabUnselected = resolveColor(context, R.color.color_misc_home_tab_unselected_on_image),
            fillInverse = resolveColor(context, R.color.color_semantic_static_white),
            icon = resolveColor(context, R.color.color_semantic_static_white),
            accent = resolveColor(context, R.color.color_semantic_static_white),
        )

    companion object {
        /**
         * Passing context.theme lets theme-dependent color resources resolve for that theme.
         */
        @ColorInt
        private fun resolveColor(
            context: Context,
            @ColorRes id: Int,
        ): Int = ResourcesCompat.getColor(context.resources, id, context.theme)
    }
}
