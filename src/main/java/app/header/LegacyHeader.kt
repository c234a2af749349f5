/*
 * Abstract ConstraintLayout header that inflates a DualConstraintBinding into itself when
 * rootBinding is first read, shows or hides its description text, and sets its content area's
 * height from a dimension resource, while subclasses decide the vertical margins.
 */
package app.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.DualConstraintBinding
import com.pelribex.design.R

abstract class LegacyHeader @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.legacyHeaderStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

	val rootBinding: DualConstraintBinding by lazy { createBinding(context, this) }

	abstract fun setVerticalMargin(visibleTitle: Boolean)

	open fun setDescription(charSequence: CharSequence?) = rootBinding.text.run {
		text = charSequence
		// Null or empty text hides the view, and that visibility is handed to the subclass so the
		// margins follow it.
		isVisible = charSequence?.isNotEmpty() == true
		setVerticalMargin(isVisible)
	}

	fun setHeaderContentHeight(@DimenRes dimenRes: Int) = rootBinding.layout.run {
		// Writing the edited params back applies the new pixel height; the cast expects
		// ConstraintLayout params.
		layoutParams = (layoutParams as LayoutParams).apply {
			height = resources.getDimensionPixelSize(dimenRes)
		}
	}

	companion object {
		const val VERTICAL_NONE = 0
		const val VERTICAL_TOP = 1
		const val VERTICAL_BOTTOM = 2
		const val HORIZONTAL_NONE = 0
		const val HORIZONTAL_START = 1
		const val MARGIN_NONE = 0F
		const val MARGIN_HALF = 0.5F
		private fun createBinding(context: Context, header: LegacyHeader) =
			DualConstraintBinding.inflate(LayoutInflater.from(context), header)
	}

}
