package app.header

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Immutable

@Immutable
sealed interface HeaderContent {

	/**
	 * Neither variant has a default, so callers must always pass a click handler.
	 */
	val onClicked: () -> Unit

	/**
	 * drawable 이미지를 사용할 때 사용합니다.
	 *
	 * @param thumbnail 적용할 drawable 이미지.
	 * @param onClicked 클릭 시 동작 action을 등록합니다.
	 */
	@Immutable
	data class WithDrawable(
		val thumbnail: Drawable,
		override val onClicked: () -> Unit,
	) : HeaderContent

	/**
	 * url 이미지를 사용할 때 사용합니다.
	 *
	 * @param url 적용할 URL 이미지.
	 * @param onClicked 클릭 시 동작 action을 등록합니다.
	 */
	@Immutable
	data class WithUrl(
		val url: String,
		override val onClicked: () -> Unit,
	) : HeaderContent
}
