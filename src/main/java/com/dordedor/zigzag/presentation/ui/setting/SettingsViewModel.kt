/*
 * Builds the settings screen as an ordered list of menu, switch, divider and version rows, and
 * publishes it through LiveData as a one-time Event2 wrapping Result.Success. The list is built
 * once at construction and rebuilt in full after each switch setter writes its preference, so
 * observers always get a complete new list. Row order follows the order of appends in
 * buildItemList.
 */
package com.dordedor.zigzag.presentation.ui.setting

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.SessionManager
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.ComparisonResult
import com.dordedor.zigzag.util.VersionUtils
import resource.getStringResource as resourceString
import com.dordedor.zigzag.presentation.model.Result

/**
 * 세팅 ViewModel
 */
class SettingsViewModel(
    private val resources: ResourceProvider,
    private val metadataService: MetadataService,
    private val preference: ZigZagPreference,
    private val sessionManager: SessionManager
) : DisposableViewModel() {
    /**
     * Holds only the latest built list; each rebuild replaces the value, and getSettingsState
     * exposes it read-only.
     */
    private val settingsState = MutableLiveData<Event2<Result<List<MyPageItem>>>>()

    /**
     * Rebuilds every row from current preference and metadata values instead of patching one row,
     * so a changed flag shows up after any rebuild.
     */
    private fun buildItemList() {
        val itemList: MutableList<MyPageItem> = mutableListOf()

        // 알림 설정 버튼
        itemList += MyPageItem.SubMenuItem(
            title = resources.resourceString(R.string.settings_notification),
            tap = MyPageItem.SubMenuItem.SubMenuTap.NotiSettingTap
        )

        itemList += MyPageItem.DividerBlankItem()

        // 데이터 절약
        itemList += MyPageItem.SwitchExpandItem(
            isEnabled = true,
            isSwitchEnabled = true,
            isChecked = preference.isWiFiOnlyVideo2,
            title = resources.resourceString(R.string.settings_play_video_on_wifi),
            message = resources.resourceString(R.string.settings_play_video_on_wifi_message),
            tap = MyPageItem.SwitchExpandItem.SwitchExpandTap.IsWifiOnlyVideoTap
        )

        itemList += MyPageItem.DividerBlankItem()

        // The file picker switch appears only when the device runs exactly API level O, not later
        // ones; on that level its divider and the next one give two dividers in a row.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            itemList += MyPageItem.SwitchExpandItem(
                isEnabled = true,
                isSwitchEnabled = true,
                isChecked = preference.shouldUseFilePickerFlag,
                title = resources.resourceString(R.string.settings_use_file_picker),
                message = resources.resourceString(R.string.settings_use_file_picker_message),
                tap = MyPageItem.SwitchExpandItem.SwitchExpandTap.ShouldUseFilePickerTap
            )
            itemList += MyPageItem.DividerBlankItem()
        }

        itemList += MyPageItem.DividerBlankItem()

        // 오픈소스 라이센스
        itemList += MyPageItem.SubMenuItem(
            title = resources.resourceString(R.string.settings_oss_notice),
            tap = MyPageItem.SubMenuItem.SubMenuTap.OpenSourceLicenseTap
        )

        itemList += MyPageItem.DividerBlankItem()

        // 버전 정보
        val latestVersionName = metadataService.latestVersionSubject.value.orEmpty()
        val currentVersion = VersionUtils.getVersionName()
        // When no latest version is known yet, orEmpty gives an empty string and the flag is false
        // without comparing; otherwise it is true only when compareVersions returns NEGATIVE.
        val canUpdate = latestVersionName.isNotEmpty()
            && VersionUtils.instance.compareVersions(currentVersion, latestVersionName) == ComparisonResult.NEGATIVE

        itemList += MyPageItem.VersionItem(
            title = resources.getString(R.string.my_page_current_version, currentVersion),
            isNeedUpdate = canUpdate
        )

        itemList += MyPageItem.DividerBlankItem()

        // LiveData value assignment must run on the main thread, so init and both setters must be
        // called there.
        settingsState.value = Event2(Result.Success(itemList))
    }

    fun setPlayVideoOnWifi(value: Boolean) {
        preference.isWiFiOnlyVideo = value

        buildItemList()
    }

    fun setUseFilePicker(value: Boolean) {
        preference.shouldUseFilePickerFlag = value

        buildItemList()
    }

    fun load() = buildItemList()

    fun getSettingsState(): LiveData<Event2<Result<List<MyPageItem>>>> = settingsState

    /**
     * This block comes after the settingsState declaration, so the field already exists when load
     * runs; moving it above that declaration would make load use an uninitialised field.
     */
    init {
        load()
    }
}
