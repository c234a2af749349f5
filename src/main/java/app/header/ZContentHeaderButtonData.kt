package app.header

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * ZContentHeader에 함께 표시할 버튼의 정보들을 저장하는 데이터 클래스입니다.
 * 텍스트와 아이콘을 동시에 가질 수 있습니다.
 */
@Immutable
data class ZContentHeaderButtonData(
	val text: String?,
	val icon: Drawable? = null,
	val buttonIconSize: ButtonIconSize? = null,
	val onClick: () -> Unit = {},
) {

	// Start and end icon sizes are separate, and either may be null.
	@Immutable
	data class ButtonIconSize(
		val start: Dp? = null,
		val end: Dp? = null
	)
}
