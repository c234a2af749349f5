/*
 * Shows an N pay order detail page in the simple browser screen. It reads the order id from the
 * intent, marks that order confirmed through the repository, and adds a delete action. The action
 * opens the removal dialog and closes the screen when the dialog's callback runs.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.dordedor.zigzag.R
import app.analytics.PageName
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.presentation.ui.order.OrderRemoveDialogs
import org.koin.android.ext.android.inject

class NpayOrderDetailActivity : SimpleBrowserActivity() {
    override fun getNavigationName(): PageName = PageName.N_PAY_ORDER_DETAIL

    private val orderRepository: OrderRepository by inject()

    private var orderInfoId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the id empty, and confirmed is still called with that empty id.
        orderInfoId = intent?.getStringExtra(EXTRA_ORDER_INFO_ID) ?: ""

        orderRepository.confirmed(orderInfoId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.delete)
                .setIcon(R.drawable.general_delete_n)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The delete item is added before the base call, so the base menu handling still runs
        // after it.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_DELETE -> {
                OrderRemoveDialogs
                        .createRemoveDialog(this, orderInfoId, orderRepository) { finish() }
                        .show()

                // Returning true marks the delete tap as handled; other ids go to the base class.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val EXTRA_ORDER_INFO_ID = "EXTRA_ORDER_INFO_ID"
        private const val MENU_DELETE = 0
    }
}
