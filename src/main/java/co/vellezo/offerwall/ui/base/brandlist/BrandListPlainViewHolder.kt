/*
 * Wraps a row view with no extra fields or binding logic.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class BrandListPlainViewHolder(view: View) : RecyclerView.ViewHolder(view)
