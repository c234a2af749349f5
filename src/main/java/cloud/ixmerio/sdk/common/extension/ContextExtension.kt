/*
 * Measures system chrome: status bar, navigation bar, display cutout and usable window area. It
 * also inspects and changes how those bars are drawn, toggles immersive mode, and wraps a few
 * platform queries such as auto-rotate, display rotation, package info and a share chooser. Most
 * measurements use WindowInsets or WindowMetrics on newer SDKs and fall back to deprecated system
 * UI flags, framework dimen resources or the visible display frame on older ones. The
 * window-changing helpers write straight to the Activity's window and decor view, so they combine
 * with whatever flags other code set there. The plain-function forms at the end delegate to the
 * receiver forms under distinct JVM names.
 */
package cloud.ixmerio.sdk.common.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.math.max
import kotlin.math.min

internal fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

internal fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

@SuppressLint("InternalInsetResource", "DiscouragedApi")
internal fun Context.getSoftNavigationHeight(): Int =  kotlin.run {
    if(this is Activity){
        // This non-local return leaves getSoftNavigationHeight itself, not just the run block.
        getNavigationBarHeightFromInsets().takeIf { it > 0 }?.run { return this }
    }
    val id: Int? =
        resources.getIdentifier("config_showNavigationBar", "bool", "android").takeIf { it > 0 }
    val hasNavBar: Boolean = id?.let {
        resources.getBoolean(it)
    } ?: false


    // A missing or false flag means no navigation bar, even if the dimen resource exists.
    if(hasNavBar.not()){
        return 0
    }

    val resourceNavigationId = with(resources) {
        getIdentifier("navigation_bar_height", "dimen", "android").takeIf { it > 0 }
    }

    val height = resourceNavigationId?.let {
        resources.getDimensionPixelOffset(it)
    } ?: 0

    return if (height > 0) height else 0
}

private fun Activity.getNavigationBarHeightFromInsets(): Int {
    // Root insets are null until the decor view is attached, so an early call returns 0 and the
    // caller falls through to the resource lookup.
    val rootInsets = ViewCompat.getRootWindowInsets(window.decorView) ?: return 0

    // A hidden bar counts as 0. Only the bottom inset is read, so a navigation bar placed at the
    // side also gives 0.
    return if (!rootInsets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
        0
    } else {
        rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }
}

@Suppress("DiscouragedApi")
internal fun Context.getStatusBarHeight(): Int {
    // This is the framework's nominal status bar height rather than the current inset, so it stays
    // non-zero while the bar is hidden.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android").takeIf { it > 0 }
    return id?.let {

        resources.getDimensionPixelSize(it)
    } ?: 0
}

internal fun Activity.getNotchHeight(): Int = run {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // rootWindowInsets is null before attachment, and displayCutout is null when there is no
        // cutout; both cases give 0.
        val insets = window.decorView.rootWindowInsets
        val cutout = insets?.displayCutout ?: return 0
        return if (cutout.boundingRects.size > 0) {
            // Only the first bounding rect is used; with several cutouts the result is the height
            // of whichever one the system lists first.
            cutout.boundingRects[0].height()
        } else {
            0
        }
    } else {
        return 0
    }
}

internal val Context.isTablet: Boolean
    get() {
        // The mask keeps only the size bits of screenLayout. LARGE and XLARGE count as a tablet;
        // SMALL and NORMAL do not.
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

internal fun Activity.getUsableViewHeight(): Int = run {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val windowInsets = windowMetrics.windowInsets
        val insets = windowInsets.getInsets(
            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
        )

        // Example: bounds height 2400 with a 100 px status bar and a 48 px navigation bar gives
        // 2400 - 100 - 48 = 2252. Cutout insets are merged per side, so a notch taller than the
        // status bar lowers the result further.
        windowMetrics.bounds.height() - insets.top - insets.bottom
    } else {
        val frameRect = Rect()
        // The visible display frame already excludes the system bars, so nothing is subtracted
        // here. It also shrinks while the keyboard is shown.
        window.decorView.getWindowVisibleDisplayFrame(frameRect)
        frameRect.height()
    }
}

internal fun Activity.getUsableViewWidth(): Int = run {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val windowInsets = windowMetrics.windowInsets
        val insets = windowInsets.getInsets(
            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
        )
        // Same arithmetic as the height variant, on the horizontal axis. Left and right insets
        // mostly come from a side navigation bar or a side cutout.
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val frameRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(frameRect)
        frameRect.width()
    }
}

private fun hasFlag(flags: Int, flag: Int): Boolean {
    return flags and flag != 0
}

@Suppress("DEPRECATION")
internal fun Activity.isStatusBarTransparentOrTranslucent(): Boolean = run {
    val flags = window.attributes.flags
    val systemUiVisibility = window.decorView.systemUiVisibility

    val isTranslucentStatusFlagSet = hasFlag(flags, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    val isDrawsSystemBarBackgroundsFlagSet =
        hasFlag(flags, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // On API 34 and above, layout is inferred from measured heights rather than the fullscreen
    // layout flag. keyboardHeight is how far the content view exceeds the decor height minus both
    // bar insets. Example: decor 2400, status 100, nav 48, content 2400 gives 2400 - 2252 = 148,
    // which reaches imeHeight, so the content counts as under both bars.
    val isLayoutInsetOrStableFlagSet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val contentView = window.decorView.findViewById<View>(android.R.id.content)
        val decorView = window.decorView
        // With no root insets, the labelled return makes the whole function return false.
        val insets = decorView.rootWindowInsets ?: return@run false

        val navInsets = insets.getInsets(WindowInsets.Type.navigationBars())
        val statusInsets = insets.getInsets(WindowInsets.Type.statusBars())
        val navVisible = insets.isVisible(WindowInsets.Type.navigationBars())
        val statusVisible = insets.isVisible(WindowInsets.Type.statusBars())

        // Calculate the nav and status bar heights

        val navHeight = if (navVisible) navInsets.bottom else 0
        val statusHeight = if (statusVisible) statusInsets.top else 0

        val imeHeight = navHeight + statusHeight

        val height = contentView.height
        val keyboardHeight = height - (decorView.height - imeHeight)

        val topPadding = max(statusHeight ,navHeight)
        val bottomPadding = min(statusHeight ,navHeight)
        val isPadingSame = statusHeight == navHeight

        // Determine whether the content extends under the status bar
        val isTopPadding: Boolean = when {
            keyboardHeight >= imeHeight -> true
            // Content covers only the taller bar, so it counts as under the status bar when that
            // bar is the taller one. Example: status 100, nav 48, content 2352 gives 2352 - 2252 =
            // 100, which matches this branch and yields true.
            keyboardHeight >= topPadding -> statusHeight >= navHeight
            // Content covers only the shorter bar, so the status bar counts as covered only when
            // it is the shorter one. With equal heights the previous branch already took every
            // value this one could match.
            keyboardHeight >= bottomPadding && isPadingSame.not() -> statusHeight < navHeight
            else -> false
        }
        isTopPadding
    } else {
        hasFlag(systemUiVisibility, android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
    // Only a fully transparent color (ARGB 0) passes; a partly transparent color fails.
    val isStatusBarColorTransparent = window.statusBarColor == 0

    isTranslucentStatusFlagSet ||
            (isDrawsSystemBarBackgroundsFlagSet && isLayoutInsetOrStableFlagSet && isStatusBarColorTransparent)
}

@Suppress("DEPRECATION")
internal fun Activity.isNavigationBarTransparentOrTranslucent(): Boolean = run {
    val flags = window.attributes.flags
    val systemUiVisibility = window.decorView.systemUiVisibility

    val isTranslucentNavFlagSet = hasFlag(flags, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    val isDrawsSystemBarBackgroundsFlagSet =
        hasFlag(flags, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val isLayoutInsetOrStableFlagSet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val contentView = window.decorView.findViewById<View>(android.R.id.content)
        val decorView = window.decorView
        // With no root insets, this plain return exits the function with false.
        val insets = decorView.rootWindowInsets ?: return false

        val navInsets = insets.getInsets(WindowInsets.Type.navigationBars())
        val statusInsets = insets.getInsets(WindowInsets.Type.statusBars())
        val navVisible = insets.isVisible(WindowInsets.Type.navigationBars())
        val statusVisible = insets.isVisible(WindowInsets.Type.statusBars())

        // Calculate the nav and status bar heights

        val navHeight = if (navVisible) navInsets.bottom else 0
        val statusHeight = if (statusVisible) statusInsets.top else 0

        val imeHeight = navHeight + statusHeight

        val height = contentView.height
        val keyboardHeight = height - (decorView.height - imeHeight)

        val topPadding = max(statusHeight ,navHeight)
        val bottomPadding = min(statusHeight ,navHeight)
        val isPadingSame = statusHeight == navHeight

        // Determine padding behaviors
        val isTopPadding: Boolean
        val isBottomPadding: Boolean

        // Each branch assigns both flags, so both vals are definitely set. The branch conditions
        // match the status bar check, and isBottomPadding marks content under the navigation bar.
        when {
            keyboardHeight >= imeHeight -> isTopPadding = true
                .also { isBottomPadding = true }
            keyboardHeight >= topPadding -> isTopPadding = statusHeight >= navHeight
                .also { isBottomPadding = navHeight > statusHeight }
            keyboardHeight >= bottomPadding && isPadingSame.not() -> isTopPadding = statusHeight < navHeight
                .also { isBottomPadding = navHeight < statusHeight }
            else -> isTopPadding = false
                .also { isBottomPadding = false }
        }
        (height + (if(isTopPadding) 0 else statusHeight)) >= (decorView.height - (if(isBottomPadding) 0 else navHeight))
    } else {
        // Below API 34 only the hide-navigation layout flag is consulted.
        hasFlag(systemUiVisibility, android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }
    val isNavigationBarColorTransparent = window.navigationBarColor == 0

    isTranslucentNavFlagSet ||
            (isDrawsSystemBarBackgroundsFlagSet && isLayoutInsetOrStableFlagSet && isNavigationBarColorTransparent)
}

/**
 * Transparent StatusBar
 */
@Suppress("DEPRECATION")
internal fun Activity.makeStatusBarTransparent()  = run {
        // Clearing translucency and enabling bar background drawing is what lets the transparent
        // color show. The layout flag then extends content under the bar, and LIGHT_STATUS_BAR
        // asks for dark status icons.
        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = Color.TRANSPARENT
        // OR keeps the existing flags. On devices below API 34,
        // isStatusBarTransparentOrTranslucent then reports true for this window.
        w.decorView.systemUiVisibility = w.decorView.systemUiVisibility or
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    /**
     * Set StatusBar TextColor to light color
     */
    @Suppress("DEPRECATION")
    internal fun Activity.setStatusBarTextColorLight() {
        // Setting APPEARANCE_LIGHT_STATUS_BARS to 0 under its own mask gives light icons. The
        // older path clears the same bit that makeStatusBarTransparent sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }

    /**
     * Transparent NavigationBar
     */
    @Suppress("DEPRECATION")
    internal fun Activity.makeNavigationBarTransparent() = run {
        // Same sequence as the status bar version, plus LAYOUT_STABLE so the layout insets stay
        // fixed when the bars toggle. On API 30 and above the window also stops fitting system
        // windows, and the light navigation appearance is cleared.
        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.navigationBarColor = Color.TRANSPARENT
        w.decorView.systemUiVisibility = w.decorView.systemUiVisibility or
                (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        }
    }


@Suppress("DEPRECATION")
internal fun Activity.hideStatusBar() {
    // LOW_PROFILE dims the bar icons rather than removing the bar. Content is laid out beneath the
    // now transparent bar.
    val statusBarFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or statusBarFlags
    // Re-apply the flags whenever the system clears them
    window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
        if ((visibility and statusBarFlags) != statusBarFlags) {
            // Flags are re-applied only when one of them was cleared. The listener replaces any
            // earlier listener on the decor view and stays until showSystemBars installs an empty
            // one.
            window.decorView.systemUiVisibility = statusBarFlags or window.decorView.systemUiVisibility
        }
    }
}

/**
 * 기기 회전에 따른 화면 자동회전 설정 값을 체크하기 위한 함수
 */
@Suppress("DEPRECATION")
fun Activity.isRotationScreenEnabled(): Boolean {
    // Reads the system auto-rotate setting. getInt without a default throws
    // SettingNotFoundException if the key is absent.
    return Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1
}

@Suppress("DEPRECATION")
fun Activity.getRotation(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // display is null when the Activity has no display; ROTATION_0 is used in that case.
        display?.rotation ?: Surface.ROTATION_0
    } else {
        windowManager.defaultDisplay.rotation
    }
}

fun Activity.showSystemBars() { // 하단 네비게이션바를 보여주기 위한 동작
    // The empty listener stops hideStatusBar from re-applying its flags. Writing 0 clears every
    // system UI flag, including the layout flags set by the transparent-bar helpers.
    window.decorView.setOnSystemUiVisibilityChangeListener { }
    window.decorView.systemUiVisibility = 0
}

fun Context.showShareDialog(shareUrl: String) {
    // A finishing Activity returns early, so no chooser is started from a closing screen.
    if(this is Activity && isFinishing) return
    val intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, shareUrl)
        type = "text/plain"
    }
    this.startActivity(Intent.createChooser(intent,null))
}

fun Activity.hideSystemUI() {
    // Devices below API 30 get the legacy immersive flags first. The compat controller below then
    // hides the bars on every level, and both paths let the bars reappear temporarily on swipe.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val decorView = window.decorView
    val insetsController: WindowInsetsControllerCompat? = ViewCompat.getWindowInsetsController(decorView)
    // A null controller leaves decor fitting already turned off while the bars stay visible.
    if (insetsController == null) return
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    insetsController.hide(WindowInsetsCompat.Type.systemBars())

}

fun Activity.showSystemUI() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
    // Turns decor fitting back on so content stops drawing under the bars, undoing hideSystemUI.
    WindowCompat.setDecorFitsSystemWindows(window, true)
    val decorView = window.decorView
    val insetsController: WindowInsetsControllerCompat? = ViewCompat.getWindowInsetsController(decorView)
    if (insetsController == null) return
    insetsController.show(WindowInsetsCompat.Type.systemBars())
}

fun Context.getPackageInfo(): PackageInfo {

    // The PackageInfoFlags overload exists from API 33. Both calls pass 0 and so request only the
    // basic fields.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(0L)
        )
    } else {
        packageManager.getPackageInfo(packageName, 0)
    }
}

// Call forms of the receiver functions above (callers use both).
@JvmName("softNavigationHeightOf")
internal fun getSoftNavigationHeight(context: Context): Int = context.getSoftNavigationHeight()

/**
 * Each plain form gets its own JVM name because it would otherwise compile to the same static
 * signature as its receiver form.
 */
@JvmName("statusBarHeightOf")
internal fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

@JvmName("notchHeightOf")
internal fun getNotchHeight(activity: Activity): Int = activity.getNotchHeight()

@JvmName("usableViewHeightOf")
internal fun getUsableViewHeight(activity: Activity): Int = activity.getUsableViewHeight()

@JvmName("usableViewWidthOf")
internal fun getUsableViewWidth(activity: Activity): Int = activity.getUsableViewWidth()

/**
 * The isTablet property getter compiles to the same static signature as this function, so the JVM
 * name keeps them apart.
 */
@JvmName("isTabletContext")
internal fun Context.isTablet(): Boolean = isTablet

@JvmName("isTabletOf")
internal fun isTablet(context: Context): Boolean = context.isTablet

@JvmName("screenHeightOf")
internal fun screenHeight(context: Context): Int = context.screenHeight()
