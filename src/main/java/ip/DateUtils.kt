package ip

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Whole days left from now until [deadline] (epoch milliseconds), counting a started day as a
     * full one; 0 once the deadline has passed.
     */
    fun remainDays(deadline: Long): Long {
        val remainMillis = deadline - System.currentTimeMillis()
        if (remainMillis <= 0) return 0
        return (remainMillis + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1)
    }

    /**
     * [timeMillis] (epoch milliseconds) in the device's locale and time zone, e.g. "yy.MM.dd" gives
     * "24.05.01".
     */
    fun simpleDateString(pattern: String, timeMillis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))
}
