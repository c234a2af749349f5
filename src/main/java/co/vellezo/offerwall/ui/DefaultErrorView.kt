/*
 * Default error view that inflates default_error_view and adds it as a child, with no other
 * behavior.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.view.LayoutInflater
import co.vellezo.offerwall.Resources2

class DefaultErrorView(context: Context) : BaseErrorView(context)
{
    init
    {
        // With a null parent the layout root's own layout params are not applied when it is added.
        val view = LayoutInflater.from(context).inflate(Resources2.Layout.default_error_view, null)
        addView(view)
    }
}
