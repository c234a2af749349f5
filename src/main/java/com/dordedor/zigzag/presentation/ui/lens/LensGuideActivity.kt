/*
 * Shows a lens-search guide screen with four remote images and an optional choose button that
 * opens a photo picker bottom sheet. Launch options arrive as intent extras and are read lazily on
 * first use. The picker's reply comes back through a fragment result listener registered under the
 * dialog's tag. The first picked item's URI is URL-encoded and returned to the caller as an OK
 * result, and then the activity finishes.
 */
package com.dordedor.zigzag.presentation.ui.lens

import app.analytics.LogObject
import app.analytics.LogParam
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.LensGuideActivityBinding
import com.dordedor.zigzag.domain.model.MediaResource
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.ui.photo_picker.ParcelableLogNavigation
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.util.TextFormatValidator
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.StringNavigationName

/** 렌즈 이용 가이드 화면 */
class LensGuideActivity : ZigZagBaseActivity() {

    /**
     * Each extra is read from the intent once, on first access. When the extra is missing, the
     * default in its read method is used.
     */
    private val pageId by lazy(::readPageIdExtra)
    private val remainCount by lazy(::readRemainCountExtra)
    private val showChooseButton by lazy(::readShowChooseButtonExtra)
    /**
     * This is lazy because the map reads views from binding. It must not be touched before
     * initView assigns binding.
     */
    private val guideImages by lazy(::createGuideImageMap)

    private lateinit var binding: LensGuideActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindListeners()
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.lens_guide_activity)
        binding.lifecycleOwner = this
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }

        // Hidden only when the caller passes false; the button is visible by default.
        binding.largeButton.isVisible = showChooseButton

        // Iterates in the map's insertion order, passing no placeholder and no error drawable.
        guideImages.forEach { (imageView, url) ->
            BindingAdapterFunctions.loadImageUrl(imageView, url, null, errorDrawable = null)
        }
    }

    private fun bindListeners() {
        // The key matches the tag used when showing the dialog in onChooseButtonClick. Because
        // this activity is the lifecycle owner, results are delivered only while it is started.
        supportFragmentManager.setFragmentResultListener(PhotoPickerBottomSheetDialog.TAG, this, ::onPhotoPickerResult)
        binding.largeButton.setOnClickListener(::onChooseButtonClick)
    }

    private fun onPhotoPickerResult(requestKey: String, bundle: Bundle) {
        // On API 34+ the typed getter is used; a failure there is treated as no result
        val results: List<PhotoPickerResult>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { bundle.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList("RESULT_LIST")
        }
        // A null list, from a missing key or a failed typed read, ends here with no log and no
        // result.
        results
            ?.let { list ->
                AnalyticsLogger.log(
                    LogNavigation(
                        StringNavigationName("IMAGE_SEARCH_FORM"),
                        HashMap(linkedMapOf(LogParam.PAGE_ID to pageId))
                    ),
                    LogObject.Image2("SELECT_PHOTO".lowercase()).toLogData()
                )

                // An empty list returns without setting a result, which leaves the screen open.
                val mediaResource: MediaResource = list.firstOrNull() ?: return
                // The URI string is URL-encoded before it is put into the result extra.
                val encodedUrl = TextFormatValidator.urlEncode(mediaResource.uri.toString())

                Intent().apply {
                    action = "ACTION_START_LENS_RESULT"
                    putExtra("EXTRA_IMAGE_PATH", encodedUrl)
                    // Inside apply, this refers to the Intent. setResult runs before finish so
                    // that the caller receives it.
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
    }

    private fun onChooseButtonClick(view: View) {
        // Passes remainCount unchanged to the picker; it is 1 when the extra was absent.
        PhotoPickerBottomSheetDialog.newInstance(
            remainCount,
            parcelableLogNavigation = ParcelableLogNavigation("IMAGE_SEARCH_FORM", pageId)
        )
            .show(supportFragmentManager, PhotoPickerBottomSheetDialog.TAG)
    }

    /**
     * The keys are binding views. The LinkedHashMap keeps the top, left, bottom, right loading
     * order.
     */
    private fun createGuideImageMap() = linkedMapOf(
        binding.topIcon to "https://images.example/search/lens_search_guide_1.png",
        binding.leftIcon to "https://images.example/search/lens_search_guide_2.png",
        binding.bottomIcon to "https://images.example/search/lens_search_guide_3.png",
        binding.rightIcon to "https://images.example/search/lens_search_guide_4.png",
    )

    private fun readPageIdExtra(): String = intent.getStringExtra(EXTRA_PAGE_ID) ?: ""

    private fun readRemainCountExtra(): Int = intent.getIntExtra(EXTRA_REMAIN_COUNT, 1)

    private fun readShowChooseButtonExtra(): Boolean = intent.getBooleanExtra(EXTRA_SHOULD_SHOW_BUTTON_CHOOSE, true)

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow closes the screen without setting a result.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_REMAIN_COUNT = "EXTRA_REMAIN_COUNT"
        private const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
        private const val EXTRA_SHOULD_SHOW_BUTTON_CHOOSE = "EXTRA_SHOULD_SHOW_BUTTON_CHOOSE"

        /**
         * The only builder here that sets all three extras.
         */
        fun createIntent(context: Context, remainCount: Int, pageId: String, shouldShowButtonChoose: Boolean): Intent =
            Intent(context, LensGuideActivity::class.java).apply {
                putExtra(EXTRA_REMAIN_COUNT, remainCount)
                putExtra(EXTRA_PAGE_ID, pageId)
                putExtra(EXTRA_SHOULD_SHOW_BUTTON_CHOOSE, shouldShowButtonChoose)
            }

        /**
         * Starts without extras, so the screen uses its defaults: remain count 1, an empty page
         * id, and the button shown.
         */
        fun startLensGuide(context: Activity) {
            val intent = Intent(context, LensGuideActivity::class.java)
            context.startActivity(intent)
        }
    }
}
