package com.dordedor.zigzag.presentation.util

import android.content.Context
import androidx.annotation.StringRes
import com.dordedor.zigzag.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import resource.getString

object ResourceUtils : KoinComponent {

    /**
     * Looked up through Koin on every call rather than stored.
     */
    fun getResourceProvider(): ResourceProvider = get()

    /**
     * The application context registered with Koin.
     */
    fun getContext(): Context = get()

    /**
     * The resource provider, for callers written against the Java singleton form.
     */
    fun getInstance(): ResourceProvider = getResourceProvider()

    /**
     * Property forms of the two look-ups above, for Kotlin callers.
     */
    val resourceProvider: ResourceProvider
        @JvmName("resourceProvider") get() = getResourceProvider()

    val context: Context
        @JvmName("context") get() = getContext()

    fun getRatingText(
        rating: Int,
        @StringRes textRes: Int = R.string.empty
    ): String {
        // Ratings 1 to 5 map to their star strings. Any other value, including 0, falls back to
        // textRes.
        return getResourceProvider().getString(
            when (rating) {
                1 -> R.string.review_writing_rating_star1
                2 -> R.string.review_writing_rating_star2
                3 -> R.string.review_writing_rating_star3
                4 -> R.string.review_writing_rating_star4
                5 -> R.string.review_writing_rating_star5
                else -> textRes
            }
        )
    }
}
