/*
 * Formats durations as clock strings. One function takes whole seconds and gives M:SS or H:MM:SS.
 * The other takes milliseconds and gives an hour field plus three millisecond digits. Both cap at
 * 99:59:59 once the hour count passes 99.
 */
package cloud.ixmerio.sdk.common.utils

class IxmeRioTimeUtil {
    companion object {
        /**
         * Pads 0..9 to two digits; any other value, negatives included, is printed as is.
         */
        private fun unitFormat(value: Int): String {
            return if (value in 0..9) {
                "0$value"
            } else {
                "" + value
            }
        }

        fun convertSecondsToTime(seconds: Long): String {
            if (seconds <= 0) {
                return "0:00"
            }
            val timeStr: String
            val hour: Int
            val minute: Int = seconds.toInt() / 60
            if (minute < 60) {
                val second: Int = seconds.toInt() % 60
                timeStr = minute.toString() + ":" + unitFormat(second)
            } else {
                hour = minute / 60
                if (hour > 99) return "99:59:59"
                val minute2 = minute % 60
                // Example: 3725 seconds gives minute 62, hour 1, minute2 2 and second 5, so the
                // result is 1:02:05. Under an hour, 125 seconds gives 2:05.
                val second: Int = (seconds - hour * 3600L - minute2.toLong() * 60).toInt()
                timeStr = hour.toString() + ":" + unitFormat(minute2) + ":" + unitFormat(second)
            }
            return timeStr
        }

        fun encodeConvertTime(millisecond: Long): String {
            val seconds = millisecond / 1000

            // Any input below 1000 ms returns this fixed string, so 999 ms also gives
            // 00:00:00.000.
            if (seconds <= 0) {
                return "00:00:00.000"
            }
            val timeStr: String
            val hour: Int
            val minute: Int = seconds.toInt() / 60
            if (minute < 60) {
                val second: Int = seconds.toInt() % 60
                timeStr = "0:" + unitFormat(minute) + ":" + unitFormat(second)
            } else {
                hour = minute / 60
                if (hour > 99) return "99:59:59.000"
                val minute2 = minute % 60
                val second: Int = (seconds - hour * 3600 - minute2 * 60).toInt()
                timeStr = hour.toString() + ":" + unitFormat(minute2) + ":" + unitFormat(second)
            }


            val milliseconds = millisecond % 1000

            return "$timeStr.${String.format("%03d", milliseconds)}"
        }
    }
}
