/*
 * Renders one filter as either a remote image or a text label, dims and disables itself for
 * disabled filters, and may show a one-time tooltip under whichever view ends up visible. The
 * child views are looked up in onFinishInflate, so bindFilter must run after inflation. When an
 * image URL is present, the final visibility and the tooltip anchor are settled in the image
 * loader's callbacks.
 */
package com.dordedor.zigzag.presentation.ui.common.check_button

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.paris.extensions.setHtmlText
import com.pelribex.design.extensions.getDimensionPixelSize
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip

class UxCheckButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  companion object {
    private const val filterPrefix: String = "FILTER_"
  }

  /**
   * One popup per button, built on first use and reused across binds. Each showTooltip call
   * replaces its dismiss listener.
   */
  private val tooltip: TooltipPopup by lazy {
    TooltipPopup()
      .setArrowPosition(ZTooltip.ArrowPosition.TOP)
      .setCloseIconVisible(false)
  }

  private lateinit var filterImageName: AppCompatImageView
  private lateinit var filterTextName: AppCompatTextView

  override fun onFinishInflate() {
    super.onFinishInflate()

    filterTextName = findViewById(R.id.tvFilterName)
    filterImageName = findViewById(R.id.ivFilterName)
  }

  fun bindFilter(filterData: Filter) {
    // HTML text takes priority over the plain name when it is present.
    if (filterData.htmlName?.normal != null) {
      filterTextName.setHtmlText(filterData.htmlName?.normal ?: "", applyLinkMovementMethod = true)
    } else {
      filterTextName.text = filterData.name
    }

    // The container and both children share one enabled state, so the disabled styling reaches
    // every view.
    isEnabled = !filterData.disabled
    filterImageName.isEnabled = !filterData.disabled
    filterTextName.isEnabled = !filterData.disabled

    if (filterData.disabled.not()) {
      filterImageName.foreground = null
    } else {
      // A white_a70 overlay dims the image for disabled filters. The null branch clears it again
      // when a recycled view binds an enabled filter.
      filterImageName.foreground = ColorDrawable(
        resources.getColor(R.color.white_a70, null)
      )
    }

    if (filterData.imageUrl?.isNotEmpty() == true) {
      filterTextName.isVisible = false
      filterImageName.isVisible = true
      ImageLoaderHolder.createLoader(context)
        .setFileName(filterData.imageUrl)
        .setScaleType(ImageView.ScaleType.FIT_CENTER)
        .setRequestListener(
          {
            showTooltip(filterData, filterImageName)
            false
          },
          {
            // fall back to the text label when the image fails to load
            filterTextName.isVisible = true
            filterImageName.isVisible = false
            // The tooltip anchors to the label because the image is now hidden.
            showTooltip(filterData, filterTextName)
            false
          }
        )
        .into(filterImageName)
    } else {
      filterTextName.isVisible = true
      filterImageName.isVisible = false
      showTooltip(filterData, filterTextName)
    }
  }

  private fun showTooltip(item: Filter, anchor: View) {
    val key = "$filterPrefix${item.strId}"

    // Nothing is shown without tooltip text, without an id, or once OneOffManager refuses the key.
    // Filters with the same strId share one key.
    if (item.tooltipText == null || item.strId == null || !OneOffManager.shouldShow(key)) {
      return
    }
    // The key is marked only when the popup is dismissed, not when it is shown.
    tooltip.setOnDismissListener {
      OneOffManager.markShown(key)
    }.setText(item.tooltipText)
      .show(anchor, y = getDimensionPixelSize(context, R.dimen.spacing_4))
  }
}
