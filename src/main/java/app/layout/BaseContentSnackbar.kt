/*
 * Abstract base for custom-content Material snackbars: subclasses supply message, color, icon and
 * action setters, and this class maps the standard duration constants to SizeToken values. At
 * construction it installs a touch listener on the bar's view that consumes only touches landing
 * inside the content view, the view's first child, which is compared using screen coordinates.
 */
package app.layout

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.pelribex.design.z_components.common.SizeToken

abstract class BaseContentSnackbar<B : BaseTransientBottomBar<B>, V : View>(
	parent: ViewGroup,
	content: V,
	contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<B>(parent, content, contentViewCallback) {

	init {
		installOutsideTouchListener()
	}

	/**
	 * @param messageRes 메시지 문자열 리소스입니다.
	 */
	abstract fun setMessageRes(@StringRes messageRes: Int): B

	/**
	 * @param message 메시지입니다.
	 */
	abstract fun setMessage(message: CharSequence): B

	/**
	 * @param colorRes 메시지 색상입니다.
	 */
	abstract fun setMessageColorRes(@ColorRes colorRes: Int): B

	abstract fun setTintList(tintList: ColorStateList): B

	abstract fun setIconSizeRes(@DimenRes sizeRes: Int): B

	abstract fun setActionColor(color: Int): B

	/**
	 * LENGTH_SHORT, LENGTH_LONG 은 [SizeToken] 의 시간으로 바꿔서 설정합니다.
	 */
	override fun setDuration(duration: Int): B {
		// For example, LENGTH_LONG becomes SizeToken.MaxSize.size, while any other number is
		// passed through unchanged as milliseconds.
		val mDuration = when (duration) {
			BaseTransientBottomBar.LENGTH_SHORT -> SizeToken.MediumSize.size
			BaseTransientBottomBar.LENGTH_LONG -> SizeToken.MaxSize.size
			else -> duration
		}
		return super.setDuration(mDuration)
	}

	/**
	 * 컨텐츠 뷰 영역 안의 터치만 소비합니다.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private fun installOutsideTouchListener() {
		// The listener's result decides consumption: true inside the content, false outside.
		getView().setOnTouchListener { view, event ->
			isTouchInsideContent(this, view, event)
		}
	}

	/**
	 * Unchecked cast that relies on the content passed to the constructor being the bar view's
	 * first child.
	 */
	val contentView: V
		get() = view.getChildAt(0) as V

	companion object {

		private fun isTouchInsideContent(
			bar: BaseContentSnackbar<*, *>,
			view: View,
			event: MotionEvent,
		): Boolean {
			val location = IntArray(2)
			bar.contentView.getLocationOnScreen(location)
			val left = location[0].toFloat()
			val right = left + bar.contentView.getWidth()
			val top = location[1].toFloat()
			val bottom = top + bar.contentView.getHeight()
			// Bounds are inclusive: content at (100, 200) sized 300x50 consumes raw x from 100 to
			// 400 and raw y from 200 to 250.
			return left <= event.rawX && event.rawX <= right && top <= event.rawY && event.rawY <= bottom
		}

	}

	/**
	 * [SizeToken] 값을 통해 duration을 설정합니다.
	 */
	fun setDurationPreset(duration: SizeToken): B {
		// Goes through the setDuration override above, so the constant mapping is applied here as
		// well.
		return setDuration(duration.size)
	}

}
