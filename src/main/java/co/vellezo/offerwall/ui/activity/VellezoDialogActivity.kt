/*
 * Shows an error message passed in an intent as a dialog, then closes itself. createIntent stores
 * the message under the key that showErrorDialog reads. A null or blank message finishes at once;
 * otherwise the dialog cannot be cancelled and stays until its confirm button calls finish.
 */
package co.vellezo.offerwall.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.ui.OfferDialog

class VellezoDialogActivity : AppCompatActivity() {

    companion object {
        private const val errorMessageKey = "ERROR_MESSAGE"

        fun createIntent(context: Context, message: String): Intent {
            return Intent(context, VellezoDialogActivity::class.java).apply {
                putExtra(errorMessageKey, message)
            }
        }
    }

    private fun showErrorDialog() {
        val errorMessage = intent.getStringExtra(errorMessageKey)
        if (errorMessage.isNullOrBlank()) {
            finish()
            return
        }
        OfferDialog.Builder(this)
            .setMessage(errorMessage)
            .setPositiveButtonLabel("확인") { _, _ -> finish() }
            .setCancelable(false)
            .build()
            .show()
    }

    override fun finish() {
        super.finish()
        // Zero for both animations closes the activity without a transition.
        overridePendingTransition(0, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showErrorDialog()
    }
}
