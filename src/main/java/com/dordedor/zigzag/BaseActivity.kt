package com.dordedor.zigzag

/**
 * The name the screens use for the app's base activity; it is ZigZagBaseActivity.
 */
typealias BaseActivity = ZigZagBaseActivity
