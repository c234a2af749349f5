package co.vellezo.offerwall.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The base of the offerwall's activities: the content is laid out edge to edge and each screen
 * pads itself by the system bar insets in applyInsets.
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            applyInsets(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        }
        ViewCompat.requestApplyInsets(window.decorView)
    }

    /**
     * Called with the system bar insets whenever they change.
     */
    open fun applyInsets(insets: Insets) {
    }
}
