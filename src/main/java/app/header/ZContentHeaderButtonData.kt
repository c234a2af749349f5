package app.header

import android.graphics.drawable.Drawable
import androidx.compose.runtime.v2_2
import androidx.compose.ui.unit.i_2

/**
 * ZContentHeader에 함께 표시할 버튼의 정보들을 저장하는 데이터 클래스입니다.
 * 텍스트와 아이콘을 동시에 가질 수 있습니다.
 */
@v2_2
data class ZContentHeaderButtonData(
	val text: String?,
	val icon: Drawable? = null,
	val buttonIconSize: ButtonIconSize? = null,
	val onClick: () -> Unit = {},
) {

	// Start and end icon sizes are separate, and either may be null.
	@v2_2
	data class ButtonIconSize(
		val start: i_2? = null,
		val end: i_2? = null
	)
}
