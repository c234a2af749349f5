/*
 * Holds splash content and its exposure windows, and judges expiry and current visibility against
 * a caller-supplied time in the same units as the window bounds.
 */
package com.dordedor.zigzag.domain.model.splash

data class DynamicSplashData(
    val id: String,
    val contentsUrl: String,
    val contentsType: Type,
    val dateExposedList: List<DateExposed>
) {
    enum class Type {
        IMAGE, VIDEO, GIF, LOTTIE;

        val isImageType: Boolean
            get() = this == IMAGE

        companion object {

            /**
             * 알 수 없는 타입 문자열이 들어와도 IMAGE 형태로 보여준다.
             */
            fun fromTypeString(typeString: String): Type {
                return try {
                    // Uppercasing lets lowercase input such as "gif" match GIF.
                    valueOf(typeString.uppercase())
                } catch (e: IllegalArgumentException) {
                    IMAGE
                }
            }
        }
    }

    /**
     * With windows ending at 100 and 300, time 200 is not expired, since only passing every end
     * counts.
     */
    fun isExpired(currentTimeMillis: Long): Boolean {
        // 노출 기간이 없으면 무조건 expired 처리한다
        return dateExposedList.isEmpty() || dateExposedList.all { dateExposed ->
            currentTimeMillis > dateExposed.dateEnded
        }
    }

    fun shouldDisplayNow(currentTimeMillis: Long): Boolean {
        // Bounds are inclusive: a 100..200 window shows at 100 and 200 but not at 201, and an
        // empty list shows nothing.
        return dateExposedList.any { dateExposed ->
            val isCurrentTimeBelowLimit = currentTimeMillis <= dateExposed.dateEnded
            val isCurrentTimeAboveLimit = dateExposed.dateStarted <= currentTimeMillis
            isCurrentTimeBelowLimit && isCurrentTimeAboveLimit
        }
    }

    data class DateExposed(val dateStarted: Long, val dateEnded: Long)
}
