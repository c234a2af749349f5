/*
 * Shows a full-screen guide layout that closes on a tap of its root view, and on every finish,
 * whether from that tap or any other path, it applies a fade-out exit transition.
 */
package com.dordedor.zigzag.ui.my_goods

import android.os.Bundle
import android.view.View
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.common.transition.ActivityTransitions

class OrderListChangePositionGuide : BaseActivity() {

    override fun finish() {
        super.finish()

        ActivityTransitions.transitionEnterNoneExitFadeOut(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.orderlist_change_position_guide)

        // root
        findViewById<View>(R.id.view_root).setOnClickListener { onRootClick(it) }
    }

    private fun onRootClick(v: View) {
        finish()
    }
}
