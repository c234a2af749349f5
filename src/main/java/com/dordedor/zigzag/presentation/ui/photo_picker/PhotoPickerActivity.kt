/*
 * Hosts a photo picker screen that reads a configuration from the launching intent, or from the
 * shared delegate when it supplies one, and builds the view model, fragment and toolbar from it.
 * Picker events arrive through the PhotoPickerListener methods and are forwarded to the delegate's
 * listener. The delegate learns of this activity in onCreate and is reset in onDestroy unless the
 * activity is being recreated. A "next" menu item exists only while the view model's next title is
 * non-empty, and an observer rebuilds the menu whenever that title changes. When configured to
 * close on finish, the picked images are returned as the activity result.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PhotoPickerAlbum
import com.dordedor.zigzag.domain.model.PhotoPickerImage
import com.dordedor.zigzag.databinding.PhotoPickerBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import photopicker.PhotoPickerDelegate
import photopicker.PhotoPickerListener
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType

open class PhotoPickerActivity : BaseActivity(), PhotoPickerListener {
    /**
     * Set to the PhotoPickerDelegate object itself, so every instance of this activity shares the
     * same delegate state.
     */
    private var delegate: PhotoPickerDelegate? = PhotoPickerDelegate

    private val configuration: PhotoPickerConfiguration by lazy {
        val compatConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // 만약 터져도, 아래 기본 파라미터값으로 다시 잘 생성됨.
            runCatching {
                intent.getParcelableExtra(EXTRA_CONFIGURATION, PhotoPickerConfiguration::class.java)
            }.getOrNull()
        } else {
            // Below API 34 the untyped, deprecated overload is the only one available.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_CONFIGURATION)
        }

        // newIntent stores a null extra when no configuration is passed, and that case also ends
        // up here with defaults.
        compatConfig ?: PhotoPickerConfiguration()
    }

    private val defaultConfiguration: PhotoPickerConfiguration
        get() = configuration

    // region 1. binding
    protected lateinit var binding: PhotoPickerBinding
    // endregion

    // region 2. viewModel
    internal val viewModel: PhotoPickerViewModel by viewModel {
        // Evaluated on first access to viewModel, so the configuration is resolved at that moment,
        // not at construction.
        parametersOf(resolveConfiguration())
    }
    // endregion

    // region 4. setup
    private fun initViews() {
        setupToolbar()
    }
    // endregion

    // region 3. resolver
    private fun resolveConfiguration(): PhotoPickerConfiguration {
        // The delegate's configuration takes priority; once onDestroy nulls the delegate, only the
        // intent extra or the defaults remain.
        return delegate?.configuration ?: defaultConfiguration
    }
    // endregion

    // region 0. lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with the shared delegate before the fragment is created below.
        delegate?.setPhotoPickerActivity(this)
        // Must run before initViews, because setupToolbar reads binding and the lateinit field
        // would throw if it were not yet set.
        bindLayout()
        initViews()
        initObservers()
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flContainer,
                    PhotoPickerFragment.newInstance(resolveConfiguration()),
                    PhotoPickerFragment::class.java.simpleName
                )
                .commit()
        }
    }
    // endregion

    // region 5. menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added only for a non-empty title; because the observer invalidates the menu
        // on each title change, the item appears or disappears as the title changes.
        if (viewModel.nextTitle.value.isNotEmpty()) {
            menu.add(Menu.NONE, MENU_ID_NEXT, Menu.NONE, R.string.next).setShowAsActionFlags(
                MenuItem.SHOW_AS_ACTION_ALWAYS
            )
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_ID_NEXT -> {
                onNextTapped()
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(MENU_ID_NEXT)
        // findItem returns null when the item was not added, so the title update is skipped.
        menuItem?.title = viewModel.nextTitle.value
        return super.onPrepareOptionsMenu(menu)
    }
    // endregion

    // region 6. method
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            setDisplayHomeAsUpEnabled(true)
        }
        // A null toolbarTitle in the configuration falls back to the default string resource.
        binding.toolbar.title = resolveConfiguration().toolbarTitle ?: getString(R.string.photo_picker_title)
    }

    fun reload() {
        viewModel.reload()
    }

    fun takePictures() {
        viewModel.takePictures()
    }
    // endregion

    // region 7. callback
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return resolveConfiguration().extraNavigationLogger?.logExtraData ?: super.getLogExtraData()
    }

    override fun getNavigationName(): NavigationName2 {
        return resolveConfiguration().extraNavigationLogger?.navigationName ?: super.getNavigationName()
    }

    override fun onNextTapped() {
        // The external listener is told first, then the view model handles the tap.
        delegate?.listener?.onNextTapped()
        viewModel.onClickNext()
    }

    override fun onStartCamera() {
        delegate?.listener?.onStartCamera()
    }

    override fun onOpenAlbumPicker(albumList: List<PhotoPickerAlbum>?) {
        delegate?.listener?.onOpenAlbumPicker(albumList)
    }

    override fun onChangeAlbum(item: PhotoPickerAlbum) {
        delegate?.listener?.onChangeAlbum(item)
    }

    override fun didOpenPicker() {
        delegate?.listener?.didOpenPicker()
    }

    override fun shouldPickPhoto(item: PhotoPickerImage): Boolean {
        // With no delegate or listener, every photo may be picked.
        return delegate?.listener?.shouldPickPhoto(item) ?: true
    }

    override fun didPickPhoto(item: PhotoPickerImage) {
        delegate?.listener?.didPickPhoto(item)
    }

    override fun handleOpenCamera(createTempUri: (() -> Uri?)): Boolean {
        // With no delegate or listener, false is returned.
        return delegate?.listener?.handleOpenCamera(createTempUri) ?: false
    }

    override fun didFinishPicking(itemList: List<PhotoPickerImage>) {
        delegate?.listener?.didFinishPicking(itemList)

        // Without this flag the screen stays open after the listener is notified.
        if (resolveConfiguration().isCloseWhenDidFinishPicking) {
            setResult(Activity.RESULT_OK, Intent().apply {
                // The list is copied into an ArrayList because this Intent method requires one.
                putParcelableArrayListExtra(
                    EXTRA_SELECTED_PHOTO_ITEM_LIST,
                    ArrayList(itemList)
                )
            })
            finish()
        }
    }

    override fun onDestroy() {
        // Resets the shared delegate unless the activity is being recreated, and drops this
        // reference, so listener callbacks made after destruction do nothing and shouldPickPhoto
        // falls back to true.
        if (!isChangingConfigurations) {
            delegate?.reset()
        }
        delegate = null
        super.onDestroy()
    }
    // endregion

    // region 8. binding
    private fun bindLayout() {
        binding = DataBindingUtil.setContentView<PhotoPickerBinding>(this, R.layout.photo_picker_activity).apply {
            lifecycleOwner = this@PhotoPickerActivity
        }
    }

    /**
     * repeatOnLifecycle stops collecting when the activity falls below STARTED and starts again on
     * each return to STARTED.
     */
    private fun initObservers() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.nextTitle
                .onEach {
                    invalidateOptionsMenu()
                }
                .launchIn(this)
        }
    }
    // endregion

    // region 10. companion constant
    companion object {
        const val EXTRA_CONFIGURATION = "EXTRA_CONFIGURATION"
        const val EXTRA_SELECTED_PHOTO_ITEM_LIST = "EXTRA_SELECTED_PHOTO_ITEM_LIST"

        /**
         * Used both when adding the item in onCreateOptionsMenu and when matching it in
         * onOptionsItemSelected.
         */
        private const val MENU_ID_NEXT = 0

        fun newIntent(context: Context, configuration: PhotoPickerConfiguration? = null, transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut): Intent {
            // The transition is stored under a literal key rather than a companion constant.
            return Intent(context, PhotoPickerActivity::class.java)
                .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                .putExtra(EXTRA_CONFIGURATION, configuration)
        }

        fun start(context: Context, configuration: PhotoPickerConfiguration? = null, activityResultLauncher: ActivityResultLauncher<Intent>, transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut) {
            // Launching through the caller's launcher is what delivers the RESULT_OK intent set in
            // didFinishPicking back to that caller.
            activityResultLauncher.launch(newIntent(context, configuration, transitionType))
        }
    }
    // endregion
}
