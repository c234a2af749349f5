/*
 * Full-screen error page that receives the error text through an intent extra and renders
 * ZigzagExceptionHandlingContent with it. The content gets two actions: restart the app, or share
 * the text through a system chooser. Launcher.start is the entry point. It puts the text under
 * ERROR_TEXT and opens the activity as the only one in a new task.
 */
package com.dordedor.zigzag.presentation.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.dordedor.zigzag.extension.restartApp

class ZigzagExceptionHandlingActivity : AppCompatActivity() {

    /**
     * Lazy, so the intent is read on first use, once the activity has been started with it. A
     * missing extra becomes an empty string.
     */
    private val errorText by lazy { readErrorText() }

    private fun readErrorText() = intent.getStringExtra(ERROR_TEXT_EXTRA).orEmpty()

    @Composable
    private fun ErrorContent() {
        ZigzagExceptionHandlingContent(
            errorText,
            { restartApp(this, false) },
            { shareErrorTextIntent() }
        )
    }

    private fun shareErrorTextIntent() {
        startActivity(
            Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, errorText)
                    type = "text/plain"
                },
                null
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ErrorContent() }
    }

    companion object Launcher {
        private const val ERROR_TEXT_EXTRA = "ERROR_TEXT"

        fun start(context: Context, errorText: String) {
            context.startActivity(
                Intent(context, ZigzagExceptionHandlingActivity::class.java)
                    .putExtra(ERROR_TEXT_EXTRA, errorText)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
