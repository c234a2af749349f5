/*
 * A screen that hosts UserBodyInputContentFragment in flContainer and passes it the product id and
 * edit mode read from the launching intent. The toolbar's home button is shown as a close icon and
 * finishes the activity. The companion object builds the intent and starts the screen. With an
 * ActivityResultLauncher it launches through the launcher, otherwise it calls startActivity
 * directly.
 */
package com.dordedor.zigzag.presentation.ui.user.body

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.UserBodyInputActivityBinding
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets

@StabilityInferred(parameters = 0)
class UserBodyInputActivity : ZigZagBaseActivity() {

    private lateinit var binding: UserBodyInputActivityBinding
    /**
     * Read lazily from the intent the first time showFragment needs it. A missing extra becomes an
     * empty string.
     */
    private val productId: String by lazy {
        intent?.getStringExtra(EXTRA_PRODUCT_ID_KEY).orEmpty()
    }
    /**
     * Both a missing intent and a missing extra give false.
     */
    private val editMode: Boolean by lazy { intent?.getBooleanExtra(EXTRA_IS_EDIT_MODE_KEY, false) ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<UserBodyInputActivityBinding>(
            this,
            R.layout.user_body_input_activity
        ).also {
            // Gives the binding this activity as its lifecycle owner, so lifecycle-aware data in
            // the layout follows this activity.
            it.lifecycleOwner = this
        }
        initView()
    }

    private fun initView() = binding.run {
        // Applies the edge-to-edge insets to the root view.
        root.applyEdgeToEdgeInsets()
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // The up button is drawn as a close icon with a matching description. The home case in
            // onOptionsItemSelected handles its tap.
            this.setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            this.setHomeActionContentDescription(R.string.navigation_close)
            this.setDisplayHomeAsUpEnabled(true)
            this.setTitle(getString(R.string.user_body_input_title))
        }
        showFragment()
    }

    private fun showFragment() {
        // This runs on every onCreate, including recreation. A fragment already in flContainer
        // is kept; otherwise a fresh one is built from the intent extras.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) != null) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flContainer,
                UserBodyInputContentFragment.newInstance(productId = productId, isEditMode = editMode)
            )
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close icon set in initView is the home item, and tapping it just finishes the
            // activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        const val RESULT_IS_SAVED_KEY = "RESULT_IS_SAVED"
        const val EXTRA_IS_EDIT_MODE_KEY = "EXTRA_IS_EDIT_MODE"
        private const val EXTRA_PRODUCT_ID_KEY = "EXTRA_PRODUCT_ID"

        fun createIntent(
            context: Context,
            productId: String,
            isEditMode: Boolean = false,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            // The product id and edit flag are the extras read back by this activity's lazy
            // properties.
            return Intent(context, UserBodyInputActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID_KEY, productId)
                putExtra(EXTRA_IS_EDIT_MODE_KEY, isEditMode)
                // The transition type is stored under a literal key rather than a companion
                // constant.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            }
        }

        fun start(
            context: Context,
            productId: String,
            isEditMode: Boolean = false,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            val intent = createIntent(context, productId, isEditMode, transitionType)
            // With a launcher the caller can get a result back from this screen. Without one, the
            // screen is started from the given context.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
