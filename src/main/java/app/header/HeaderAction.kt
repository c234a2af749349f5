package app.header

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.pelribex.design.theme.zigzag.ZigzagTheme2

/**
 * Sealed, so a when over WithDrawable and WithUrl is exhaustive.
 */
@Immutable
sealed interface HeaderAction {
	/**
	 * Both variants default this to a no-op.
	 */
	val onClick: () -> Unit

	/**
	 * Drawable 아이콘을 사용할 때 사용하는 데이터 클래스입니다.
	 */
	@Immutable
	data class WithDrawable(
		val icon: Drawable?,
		val tintColor: Color = ZigzagTheme2.colors().defaultTint,
		override val onClick: () -> Unit = {},
	) : HeaderAction

	/**
	 * 웹에서 받아온 리소스의 URL을 사용할 때 사용하는 데이터 클래스입니다.
	 */
	@Immutable
	data class WithUrl(
		val iconUrl: String?,
		override val onClick: () -> Unit = {},
	) : HeaderAction
}
