package com.dordedor.zigzag.presentation.ui.product_detail

import android.app.Activity
import android.content.Intent
import com.dordedor.zigzag.presentation.util.NavigationUtil

/**
 * How the product detail screen leaves: the page's back and onboarding-completed calls end here.
 */
internal class ProductDetailResultNavigator(private val activity: Activity) {

    /** Plays the closing animation of the transition the finished activity was opened with. */
    fun onActivityFinished(finishedActivity: Activity) {
        NavigationUtil.applyFinishTransition(finishedActivity)
    }

    /** Hands RESULT_OK (with data, if any) back to the opener and closes the screen. */
    fun setResult(data: Intent?) {
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
        NavigationUtil.applyFinishTransition(activity)
    }
}
