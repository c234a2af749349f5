package com.pelribex.logger.ks_log

/**
 * Name of the page a log is sent from. The logged text is the name's toString().
 */
interface NavigationName2 {
    companion object {
        /**
         * A name with empty text, for screens that have no name of their own.
         */
        @JvmStatic
        fun empty(): NavigationName2 = StringNavigationName("")
    }
}
