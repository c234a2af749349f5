package com.dordedor.zigzag.presentation.binding

import android.view.View
import android.widget.TextView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ReviewBenefit
import java.text.NumberFormat

/** Review-writing adapters that ReviewWritingBinding calls on this class. */
object ReviewBindingAdapters {
    /**
     * Shows the mileage and points the review earns (review_writing_expected_mileage). A null
     * benefit, or one that earns nothing, hides the text.
     */
    @JvmStatic
    fun setReviewBenefit(view: TextView, benefit: ReviewBenefit?) {
        if (benefit == null || (benefit.mileage <= 0 && benefit.point <= 0)) {
            view.visibility = View.GONE
            return
        }
        val format = NumberFormat.getIntegerInstance()
        view.text = view.context.getString(
            R.string.review_writing_expected_mileage,
            format.format(benefit.mileage),
            format.format(benefit.point),
        )
        view.visibility = View.VISIBLE
    }
}
