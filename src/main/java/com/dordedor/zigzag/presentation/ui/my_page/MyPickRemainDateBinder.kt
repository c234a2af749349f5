/*
 * Data-binding adapter that fills a TextView with the time left on the user's My Pick coupon set,
 * measured against server time. It shows a day count with the number highlighted, an ends-today
 * message during the last partial day, or blank when the set is not issued, missing or past its
 * end.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo
import com.dordedor.zigzag.presentation.util.setColoredText
import com.dordedor.zigzag.presentation.util.setTextColorRange
import com.dordedor.zigzag.service.MetadataService
import java.util.concurrent.TimeUnit

object MyPickRemainDateBinder {
    @BindingAdapter("calcMyPickRemainDate")
    @JvmStatic
    fun calcMyPickRemainDate(view: TextView, myPickCouponSetInfo: MyPickCouponSetInfo?) {
        val couponSet = myPickCouponSetInfo?.myPickCouponSet

        // A missing info object, set or end date becomes 0, so the remaining time turns negative
        // and the view is left blank.
        val dateEnd = couponSet?.dateEnd ?: 0L
        val remainingMillis = dateEnd - MetadataService.currentServerTimeMillis()
        // toDays truncates: 36 hours gives 1 day, and 20 hours gives 0, which leads to the
        // ends-today message.
        val remainingDays = TimeUnit.MILLISECONDS.toDays(remainingMillis)

        when {
            // Display blank if the coupon set has not been issued to the user.
            myPickCouponSetInfo != null && !myPickCouponSetInfo.userIssued -> {
                view.text = ""
                return
            }

            remainingDays > 0 -> {
                val format = view.context.getString(R.string.mypick_remain_days)
                val content = String.format(format, remainingDays)
                // Only the digits are coloured. They are found by searching the formatted text for
                // the number's string.
                val idx = content.indexOf(remainingDays.toString())
                view.setTextColorRange(
                    content, idx, idx + remainingDays.toString().length, R.color.pink_400
                )
            }

            remainingMillis > 0 -> {
                view.setColoredText(view.context.getString(R.string.mypick_end_today), R.color.pink_400)
            }

            else -> view.text = ""
        }
    }
}
