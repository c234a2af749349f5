package toast

import com.dordedor.zigzag.util.SingleToast

/**
 * Shows the error as a toast; SingleToast picks the message (the server's, or a general one).
 */
fun Throwable.showError() {
    SingleToast.showErrorToast(this)
}
