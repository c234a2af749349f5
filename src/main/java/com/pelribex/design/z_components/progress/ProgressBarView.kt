package com.pelribex.design.z_components.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.pelribex.design.R

/**
 * Progress Bar View
 */
class ProgressBarView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.progressBarDefStyle
) : ProgressBar(context, attrs, defStyleAttr)
