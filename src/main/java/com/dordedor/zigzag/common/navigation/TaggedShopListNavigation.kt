/*
 * Starts the tagged shop list screen from any Context, passing the tag and the screen transition
 * as intent extras.
 */
package com.dordedor.zigzag.common.navigation

import android.content.Context
import android.content.Intent
import com.dordedor.zigzag.presentation.ui.shop_tag.TaggedShopListActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition

/**
 * Opens the shops carrying [tag] (TaggedShopListActivity), sliding in from the right.
 */
fun Context.startTaggedShopListActivity(tag: String) {
    // The transition travels as an intent extra under a literal key and is not played here through
    // ActivityTransitions.
    startActivity(
        Intent(this, TaggedShopListActivity::class.java)
            .putExtra("EXTRA_ACTIVITY_TRANSITION", ScreenTransition.EnterSlideLeftExitSlideLeft)
            .putExtra(TaggedShopListActivity.EXTRA_TAG, tag)
    )
}
