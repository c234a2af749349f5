package app.header

import androidx.compose.runtime.Immutable

/**
 * @param isAd 광고일 경우 true 입니다.
 * @param onClicked 클릭 시 동작 action을 등록합니다.
 */
@Immutable
data class ZContentHeaderAdData(
	val isAd: Boolean,
	val onClicked: () -> Unit = {},
)
