/*
 * Builds a debug menu on a preference screen. Items declared in an XML resource get click or
 * change handlers, and then three categories built in code (test features, debug info, image
 * usage) are appended to the same screen. Each inner tester class adds its rows to the category it
 * is handed, and they share the fragment's context, its lifecycleScope and the two injected
 * preference stores. Many switches save a DebugPreference flag behind a confirmation sheet and
 * restart the app on confirm; cancelling writes the opposite value back, so the store and the
 * switch agree again. Numeric rows go through NumberPreference, which stores typed numbers instead
 * of strings.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.restartApp
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.network.deleteUserAgreements
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableCLPActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPNavigator
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryIdInfo
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.image_statistics.ImageStatisticsListActivity
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.CameraManager
import com.dordedor.zigzag.presentation.ui.review.edit.ReviewPhotoEditActivity
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewUploadableVideoSpecification
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.story.StoryPageViewActivity
import com.dordedor.zigzag.presentation.ui.story.StoryReportActivity
import com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorActivity
import com.dordedor.zigzag.presentation.util.CacheCleaner
import com.dordedor.zigzag.presentation.util.clearPreferences
import com.dordedor.zigzag.presentation.util.clearWebData
import com.dordedor.zigzag.presentation.util.clearWebViewCache
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.notification.store.AlarmSuppressionWindow
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.FragmentLaunchers
import com.dordedor.zigzag.util.SingleToast
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import image.usage.ImageUsageTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import screenshot.ScreenshotType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Every row is a preference whose handler calls requireContext(), requireActivity() or
 * lifecycleScope when it is clicked, so these handlers only work while the fragment is attached to
 * an activity.
 */
class DebugMenuFragment : PreferenceFragmentCompat(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access. It holds the debug flags that the tester switches
     * read for their initial state and write when they change.
     */
    private val debugPreference: DebugPreference by inject()
    /**
     * Resolved lazily from Koin. It supplies property keys, the refresh timeouts, the web
     * auto-fill flag and the store-entry alarm snooze time used below.
     */
    private val zigZagPreference: ZigZagPreference by inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The XML must be loaded first, because bindPreferences looks its items up by key. The
        // categories built in code are then appended after the XML items, in the order of the
        // calls below.
        setPreferencesFromResource(R.xml.debug_menu_preferences, rootKey)
        bindPreferences()
        addTestFeatureItems()
        addDebugInfoItems()
        addImageUsageItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass builds the list view; this then paints the surface colour behind it and
        // uses the platform's bright horizontal divider between rows.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        val resources = ResourceProvider(v.context)

        v.setBackgroundColor(resources.getColor(R.color.surface))
        setDivider(resources.getDrawable(android.R.drawable.divider_horizontal_bright))
        return v
    }

    private fun bindPreferences() {
        // Each binder finds one XML item by key and attaches a handler. If an item is missing from
        // the XML, the safe call skips it instead of failing.
        bindAutoFillSwitch()
        bindResetData()
        bindRemoveCaches()
        bindRemoveCookies()
        bindRemoveWebData()
    }

    private fun addTestFeatureItems() {
        // The category is attached to the screen before any row is added to it, because the
        // preference library gives children their PreferenceManager through an attached parent.
        val category = PreferenceCategory(requireContext())
        category.title = "Test features"
        category.isIconSpaceReserved = false
        preferenceScreen.addPreference(category)

        // Rows appear in the order of these calls. BookmarkRefreshTester adds three numeric rows
        // from one block.
        addDeepLinkTest(category)
        SkipReviewVideoTester().addToCategory(category)
        StoreEntryAlarmSnoozeTester().addToCategory(category)
        BookmarkRefreshTester().apply {
            addRecommendRefresh(category)
            addPagesRefresh(category)
            addBookmarkRefresh(category)
        }
        StoryReportTester().addToCategory(category)
        ExpandableClpTester().addToCategory(category)
        addEwsTest(category)
        CrashTester().addToCategory(category)
        ShortSlideTester().addToCategory(category)
        PhotoPickerTest().addToCategory(category)
        StoryTester().addToCategory(category)
        UserAccountBodyCancelTester().addToCategory(category)
    }

    private fun bindAutoFillSwitch() {
        // Finds the XML switch by the key that ZigZagPreference returns for its webViewAutoFill
        // property.
        val preference = findPreference<SwitchPreferenceCompat>(
            zigZagPreference.getPropertyKey(zigZagPreference::webViewAutoFill)
        )
        preference?.setOnPreferenceChangeListener { _, newValue ->
            newValue as Boolean

            // The Crashlytics key records the requested value at once, before the user answers the
            // sheet, so after a turn-on request it reads true even if the user then picks stop.
            FirebaseCrashlytics.getInstance()
                .setCustomKey(zigZagPreference.getPropertyKey(zigZagPreference::webViewAutoFill), newValue)
            // Turning the switch on opens a sheet and returns false, so the switch stays off for
            // now. Turning it off returns true and takes effect at once.
            if (newValue == true) {
                ZSimpleBottomSheet(requireContext()).also {
                    it.setSecondaryMessageRes(R.string.enable_web_auto_fill_alert_title)
                    it.setMessageRes(R.string.enable_web_auto_fill_alert_message)
                    // Dismissing the sheet and pressing stop both write false to the store, so
                    // auto-fill stays off either way.
                    it.setOnCancelListener {
                        zigZagPreference.setWebViewAutoFill(false)
                    }
                    it.addNormalButtonResWithListener(R.string.stop) {
                        zigZagPreference.setWebViewAutoFill(false)
                    }
                    it.addEmphasisButtonResWithListener(R.string.use) {
                        // Setting isChecked directly saves true without calling this change
                        // listener again, so the sheet does not reopen.
                        preference.isChecked = true
                    }
                    it.show()
                }
                // The switch is turned on only after the user confirms in the dialog
                false
            } else {
                true
            }
        }
    }

    /**
     * Each row in this category is a switch. SchemaImpactTester adds its switch only in the alpha
     * or beta environment.
     */
    private fun addDebugInfoItems() {
        val category = PreferenceCategory(requireContext())
        category.title = "Debug info settings"
        category.isIconSpaceReserved = false
        preferenceScreen.addPreference(category)

        PrintComponentNameTester().addToCategory(category)
        SimplifyPromotionTester().addToCategory(category)
        UblValidationTester().addToCategory(category)
        LeakCanaryTester().addToCategory(category)
        SchemaImpactTester().addToCategory(category)
    }

    private fun initADIDInfos() {
        val category = PreferenceCategory(requireContext())
        category.title = "ADID"
        category.isIconSpaceReserved = false
        preferenceScreen.addPreference(category)

        lifecycleScope.launch {
            val advertisingId = context?.let {
                getAdvertisingId(it)
            }.orEmpty()

            val preference = Preference(requireContext())
            preference.key = "ADID"
            preference.title = "ADID"
            preference.summary = advertisingId
            preference.isIconSpaceReserved = false
            preference.setOnPreferenceClickListener {
                copyToClipboard(advertisingId)
                true
            }
            category.addPreference(preference)
        }
    }

    private suspend fun getAdvertisingId(c: Context) = withContext(Dispatchers.IO) {
        AdvertisingIdClient.getAdvertisingIdInfo(c).id
    }

    private fun addImageUsageItems() {
        val category = PreferenceCategory(requireContext())
        category.title = getString(R.string.debug_menu_image_usage)
        category.isIconSpaceReserved = false
        preferenceScreen.addPreference(category)

        // The three image-usage rows use their localized titles as keys. The debug switch takes
        // its initial state from DebugPreference, not from any entry saved under its title.
        val debuggingPreference = SwitchPreferenceCompat(requireContext())
        val debuggingTitle = getString(R.string.debug_menu_image_usage_debugging)
        debuggingPreference.key = debuggingTitle
        debuggingPreference.title = debuggingTitle
        debuggingPreference.summary = getString(R.string.debug_menu_image_usage_debugging_desc)
        debuggingPreference.isIconSpaceReserved = false
        debuggingPreference.isChecked = debugPreference.isImageUsageDebugModeEnabled
        // The change is always accepted. setImageUsageDebugging records it and then offers to
        // clear the caches.
        debuggingPreference.setOnPreferenceChangeListener { _, newValue ->
            setImageUsageDebugging(newValue as Boolean)
            true
        }
        category.addPreference(debuggingPreference)

        val statisticsPreference = Preference(requireContext())
        val statisticsTitle = getString(R.string.debug_menu_image_usage_statistics)
        statisticsPreference.key = statisticsTitle
        statisticsPreference.title = statisticsTitle
        statisticsPreference.isIconSpaceReserved = false
        statisticsPreference.layoutResource = R.layout.debug_menu_list_item
        // Opens the image statistics list and reports the click as handled.
        statisticsPreference.setOnPreferenceClickListener {
            ImageStatisticsListActivity.start(requireContext())
            true
        }
        category.addPreference(statisticsPreference)

        val removeCachesPreference = Preference(requireContext())
        val removeCachesTitle = getString(R.string.debug_menu_image_usage_remove_caches)
        removeCachesPreference.key = removeCachesTitle
        removeCachesPreference.title = removeCachesTitle
        removeCachesPreference.isIconSpaceReserved = false
        removeCachesPreference.layoutResource = R.layout.debug_menu_list_item
        // Caches are cleared only if the user confirms in the sheet that showRemoveCachesDialog
        // opens.
        removeCachesPreference.setOnPreferenceClickListener {
            showRemoveCachesDialog()
            true
        }
        category.addPreference(removeCachesPreference)
    }

    private fun setImageUsageDebugging(enabled: Boolean) {
        // Stores the flag first, so the mode survives even if the sheet below is cancelled.
        debugPreference.isImageUsageDebugModeEnabled = enabled

        // Switches tracker logging right away: DEBUG when enabled, WARN when disabled.
        ImageUsageTracker.logLevel =
            if (enabled) ImageUsageTracker.LogLevel.DEBUG else ImageUsageTracker.LogLevel.WARN
        // If the fragment is already detached, context is null and no sheet is shown, but the flag
        // and log level are still set. Cancelling the sheet keeps the new mode and leaves the
        // existing caches in place.
        context?.also { c ->
            ZSimpleBottomSheet(c).also {
                it.setSecondaryMessageRes(R.string.debug_menu_image_usage_debugging_alert)
                it.addNormalButtonRes(R.string.cancel)
                it.addEmphasisButtonResWithListener(R.string.confirm) {
                    clearCaches(c)
                }
                it.show()
            }
        }
    }

    private fun showRemoveCachesDialog() {
        // Does nothing when the fragment is detached. Only the confirm button starts clearing.
        context?.also { c ->
            ZSimpleBottomSheet(c).also {
                it.setSecondaryMessageRes(R.string.debug_menu_image_usage_remove_caches_alert)
                it.addNormalButtonRes(R.string.cancel)
                it.addEmphasisButtonResWithListener(R.string.confirm) {
                    clearCaches(c)
                }
                it.show()
            }
        }
    }

    private fun clearCaches(c: Context) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed, even if CacheCleaner has not finished.
        lifecycleScope.launch {
            CacheCleaner.clearImageAndWebViewCaches(c)
        }
    }

    private fun addRawPreferences() {
        val category = PreferenceCategory(requireContext())
        category.title = "Raw preferences"
        category.isIconSpaceReserved = false
        preferenceScreen.addPreference(category)

        val rawList = mutableListOf<Pair<String, Any>>(
            debugPreference.getPropertyKey(debugPreference::isLoggableWhenDebug) to debugPreference.isLoggableWhenDebug
        )

        rawList += zigZagPreference.sharedPreferences.all.entries.filter {
            it.value != null
        }.map {
            it.key to it.value!!
        }.sortedBy { it.first }

        rawList.forEach {
            val preference = createPreference(preferenceManager.context, it.second)
            bindValuePreference(preference, it.first, it.second)
            category.addPreference(preference)
        }
    }

    /**
     * Calls clearWebViewCache directly in the click handler on the main thread and then shows a
     * short toast.
     */
    private fun bindRemoveCaches() =
        findPreference<Preference>(getString(R.string.debug_menu_remove_caches))?.setOnPreferenceClickListener {
            clearWebViewCache(requireContext())
            SingleToast.showToast(getString(R.string.toast_cache_removed), Toast.LENGTH_SHORT)

            true
        }

    private fun bindRemoveWebData() =
        findPreference<Preference>(getString(R.string.debug_menu_remove_web_data))?.setOnPreferenceClickListener {
            // Calls clearWebData in the click handler and confirms with a toast. The click is
            // always reported as handled.
            clearWebData(requireContext())
            SingleToast.showToast(getString(R.string.toast_web_data_removed), Toast.LENGTH_SHORT)

            true
        }

    private fun bindRemoveCookies() =
        findPreference<Preference>(getString(R.string.debug_menu_remove_cookies))?.setOnPreferenceClickListener {
            // Clears cookies through CookieHelper and confirms with a toast.
            CookieHelper.clearCookies()
            SingleToast.showToast(getString(R.string.toast_cookie_removed), Toast.LENGTH_SHORT)

            true
        }

    private fun bindResetData() {
        // Both nested sheets must be confirmed before clearPreferences runs and the app restarts;
        // cancelling either one leaves all data in place. The outer it is the clicked preference,
        // and each sheet's own it shadows it.
        findPreference<Preference>(getString(R.string.debug_menu_reset_data))?.setOnPreferenceClickListener {
            ZSimpleBottomSheet(it.context).also {
                it.setSecondaryMessageRes(R.string.confirm_all_data_removal_message)
                it.addNormalButtonResWithListener(R.string.cancel, null)
                it.addEmphasisButtonResWithListener(R.string.confirm) {
                    // The second sheet uses requireContext() rather than the preference's context,
                    // so it throws if the fragment detaches between the two confirmations.
                    ZSimpleBottomSheet(requireContext()).also {
                        it.setSecondaryMessageRes(R.string.reconfirm_all_data_removal_message)
                        it.addNormalButtonResWithListener(R.string.cancel, null)
                        it.addEmphasisButtonResWithListener(R.string.confirm) {
                            clearPreferences(zigZagPreference)
                            requireActivity().restartApp()
                        }
                        it.show()
                    }
                }
                it.show()
            }
            true
        }
    }

    /**
     * Shared builder for plain action rows. The title also serves as the key, so two rows with the
     * same title would share a key, and every click is reported as handled.
     */
    private fun addActionPreference(preferencesCategory: PreferenceCategory, title: String, onClick: () -> Unit) {
        val preference = Preference(requireContext())
        preference.key = title
        preference.title = title
        preference.isIconSpaceReserved = false
        preference.setOnPreferenceClickListener {
            onClick()
            true
        }
        preferencesCategory.addPreference(preference)
    }

    /**
     * Overwrites both key and title with the given key. A caller that wants a different title must
     * set it afterwards, as BookmarkRefreshTester does.
     */
    private fun bindValuePreference(preference: Preference, key: String, value: Any?) {
        preference.apply {
            this.key = key
            title = key
            isIconSpaceReserved = false

            // A switch shows its state with the toggle, so only non-Boolean values get a summary.
            // A null value gives an empty summary.
            if (value !is Boolean) {
                summary = value?.toString() ?: ""
            }
            // The type check uses the value captured at bind time. Returning true lets the
            // preference save newValue, and the summary follows it: typing 120 into a timeout row
            // shows 120.
            setOnPreferenceChangeListener { p, newValue ->
                if (value !is Boolean) {
                    p.summary = newValue.toString()
                }

                true
            }
        }
    }

    /**
     * Picks the widget from the value's runtime type. A Boolean gives a switch, a String gives a
     * text editor primed with that string, any Number gives NumberPreference, and anything else,
     * null included, gives a plain row.
     */
    private fun createPreference(c: Context, value: Any?): Preference {
        return when (value) {
            is Boolean -> {
                SwitchPreferenceCompat(c)
            }
            is String -> {
                EditTextPreference(c).apply {
                    text = value
                }
            }
            is Number -> {
                NumberPreference(c, value)
            }
            else -> {
                Preference(c)
            }
        }
    }

    /**
     * Lets an EditTextPreference edit a numeric entry by saving and reading typed numbers instead
     * of strings. The kind of number is fixed by the value passed in at construction.
     */
    private class NumberPreference(context: Context, initValue: Number) : EditTextPreference(context) {
        /**
         * persistString and getPersistedString use only its runtime type. Its value is used only
         * as the fallback text in the edit box.
         */
        private val numberValue: Number = initValue

        init {
            // Runs each time the edit dialog binds. It shows the current text, falling back to the
            // value captured at construction, puts the cursor at the end and limits the keyboard to numbers.
            setOnBindEditTextListener {
                it.setText(text ?: numberValue.toString())
                it.setSelection(it.length())
                it.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        /**
         * Parses the entered text according to the type of numberValue and saves that type. Empty
         * or unparsable text is saved as -1: for an Int entry, 30 saves 30 and abc saves -1. Any
         * other Number type, such as Double, saves nothing and returns false.
         */
        override fun persistString(value: String?): Boolean {
            return when (numberValue) {
                is Long -> {
                    persistLong((value ?: "").toLongOrNull() ?: -1L)
                }
                is Int -> {
                    persistInt((value ?: "").toIntOrNull() ?: -1)
                }
                is Float -> {
                    persistFloat((value ?: "").toFloatOrNull() ?: -1.0f)
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Reads the saved number of the matching type and turns it into text for the edit box. A
         * default that does not parse becomes -1, so an unsaved Int entry shows -1. Any other
         * Number type gives the text ?.
         */
        override fun getPersistedString(defaultReturnValue: String?): String {
            return when (numberValue) {
                is Long -> {
                    getPersistedLong(defaultReturnValue?.toLongOrNull() ?: -1L).toString()
                }
                is Int -> {
                    getPersistedInt(defaultReturnValue?.toIntOrNull() ?: -1).toString()
                }
                is Float -> {
                    getPersistedFloat(defaultReturnValue?.toFloatOrNull() ?: -1f).toString()
                }
                else -> {
                    "?"
                }
            }
        }
    }

    private fun copyToClipboard(text: String) {
        (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.apply {
            setPrimaryClip(ClipData.newPlainText(text, text))
        }

        SingleToast.showToastResId(R.string.copied_to_clipboard)
    }

    private fun addDeepLinkTest(preferencesCategory: PreferenceCategory) {
        val preference = Preference(requireContext())
        preference.key = "DeepLink test"
        preference.title = "DeepLink test"
        preference.isIconSpaceReserved = false
        preference.setOnPreferenceClickListener {
            // Replaces this menu with the deep link screen inside R.id.fragmentContainer, which
            // must exist in the host layout. Adding the transaction to the back stack lets the
            // back button return to this menu.
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, DebugMenuDeepLinkFragment())
                .addToBackStack(null)
                .commit()
            true
        }
        preferencesCategory.addPreference(preference)
    }

    private fun addEwsTest(preferencesCategory: PreferenceCategory) {
        val preference = Preference(requireContext())
        preference.key = "EWS test"
        preference.title = "EWS test"
        preference.isIconSpaceReserved = false
        preference.setOnPreferenceClickListener {
            // Uses the same container and back-stack handling as the deep link row, but shows the
            // EWS debug screen.
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, EwsDebugFragment())
                .addToBackStack(null)
                .commit()
            true
        }
        preferencesCategory.addPreference(preference)
    }

    private inner class SkipReviewVideoTester {
        /**
         * Writes the flag straight to DebugPreference, with no confirmation and no restart. A
         * newValue that is not a Boolean is saved as false.
         */
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val switchPreference = SwitchPreferenceCompat(requireContext())
            switchPreference.key = "Skip review video optimization"
            switchPreference.title = "Skip review video optimization"
            switchPreference.isIconSpaceReserved = false
            switchPreference.isChecked = debugPreference.isSkipReviewVideoOptimization
            switchPreference.setOnPreferenceChangeListener { _, newValue ->
                debugPreference.isSkipReviewVideoOptimization = (newValue as? Boolean) ?: false
                true
            }
            preferencesCategory.addPreference(switchPreference)
        }
    }

    private inner class UblValidationTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val switchPreference = SwitchPreferenceCompat(requireContext())
            switchPreference.key = "Validate UBL format"
            switchPreference.title = "Validate UBL format"
            switchPreference.isIconSpaceReserved = false
            switchPreference.isChecked = debugPreference.shouldValidateUblFormat
            // Returning true at the end flips the switch to newValue at once while the sheet stays
            // open. Cancel or dismiss then writes the opposite value to both the store and the
            // switch, undoing the flip; confirm writes newValue through putBoolean and restarts
            // the app. For example, turning it on shows on, and a later cancel sets both the flag
            // and the switch back to off.
            switchPreference.setOnPreferenceChangeListener { _, newValue ->
                newValue as Boolean
                ZSimpleBottomSheet(requireActivity()).also {
                    it.setSecondaryMessageRes(R.string.server_setting_save_confirm_message)
                    it.setOnCancelListener {
                        (!newValue).also { checked ->
                            debugPreference.shouldValidateUblFormat = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addNormalButtonResWithListener(R.string.cancel) {
                        (!newValue).also { checked ->
                            debugPreference.shouldValidateUblFormat = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addEmphasisButtonResWithListener(R.string.confirm) {
                        debugPreference.putBoolean(debugPreference::shouldValidateUblFormat, newValue, true)
                        requireActivity().restartApp()
                    }
                    it.show()
                }
                true
            }
            preferencesCategory.addPreference(switchPreference)
        }
    }

    private inner class ExpandableClpTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val preference = Preference(requireContext())
            preference.key = "CLP Activity test"
            preference.title = "CLP Activity test"
            preference.isIconSpaceReserved = false
            preference.setOnPreferenceClickListener {
                // Opens ExpandableCLPActivity with a navigator built only from literal values and
                // nulls, so no real category id is involved.
                CategoryLandingPage.start(
                    context = requireContext(),
                    activityClass = ExpandableCLPActivity::class.java,
                    navigator = CLPNavigator(
                        "테스트 CLP",
                        null,
                        null,
                        CategoryIdInfo(null),
                        null,
                        "expandable"
                    )
                )
                true
            }
            preferencesCategory.addPreference(preference)
        }
    }

    private inner class CrashTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val crashPreference = Preference(requireContext())
            crashPreference.key = "Crash test"
            crashPreference.title = "Crash test"
            crashPreference.isIconSpaceReserved = false
            // Throws from the click listener on the main thread. Nothing here catches it, so the
            // app crashes.
            crashPreference.setOnPreferenceClickListener {
                throw RuntimeException("Test crash. Baaaaaaam!!!!")
            }
            preferencesCategory.addPreference(crashPreference)

            val renderProcessGonePreference = Preference(requireContext())
            renderProcessGonePreference.key = "RenderProcessGone test"
            renderProcessGonePreference.title = "RenderProcessGone test"
            renderProcessGonePreference.isIconSpaceReserved = false
            renderProcessGonePreference.setOnPreferenceClickListener {
                SimpleBrowserActivity.start(renderProcessGonePreference.context, "chrome://crash")
                true
            }
            preferencesCategory.addPreference(renderProcessGonePreference)

            val killProcessPreference = Preference(requireContext())
            killProcessPreference.key = "KillProcess test"
            killProcessPreference.title = "KillProcess test"
            killProcessPreference.isIconSpaceReserved = false
            killProcessPreference.setOnPreferenceClickListener {
                // Sends the user to the home screen first, then kills this app's own process.
                val intent = Intent()
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                Process.killProcess(Process.myPid())
                true
            }
            preferencesCategory.addPreference(killProcessPreference)

            val notLoggedInPreference = Preference(requireContext())
            notLoggedInPreference.key = "API Error test - NotLoggedIn"
            notLoggedInPreference.title = "API Error test - NotLoggedIn"
            notLoggedInPreference.isIconSpaceReserved = false
            notLoggedInPreference.setOnPreferenceClickListener {
                // Runs SetNotLoggedInAction on the IO dispatcher inside lifecycleScope, so it does
                // not run on the main thread and is cancelled together with the fragment.
                lifecycleScope.launch(Dispatchers.IO) {
                    SetNotLoggedInAction()
                }
                true
            }
            preferencesCategory.addPreference(notLoggedInPreference)
        }
    }

    private inner class PhotoPickerTest {
        /**
         * Created when this tester is constructed inside onCreatePreferences. It is handed to
         * ReviewPhotoEditActivity, and its result callback ignores whatever comes back.
         */
        private val launcher: ActivityResultLauncher<Intent> =
            FragmentLaunchers.createActivityResultLauncher(this@DebugMenuFragment) {}

        fun addToCategory(preferencesCategory: PreferenceCategory) {
            // Without an activity, neither the result listener nor the row is added.
            val activity = activity ?: return
            val supportFragmentManager = activity.supportFragmentManager
            // The listener is registered on the activity's fragment manager under the dialog's
            // TAG, with the activity as its lifecycle owner. It therefore keeps receiving picker
            // results after this menu closes, for as long as the activity lives, and a later
            // registration under the same key replaces it.
            supportFragmentManager.setFragmentResultListener(PhotoPickerBottomSheetDialog.TAG, activity) { _, result ->
                val resultList: List<PhotoPickerResult>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        result.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java)
                    }.getOrNull()
                } else {
                    result.getParcelableArrayList("RESULT_LIST")
                }
                resultList?.let {
                    // Opens the photo editor with the picked items, 5, a literal product id string
                    // and ScreenshotType.ALLOWED.
                    ReviewPhotoEditActivity.launch(activity, it, launcher, 5, "catalogProductId", ScreenshotType.ALLOWED)
                }
            }
            addActionPreference(preferencesCategory, "Photo picker Test") {
                // Opens the picker with 5 and true as its first arguments. The video duration is
                // the upper end of ReviewUploadableVideoSpecification's range converted from
                // milliseconds to whole seconds, truncating: a last value of 60999 gives 60.
                PhotoPickerBottomSheetDialog.newInstance(
                    5,
                    true,
                    CameraManager.VideoOption(
                        TimeUnit.MILLISECONDS.toSeconds(ReviewUploadableVideoSpecification.getDurationRange().last).toInt(),
                        52428800L
                    )
                ).show(supportFragmentManager, PhotoPickerBottomSheetDialog.TAG)
            }
        }
    }

    private inner class SchemaImpactTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            // Only the alpha and beta environments get a switch, each bound to its own
            // DebugPreference flag. Any other environment adds nothing.
            when (AppConfig.AppEnvironment.current()) {
                AppConfig.AppEnvironment.ALPHA -> {
                    addAlpha(preferencesCategory)
                }
                AppConfig.AppEnvironment.BETA -> {
                    addBeta(preferencesCategory)
                }
                else -> {
                }
            }
        }

        private fun addAlpha(preferencesCategory: PreferenceCategory) {
            val switchPreference = SwitchPreferenceCompat(requireContext())
            switchPreference.key = "Schema impact tracking (Alpha)"
            switchPreference.title = "Schema impact tracking (Alpha)"
            switchPreference.summary = "Alpha 환경 스키마 사용량 트래킹 활성화"
            switchPreference.isIconSpaceReserved = false
            switchPreference.isChecked = debugPreference.isAlphaSchemaImpactTrackingEnabled
            // Follows the same confirm-or-revert flow as the UBL switch, applied to the alpha
            // tracking flag.
            switchPreference.setOnPreferenceChangeListener { _, newValue ->
                newValue as Boolean

                ZSimpleBottomSheet(requireActivity()).also {
                    it.setSecondaryMessageRes(R.string.server_setting_save_confirm_message)
                    it.setOnCancelListener {
                        (!newValue).also { checked ->
                            debugPreference.isAlphaSchemaImpactTrackingEnabled = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addNormalButtonResWithListener(R.string.cancel) {
                        (!newValue).also { checked ->
                            debugPreference.isAlphaSchemaImpactTrackingEnabled = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addEmphasisButtonResWithListener(R.string.confirm) {
                        debugPreference.putBoolean(debugPreference::isAlphaSchemaImpactTrackingEnabled, newValue, true)
                        requireActivity().restartApp()
                    }
                    it.show()
                }
                true
            }
            preferencesCategory.addPreference(switchPreference)
        }

        private fun addBeta(preferencesCategory: PreferenceCategory) {
            val switchPreference = SwitchPreferenceCompat(requireContext())
            switchPreference.key = "Schema impact tracking (Beta)"
            switchPreference.title = "Schema impact tracking (Beta)"
            switchPreference.summary = "Beta 환경 스키마 사용량 트래킹 활성화"
            switchPreference.isIconSpaceReserved = false
            switchPreference.isChecked = debugPreference.isBetaSchemaImpactTrackingEnabled
            // Follows the same confirm-or-revert flow as the alpha switch, applied to the beta
            // tracking flag.
            switchPreference.setOnPreferenceChangeListener { _, newValue ->
                newValue as Boolean

                ZSimpleBottomSheet(requireActivity()).also {
                    it.setSecondaryMessageRes(R.string.server_setting_save_confirm_message)
                    it.setOnCancelListener {
                        (!newValue).also { checked ->
                            debugPreference.isBetaSchemaImpactTrackingEnabled = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addNormalButtonResWithListener(R.string.cancel) {
                        (!newValue).also { checked ->
                            debugPreference.isBetaSchemaImpactTrackingEnabled = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addEmphasisButtonResWithListener(R.string.confirm) {
                        debugPreference.putBoolean(debugPreference::isBetaSchemaImpactTrackingEnabled, newValue, true)
                        requireActivity().restartApp()
                    }
                    it.show()
                }
                true
            }
            preferencesCategory.addPreference(switchPreference)
        }
    }

    private inner class LeakCanaryTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val switchPreference = SwitchPreferenceCompat(requireContext())
            switchPreference.key = "Enable Leak canary heap dump"
            switchPreference.title = "Enable Leak canary heap dump"
            switchPreference.isIconSpaceReserved = false
            switchPreference.isChecked = debugPreference.isLeakCanaryHeapDumpEnabled
            // Follows the same confirm-or-revert flow as the UBL switch, applied to the heap dump
            // flag.
            switchPreference.setOnPreferenceChangeListener { _, newValue ->
                newValue as Boolean

                ZSimpleBottomSheet(requireActivity()).also {
                    it.setSecondaryMessageRes(R.string.server_setting_save_confirm_message)
                    it.setOnCancelListener {
                        (!newValue).also { checked ->
                            debugPreference.isLeakCanaryHeapDumpEnabled = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addNormalButtonResWithListener(R.string.cancel) {
                        (!newValue).also { checked ->
                            debugPreference.isLeakCanaryHeapDumpEnabled = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addEmphasisButtonResWithListener(R.string.confirm) {
                        debugPreference.putBoolean(debugPreference::isLeakCanaryHeapDumpEnabled, newValue, true)
                        requireActivity().restartApp()
                    }
                    it.show()
                }
                true
            }
            preferencesCategory.addPreference(switchPreference)
        }
    }

    private inner class PrintComponentNameTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val switchPreference = SwitchPreferenceCompat(requireContext())
            switchPreference.key = "Print Component Name"
            switchPreference.title = "Print Component Name"
            switchPreference.isIconSpaceReserved = false
            switchPreference.isChecked = debugPreference.isPrintComponentName
            // Follows the same flow as the UBL switch. Cancel writes the flag through
            // DebugPreference, while confirm writes it through zigZagPreference.storeBoolean
            // before restarting.
            switchPreference.setOnPreferenceChangeListener { _, newValue ->
                newValue as Boolean

                ZSimpleBottomSheet(requireActivity()).also {
                    it.setSecondaryMessageRes(R.string.server_setting_save_confirm_message)
                    it.setOnCancelListener {
                        (!newValue).also { checked ->
                            debugPreference.isPrintComponentName = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addNormalButtonResWithListener(R.string.cancel) {
                        (!newValue).also { checked ->
                            debugPreference.isPrintComponentName = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addEmphasisButtonResWithListener(R.string.confirm) {
                        zigZagPreference.storeBoolean(debugPreference::isPrintComponentName, newValue, true)
                        requireActivity().restartApp()
                    }
                    it.show()
                }
                true
            }
            preferencesCategory.addPreference(switchPreference)
        }
    }

    private inner class BookmarkRefreshTester {
        fun addRecommendRefresh(preferencesCategory: PreferenceCategory) {
            // Each row reads the current timeout, picks its widget from the runtime type of that
            // value, and is keyed by the property key of the matching ZigZagPreference field. When
            // the value is a number, edits are saved as that same number type by NumberPreference.
            val timeout = zigZagPreference.getHomeRecommendAutoRefreshTimeout2()
            val preference = createPreference(preferenceManager.context, timeout)
            bindValuePreference(
                preference,
                zigZagPreference.getPropertyKey(zigZagPreference::homeRecommendAutoRefreshTimeout),
                timeout
            )
            // Set after bindValuePreference because that call sets the title to the key.
            preference.title = "Recommend refresh test (seconds)"
            preferencesCategory.addPreference(preference)
        }

        fun addPagesRefresh(preferencesCategory: PreferenceCategory) {
            val timeout = zigZagPreference.getHomePagesAutoRefreshTimeout2()
            val preference = createPreference(preferenceManager.context, timeout)
            bindValuePreference(
                preference,
                zigZagPreference.getPropertyKey(zigZagPreference::homePagesAutoRefreshTimeout),
                timeout
            )
            preference.title = "Pages refresh test (seconds)"
            preferencesCategory.addPreference(preference)
        }

        fun addBookmarkRefresh(preferencesCategory: PreferenceCategory) {
            val timeout = zigZagPreference.getBookmarkAutoRefreshTimeout2()
            val preference = createPreference(preferenceManager.context, timeout)
            bindValuePreference(
                preference,
                zigZagPreference.getPropertyKey(zigZagPreference::bookmarkAutoRefreshTimeout),
                timeout
            )
            preference.title = "Bookmark refresh test (seconds)"
            preferencesCategory.addPreference(preference)
        }
    }

    private inner class SimplifyPromotionTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val switchPreference = SwitchPreferenceCompat(requireContext())
            switchPreference.key = "Simplify prmotion tab"
            switchPreference.title = "Simplify prmotion tab"
            switchPreference.summary = "랜덤하게 하나의 프로모션탭만 노출"
            switchPreference.isIconSpaceReserved = false
            switchPreference.isChecked = debugPreference.isSimplifyPromotionTab
            // Follows the same confirm-or-revert flow as the UBL switch, applied to the promotion
            // tab flag.
            switchPreference.setOnPreferenceChangeListener { _, newValue ->
                newValue as Boolean

                ZSimpleBottomSheet(requireActivity()).also {
                    it.setSecondaryMessageRes(R.string.server_setting_save_confirm_message)
                    it.setOnCancelListener {
                        (!newValue).also { checked ->
                            debugPreference.isSimplifyPromotionTab = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addNormalButtonResWithListener(R.string.cancel) {
                        (!newValue).also { checked ->
                            debugPreference.isSimplifyPromotionTab = checked
                            switchPreference.isChecked = checked
                        }
                    }
                    it.addEmphasisButtonResWithListener(R.string.confirm) {
                        debugPreference.putBoolean(debugPreference::isSimplifyPromotionTab, newValue, true)
                        requireActivity().restartApp()
                    }
                    it.show()
                }
                true
            }
            preferencesCategory.addPreference(switchPreference)
        }
    }

    private inner class ShortSlideTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            addActionPreference(preferencesCategory, "Short slide Test") {
                // When the fragment has no activity, the lambda returns without launching
                // anything. The slide id is a fixed literal.
                SelectedShortSlideActivity.Launcher.start(
                    activity ?: return@addActionPreference,
                    slideId = "15"
                )
            }
        }
    }

    private inner class UserAccountBodyCancelTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            addActionPreference(
                preferencesCategory,
                "Cancel body agreement - ALL",
            ) {
                // Passing null asks for every agreement type; cancelAgreement shows it as ALL.
                cancelAgreement(null)
            }
            addActionPreference(
                preferencesCategory,
                "Cancel body agreement - BODY",
            ) {
                cancelAgreement("BODY")
            }
            addActionPreference(
                preferencesCategory,
                "Cancel body agreement - SKIN",
            ) {
                cancelAgreement("SKIN")
            }
        }

        /**
         * Resolves GraphRemoteDataSource from Koin at click time and asks for confirmation. Only
         * on confirm does it call deleteUserAgreements in lifecycleScope, and the toast appears
         * only after that call returns. No toast is shown if the call throws or if the fragment is
         * destroyed first.
         */
        private fun cancelAgreement(type: String?) {
            val source = get<GraphRemoteDataSource>()
            // A null type becomes the label ALL in the sheet and toast text, while BODY or SKIN is
            // shown as given.
            val label = type ?: "ALL"
            ZSimpleBottomSheet(requireContext())
                .also {
                    it.setMessage("맞춤정보 동의 철회 ($label) 하시겠어요?")
                    it.addNormalButtonResWithListener(R.string.cancel, null)
                    it.addEmphasisButtonResWithListener(R.string.confirm) {
                        lifecycleScope.launch {
                            source.deleteUserAgreements(type).also {
                                SingleToast.showToast("맞춤정보 동의가 철회되었어요. ($label)", Toast.LENGTH_SHORT)
                            }
                        }
                    }
                }
                .show()
        }
    }

    private inner class StoryReportTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val preference = Preference(requireContext())
            preference.key = "Story report test"
            preference.title = "Story report test"
            preference.isIconSpaceReserved = false
            preference.setOnPreferenceClickListener {
                // Opens the story report screen directly, with no setup.
                StoryReportActivity.start(requireContext())
                true
            }
            preferencesCategory.addPreference(preference)
        }
    }

    private inner class StoryTester {
        fun addToCategory(preferencesCategory: PreferenceCategory) {
            val pageViewPreference = Preference(requireContext())
            pageViewPreference.key = "StoryPageView test"
            pageViewPreference.title = "StoryPageView test"
            pageViewPreference.isIconSpaceReserved = false
            pageViewPreference.setOnPreferenceClickListener {
                // Opens the story page view with the row's own context. The editor row below
                // builds its intent with createIntent and passes it to startEditor.
                StoryPageViewActivity.startActivity(pageViewPreference.context)
                true
            }
            preferencesCategory.addPreference(pageViewPreference)

            val editorPreference = Preference(requireContext())
            editorPreference.key = "Story Editor test"
            editorPreference.title = "Story Editor test"
            editorPreference.isIconSpaceReserved = false
            editorPreference.setOnPreferenceClickListener {
                StoryEditorActivity.startEditor(
                    requireContext(),
                    intent = StoryEditorActivity.createIntent(requireContext())
                )
                true
            }
            preferencesCategory.addPreference(editorPreference)
        }
    }

    /**
     * One choice in the snooze list. label is the text shown, value is the entry value used to
     * find the option again, and snoozeUntil computes the target time only when it is called.
     */
    private data class StoreEntryAlarmSnoozeOption(
        val label: String,
        val value: String,
        val snoozeUntil: () -> Long
    )

    private inner class StoreEntryAlarmSnoozeTester {
        /**
         * Formats times with a fixed pattern in the default time zone. It is created once for each
         * tester instance.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)

        /**
         * A saved value of 0 or below is shown as unset, and 0 is what the reset option writes.
         */
        private fun currentSnoozeText(): String {
            val snoozeUntil = zigZagPreference.getStoreEntryAlarmSnoozeUntil2()
            return "현재 값: ${
                if (snoozeUntil > 0L) {
                    dateFormat.format(Date(snoozeUntil))
                } else {
                    "설정 안됨"
                }
            }"
        }

        fun addToCategory(preferencesCategory: PreferenceCategory) {
            // Each snoozeUntil lambda runs only when its option is chosen, so times are measured
            // from the server clock at that moment. For ten minutes at server time T, it saves T +
            // 600000.
            val options = listOf(
                StoreEntryAlarmSnoozeOption("초기화", "reset") { 0L },
                StoreEntryAlarmSnoozeOption("1분뒤", "after_1_minute") {
                    MetadataService.getCurrentServerTimeMillis() + TimeUnit.MINUTES.toMillis(1)
                },
                StoreEntryAlarmSnoozeOption("10분뒤", "after_10_minutes") {
                    MetadataService.getCurrentServerTimeMillis() + TimeUnit.MINUTES.toMillis(10)
                },
                StoreEntryAlarmSnoozeOption("1시간뒤", "after_1_hour") {
                    MetadataService.getCurrentServerTimeMillis() + TimeUnit.HOURS.toMillis(1)
                },
                StoreEntryAlarmSnoozeOption("1일뒤", "after_1_day") {
                    // startOfDayAfter is an extension declared inside AlarmSuppressionWindow, so
                    // it can only be called within this with block.
                    with(AlarmSuppressionWindow) {
                        MetadataService.getCurrentServerTimeMillis().startOfDayAfter(daysLater = 1)
                    }
                },
                StoreEntryAlarmSnoozeOption("2주뒤", "after_2_weeks") {
                    with(AlarmSuppressionWindow) {
                        MetadataService.getCurrentServerTimeMillis().startOfDayAfter(daysLater = 14)
                    }
                },
            )

            val preference = ListPreference(requireContext())
            preference.key = "스토어 진입 알림 동의 스누즈 변경"
            preference.title = "스토어 진입 알림 동의 스누즈 변경"
            preference.entries = options.map { option -> option.label }.toTypedArray()
            preference.entryValues = options.map { option -> option.value }.toTypedArray()
            // Not persistent, so the list keeps no selection of its own. The chosen time is saved
            // through ZigZagPreference, and the summary is its only display.
            preference.isPersistent = false
            preference.isIconSpaceReserved = false
            preference.summary = currentSnoozeText()
            // A value that matches no option rejects the change by returning false. Otherwise the
            // time is saved and the summary is read back from the store, so it shows what was
            // actually saved.
            preference.setOnPreferenceChangeListener { p, newValue ->
                val option = options.firstOrNull { it.value == newValue }
                    ?: return@setOnPreferenceChangeListener false

                zigZagPreference.setStoreEntryAlarmSnoozeUntil(option.snoozeUntil())
                p.summary = currentSnoozeText()
                true
            }
            preferencesCategory.addPreference(preference)
        }
    }
}
