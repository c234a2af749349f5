/*
 * Builds a debug settings screen in code whose rows each fire one fixed deep link or action link,
 * so testers can check how the app routes it. onCreatePreferences creates five categories,
 * attaches each to the screen and then hands it to an inner section class whose init block adds
 * that category's rows; the section objects themselves are never kept. A row either passes its URL
 * straight to DeepLinkHandler2.dispatch with an UNKNOWN page name, posts it as a system
 * notification through showDebugNotification, copies it to the clipboard or opens it with an
 * ACTION_VIEW intent. Each row's summary carries the test case ids it covers.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import app.analytics.PageName

import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.restartApp
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.util.clearPreferences
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.SingleToast

import com.pelribex.logger.ks_log.LogNavigation

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent lets the two injected fields below resolve their services lazily from the Koin
 * container on first access, not through constructor arguments.
 */
class DebugMenuDeepLinkFragment : PreferenceFragmentCompat(), KoinComponent {

    /**
     * Read only by the onboarding-bridge row, which clears it just before restarting the app.
     */
    private val preferenceStore by inject<ZigZagPreference>()
    /**
     * Read once while the browser section is being built, to label that section's first row with
     * the current ABT state.
     */
    private val abTestService by inject<MetadataService>()

    /**
     * Ignores rootKey and uses no XML resource: the whole hierarchy is rebuilt here whenever the
     * fragment creates its preferences. Each category is added to the screen before its section
     * runs, because a category passes its PreferenceManager on to children added later, and adding
     * children to an unattached category fails. Categories appear in the order they are added:
     * basic, special routing, URI structure, parameter, browser.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val screen = preferenceManager.createPreferenceScreen(requireContext())
        // Assigning preferenceScreen binds the new, still empty screen to this fragment so that it
        // is shown.
        preferenceScreen = screen

        val basicDeepLinkCategory = PreferenceCategory(requireContext()).apply {
            setTitle("기본 딥링크 테스트")
            setIconSpaceReserved(false)
            setSummary("진입 경로, 앱 상태, 디퍼드 딥링크, 액션링크")
        }
        screen.addPreference(basicDeepLinkCategory)
        // Constructed only for the side effect of its init block, which fills the category; the
        // instance is discarded.
        BasicDeepLinkSection(basicDeepLinkCategory)

        val specialDeepLinkCategory = PreferenceCategory(requireContext()).apply {
            setTitle("특수 라우팅 딥링크 테스트")
            setIconSpaceReserved(false)
        }
        screen.addPreference(specialDeepLinkCategory)
        SpecialDeepLinkSection(specialDeepLinkCategory)

        val uriStructureDeepLinkCategory = PreferenceCategory(requireContext()).apply{
            setTitle("URI 구조 딥링크 테스트")
            setIconSpaceReserved(false)
        }
        screen.addPreference(uriStructureDeepLinkCategory)
        UriStructureDeepLinkSection(uriStructureDeepLinkCategory)


        val parameterDeepLinkCategory = PreferenceCategory(requireContext()).apply {
            setTitle("파라미터 특성 딥링크 테스트")
            setIconSpaceReserved(false)
        }
        screen.addPreference(parameterDeepLinkCategory)
        ParameterDeepLinkSection(parameterDeepLinkCategory)

        val browserDeepLinkCategory = PreferenceCategory(requireContext()).apply {
            setTitle("브라우저 딥링크 URL 화이트 테스트")
            setIconSpaceReserved(false)
        }
        screen.addPreference(browserDeepLinkCategory)
        BrowserDeepLinkSection(browserDeepLinkCategory)


    }

    /**
     * Lets the superclass inflate the preference list, then paints it with the surface color and
     * sets a thin horizontal divider between rows; the returned view is the superclass's own.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val resourceProvider = ResourceProvider(view.context)

        view.setBackgroundColor(resourceProvider.getColor(R.color.surface))
        setDivider(resourceProvider.getDrawable(android.R.drawable.divider_horizontal_bright))
        return view
    }

    /**
     * Rows for entry paths, app states, deferred links and action links. Every click listener
     * returns true so the framework treats the click as handled. requireActivity and
     * requireContext inside listeners are evaluated at click time, so the fragment must still be
     * attached when a row is tapped.
     */
    private inner class BasicDeepLinkSection(preferencesCategory: PreferenceCategory) {
        init {
            // In-app dispatch: the link is handed straight to DeepLinkHandler2 and never passes
            // through the system's intent resolution. Key and title reuse the same text, as in
            // every row below.
            val gnp = Preference(requireContext()).apply {
                setKey("내부에서 딥링크 실행: GNP 이동")
                setTitle("내부에서 딥링크 실행: GNP 이동")
                setSummary("DL-ENTRY-01, DL-STATE-03")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), "zigzag://open/gnp"))
                    true
                }
            }
            // Rows show in the order they are added to the category.
            preferencesCategory.addPreference(gnp)

            val openTestPage = Preference(requireContext()).apply {
                setKey("딥링크 테스트 페이지 이동")
                setTitle("딥링크 테스트 페이지 이동")
                setSummary("DL-ENTRY-02")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "https://test-assets.example/deeplink.html"
                    // Opens an external web page through an implicit ACTION_VIEW intent, so
                    // whichever app the system resolves for https loads the test page.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    true
                }
            }
            preferencesCategory.addPreference(openTestPage)

            val generatePushNotification = Preference(requireContext()).apply {
                setKey("푸시 노티 생성: PDP 딥링크가 포함된")
                setTitle("푸시 노티 생성: PDP 딥링크가 포함된")
                setSummary("DL-ENTRY-03, DL-STATE-01, DL-STATE-02, DL-STATE-05")

                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Same product-detail link as the onboarding-bridge row, so both tests land on
                    // the same product page.
                    val url = "zigzag://open/product_detail?browsing_type=NATIVE_BROWSER&catalog_product_id=147921597"

                    // Posted as a tappable system notification instead of being dispatched, so the
                    // link only reaches the app when the tester taps it.
                    showDebugNotification(requireContext(), url)

                    SingleToast.showToast("PDP 딥링크가 포함된 푸시 노티가 생성되었습니다.", Toast.LENGTH_LONG)
                    true
                }
            }
            preferencesCategory.addPreference(generatePushNotification)

            val airbridgeDeepLink = Preference(requireContext()).apply {
                setKey("에어브릿지 딥링크 클립보드에 복사")
                setTitle("에어브릿지 딥링크 클립보드에 복사")
                setSummary("DL-ENTRY-04, DL-ENTRY-05, DL-DEFER-0N")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Only copies the link; the actual test happens when the link is pasted and
                    // opened outside the app, as the toast instructs.
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val url = "https://abrad.shop.example/hlhjbw"
                    val clip = ClipData.newPlainText("Airbridge Deep Link", url)
                    clipboard.setPrimaryClip(clip)
                    SingleToast.showToast("에어브릿지 딥링크가 클립보드에 복사되었습니다. 카카오톡에 전송하거나 메일을 전송하여 테스트합니다.", Toast.LENGTH_LONG)
                    true
                }
            }
            preferencesCategory.addPreference(airbridgeDeepLink)

            // Same clipboard pattern as the previous row, with a different link and a short toast.
            val kakaoDeepLink = Preference(requireContext()).apply {
                setKey("카카오 커스텀 스킴 클립보드에 복사")
                setTitle("카카오 커스텀 스킴 클립보드에 복사")
                setSummary("DL-ENTRY-06")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val url = "kakaoYOUR_KAKAO_APP_KEY://kakaolink?url=https://s.shop.example/fIZMXbON8j"
                    val clip = ClipData.newPlainText("Kakao custom Link", url)
                    clipboard.setPrimaryClip(clip)
                    SingleToast.showToast("카카오 커스텀 링크가 클립보드에 복사되었습니다. 카카오톡에 전송하여 테스트합니다.", Toast.LENGTH_SHORT)
                    true
                }
            }
            preferencesCategory.addPreference(kakaoDeepLink)

            val onboardingBridge = Preference(requireContext()).apply {
                setKey("온보딩 브릿지 페이지에서 딥링크 처리")
                setTitle("온보딩 브릿지 페이지에서 딥링크 처리")
                setSummary("DL-STATE-04")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Asks for confirmation first, because confirming wipes stored preferences and
                    // restarts the app.
                    val bottomSheet = ZSimpleBottomSheet(requireActivity())
                    bottomSheet.setSecondaryMessage("딥링크 푸시 생성 후, 앱을 초기화 합니다. 온보딩 브릿지에서 푸시노티 실행해주세요.")
                    bottomSheet.addNormalButtonResWithListener(R.string.cancel) {
                    }
                    // Order matters: the notification is posted before the preferences are cleared
                    // and the app restarts, so it is still in the tray when the app comes back in
                    // its reset state, and the tester can tap it from the onboarding bridge.
                    bottomSheet.addEmphasisButtonResWithListener(R.string.confirm) {
                        val url = "zigzag://open/product_detail?browsing_type=NATIVE_BROWSER&catalog_product_id=147921597"
                        showDebugNotification(requireContext(), url)

                        // Clears the store injected into this fragment; the restart that follows
                        // makes the app start again from that cleared state.
                        clearPreferences(preferenceStore)
                        requireActivity().restartApp()
                    }
                    bottomSheet.showWithTag()
                    true
                }
            }
            preferencesCategory.addPreference(onboardingBridge)

            val purchase = Preference(requireContext()).apply {
                setKey("결제 플로우 딥링크 처리")
                setTitle("결제 플로우 딥링크 처리")
                setSummary("DL-STATE-06")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Guidance only: the confirm button has an empty listener and nothing is
                    // dispatched, because this flow has to be checked by hand.
                    val bottomSheet = ZSimpleBottomSheet(requireActivity())
                    bottomSheet.setSecondaryMessage("현재는 자동화가 불가능합니다. 실계정 카카오톡이 설치된 디바이스에서 결제 플로우를 확인해주세요.")
                    bottomSheet.addEmphasisButtonResWithListener(R.string.confirm) {
                    }
                    bottomSheet.showWithTag()
                    true
                }
            }
            preferencesCategory.addPreference(purchase)

            // Action links use the action host instead of open; this one reaches the app through a
            // notification tap.
            val agreeAction = Preference(requireContext()).apply {
                setKey("액션링크 푸시 노티 생성: 수신 동의")
                setTitle("액션링크 푸시 노티 생성: 수신 동의")
                setSummary("DL-ACTION-01")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://action/notification/agree"
                    showDebugNotification(requireContext(), url)
                    true
                }
            }
            preferencesCategory.addPreference(agreeAction)

            // Copies a different action path from the notification row above, so the two rows do
            // not test the same link.
            val copyAgreeAction = Preference(requireContext()).apply {
                setKey("액션링크 클립보드에 복사")
                setTitle("액션링크 클립보드에 복사")
                setSummary("DL-ACTION-02")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val url = "zigzag://action/user_agree_notification"
                    val clip = ClipData.newPlainText("Action Link", url)
                    clipboard.setPrimaryClip(clip)
                    SingleToast.showToast("액션 링크가 클립보드에 복사되었습니다. 카카오톡에 전송하여 테스트합니다.", Toast.LENGTH_SHORT)
                    true
                }
            }
            preferencesCategory.addPreference(copyAgreeAction)

            val liveAgreeAction = Preference(requireContext()).apply {
                setKey("액션링크 실행: 라이브 알림동의")
                setTitle("액션링크 실행: 라이브 알림동의")
                setSummary("DL-ACTION-03")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Dispatched directly, with its type, category and agreed parameters passed
                    // exactly as written.
                    val url = "zigzag://action/agree_user_notification?type=PUSH&category=LIVE_SOHO&agreed=true"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(liveAgreeAction)



        }
    }

    /**
     * Rows whose links route to main or home tabs, a modal browser, an external browser or other
     * special screens rather than one ordinary page; every one of them is dispatched in-app.
     */
    private inner class SpecialDeepLinkSection(preferencesCategory: PreferenceCategory) {
        init {
            val mainTabChange = Preference(requireContext()).apply {
                setKey("메인 탭 변경")
                setTitle("메인 탭 변경")
                setSummary("DL-SPECIAL-01")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/store/ranking"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(mainTabChange)

            val homeSubTabDepth = Preference(requireContext()).apply {
                setKey("홈 탭 내 서브탭 변경: 랭킹탭")
                setTitle("홈 탭 내 서브탭 변경: 랭킹탭")
                setSummary("DL-SPECIAL-02")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/home?page_type=best"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(homeSubTabDepth)

            val openWebpageBottomSheet = Preference(requireContext()).apply {
                setKey("바텀싯(모달) 오픈")
                setTitle("바텀싯(모달) 오픈")
                setSummary("DL-SPECIAL-03")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // The url parameter is percent-encoded once, while the inner page's own query
                    // is encoded twice: %255B becomes %5B after one decode and [ only after a
                    // second, so after the handler reads the parameter the inner page still
                    // receives an encoded query.
                    val url = "zigzag://open/bottom_sheet_browser?url=https%3A%2F%2Fstore.shop.example%2Fcoupon%2Fbox%2F25938%3Fproduct_id_list%3D%255B%2522165981914%2522%255D%26is_zonly%3Dtrue%26from%3Dpdp"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(openWebpageBottomSheet)

            val openExternalBrowser = Preference(requireContext()).apply {
                setKey("외부 브라우저 앱 열기")
                setTitle("외부 브라우저 앱 열기")
                setSummary("DL-SPECIAL-04")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // The target is passed as an encoded url parameter, so its own colon and
                    // slashes stay inside that parameter instead of being read as part of the
                    // outer URI.
                    val url = "zigzag://open/external?url=https%3A%2F%2Fyoutu.be%2FbOXczjBZFnw"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(openExternalBrowser)

            val liveCommerce = Preference(requireContext()).apply {
                setKey("샵라이브(라이브 커머스)")
                setTitle("샵라이브(라이브 커머스)")
                setSummary("DL-SPECIAL-05")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/live_commerce?campaign_key=87af5b5a9b51"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(liveCommerce)

            val offerwall = Preference(requireContext()).apply {
                setKey("오퍼월")
                setTitle("오퍼월")
                setSummary("DL-SPECIAL-06")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/offerwall/ads?tag=install"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(offerwall)

            val adPopcorn = Preference(requireContext()).apply {
                setKey("애드팝콘")
                setTitle("애드팝콘")
                setSummary("DL-SPECIAL-07")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/ad_popcorn_reward?advertising_id=lR8rZfygE7dxNiI&display_page_type=test"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(adPopcorn)


        }
    }


    /**
     * Posts a notification whose tap fires an implicit ACTION_VIEW intent for url, so the system
     * picks the handling activity exactly as it would for a link opened from outside the app.
     * Shared by every notification row in the sections above and below.
     */
    private fun showDebugNotification(context: Context, url: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Re-creating a channel with an existing id updates it rather than adding a second one, so
        // creating it on every call leaves a single debug channel.
        val channel = NotificationChannel(
            "debug_push_channel",
            "Debug Push",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // NEW_TASK is needed because the intent is fired from a notification, outside any
            // activity; CLEAR_TOP removes activities above an existing instance of the target so
            // that instance comes to the front.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Request code 0 is shared by every call, but PendingIntents are matched on the intent's
        // data as well, so each distinct URL gets its own; posting the same URL again reuses that
        // one, which FLAG_UPDATE_CURRENT updates. FLAG_IMMUTABLE stops the intent from being
        // changed once handed to the system.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id must match the channel created above, otherwise the system drops the
        // notification.
        val notification = NotificationCompat.Builder(context, "debug_push_channel")
            .setContentTitle("딥링크 테스트 푸시")
            .setContentText(url)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_stat_notify_icon) // 기존 아이콘 리소스 사용
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.app_icon))
            .setContentIntent(pendingIntent) // 클릭 시 해당 딥링크 실행
            .build()

        // Fixed id 1: a new debug notification replaces any earlier one that is still shown.
        notificationManager.notify(1, notification)
    }


    /**
     * Rows with unusual URI shapes. The first two shapes are offered both as direct dispatch and
     * as a notification, so both entry paths can be compared on the same URI.
     */
    private inner class UriStructureDeepLinkSection(preferencesCategory: PreferenceCategory) {
        init {
            val pathLessSchemeOnly = Preference(requireContext()).apply {
                setKey("Path 없음(scheme only)")
                setTitle("Path 없음(scheme only)")
                setSummary("DL-URI-01")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Scheme only: android.net.Uri gives an empty host and an empty path, so
                    // nothing after the scheme can select a route; the toast asks the tester to
                    // confirm the app falls back to its main screen.
                    val url = "zigzag://"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    SingleToast.showToast("앱 메인으로 이동하는지 확인하세요", Toast.LENGTH_LONG)
                    true
                }
            }
            preferencesCategory.addPreference(pathLessSchemeOnly)

            val pathLessSchemeOnlyNotification = Preference(requireContext()).apply {
                setKey("Path 없음(scheme only) 노티 생성")
                setTitle("Path 없음(scheme only) 노티 생성")
                setSummary("DL-URI-01")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://"
                    showDebugNotification(requireContext(), url)
                    SingleToast.showToast("푸시노티가 생성되었습니다. 앱 메인으로 이동하는지 확인하세요", Toast.LENGTH_LONG)
                    true
                }
            }
            preferencesCategory.addPreference(pathLessSchemeOnlyNotification)

            val undefinedPath = Preference(requireContext()).apply {
                setKey("지원하지 않는 Path")
                setTitle("지원하지 않는 Path")
                setSummary("DL-URI-02")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Well-formed shape, but its path is one the title marks as unsupported; the
                    // toast asks the tester to confirm the fallback to main.
                    val url = "zigzag://open/not_supported"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    SingleToast.showToast("앱 메인으로 이동하는지 확인하세요", Toast.LENGTH_LONG)
                    true
                }
            }
            preferencesCategory.addPreference(undefinedPath)

            val undefinedPathNotification = Preference(requireContext()).apply {
                setKey("지원하지 않는 Path 노티 생성")
                setTitle("지원하지 않는 Path 노티 생성")
                setSummary("DL-URI-02")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/not_supported"
                    showDebugNotification(requireContext(), url)
                    SingleToast.showToast("푸시노티가 생성되었습니다. 앱 메인으로 이동하는지 확인하세요", Toast.LENGTH_LONG)
                    true
                }
            }
            preferencesCategory.addPreference(undefinedPathNotification)

            val hostLess = Preference(requireContext()).apply {
                setKey("Host 없음(legacy triple slash): GNP이동")
                setTitle("Host 없음(legacy triple slash): GNP이동")
                setSummary("DL-URI-03")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag:///open/gnp"

                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(hostLess)

            val protocolAppend = Preference(requireContext()).apply {
                setKey("스킴 뒤에 http(s) 프로토콜 포함")
                setTitle("스킴 뒤에 http(s) 프로토콜 포함")
                setSummary("DL-URI-04")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://https://www.brand-b.example/product/detail.html?product_no=26680"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(protocolAppend)


        }
    }

    /**
     * Rows that vary only the query string: a missing parameter, a nested deep link, non-ASCII
     * text, a URL value, a JSON value and an unencoded URL value.
     */
    private inner class ParameterDeepLinkSection(preferencesCategory: PreferenceCategory) {
        init {
            val requiredParameter = Preference(requireContext()).apply {
                setKey("필수 파라미터 누락")
                setTitle("필수 파라미터 누락")
                setSummary("DL-PARAM-01")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // No query at all; per the title a required parameter is missing, and the
                    // toast asks the tester to confirm the fallback to main.
                    val url = "zigzag://open/photo_review_gallery"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    SingleToast.showToast("앱 메인으로 이동하는지 확인하세요", Toast.LENGTH_LONG)
                    true
                }
            }
            preferencesCategory.addPreference(requiredParameter)

            val loginDeepLink = Preference(requireContext()).apply {
                setKey("로그인 딥링크 REDIRECT_URL 동작")
                setTitle("로그인 딥링크 REDIRECT_URL 동작")
                setSummary("DL-PARAM-02")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/login?redirect_url=zigzag%3A%2F%2Fopen%2Fproduct_detail%3Fbrowsing_type%3DNATIVE_BROWSER%26catalog_product_id%3D145576558%26tab_id%3DSizeInfoTab"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(loginDeepLink)

            val englishAndKorean = Preference(requireContext()).apply {
                setKey("한글 포함")
                setTitle("한글 포함")
                setSummary("DL-PARAM-03")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // The title value is sent as percent-encoded UTF-8 bytes, which checks that
                    // non-ASCII text survives the round trip into the target screen.
                    val url = "zigzag://open/category_landing?title=%EC%A7%81%EC%A7%84%EB%B0%B0%EC%86%A1&page_id=zigzin_main&clp_type=expandable"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(englishAndKorean)

            // Inside the listener below, the local url string shadows this Preference variable of
            // the same name.
            val url = Preference(requireContext()).apply {
                setKey("URL 포함")
                setTitle("URL 포함")
                setSummary("DL-PARAM-04")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/browser?url=https%3A%2F%2Fwww.brand-a.example%2Fproduct%2Fdetail.html%3Fproduct_no%3D7238"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(url)

            val etc = Preference(requireContext()).apply {
                setKey("JSON/리스트 포함")
                setTitle("JSON/리스트 포함")
                setSummary("DL-PARAM-05")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // filter_list is a percent-encoded JSON array (%5B is [, %7B is {) holding one
                    // filter object; the toast asks the tester to check that this filter is
                    // applied on the landing page.
                    val url = "zigzag://open/category_landing?root_category_id=1426&category_id=1426&title=%EC%83%81%EC%9D%98&page_id=srp_clp_category&filter_list=%5B%7B%22key%22%3A%22SHIPPING_TYPE%22%2C%22last_selected%22%3Atrue%2C%22order%22%3A0%2C%22tag%22%3A%22SHIPPING_TYPE%3AZIGZIN%22%2C%22type%22%3A%22CHIP_BUTTON%22%2C%22value%22%3A%22ZIGZIN%22%7D%5D"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    SingleToast.showToast("CLP로 이동합니다. 직진 필터 적용 여부를 확인하세요.", Toast.LENGTH_LONG)
                    true
                }
            }
            preferencesCategory.addPreference(etc)

            val encoding = Preference(requireContext()).apply {
                setKey("URL 인코딩 처리 위반")
                setTitle("URL 인코딩 처리 위반")
                setSummary("DL-PARAM-06")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Same target as the DL-PARAM-04 row but unencoded. Uri still treats
                    // everything after the first ? as the query, and since no & follows, the url
                    // parameter's value is the whole rest of the string, including the inner
                    // ?product_no=7238.
                    val url = "zigzag://open/browser?url=https://www.brand-a.example/product/detail.html?product_no=7238"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(encoding)
        }


    }

    /**
     * Rows for the simple browser's allowed-domain check and for web URLs placed directly after
     * the scheme, split, per the titles, by whether the domain is on the browser shop list.
     */
    private inner class BrowserDeepLinkSection(preferencesCategory: PreferenceCategory) {
        init {

            // Evaluated once while the screen is built, so the ON/OFF label ignores later changes
            // to the flag until the screen is recreated; the label also serves as the row's key.
            val headerTitle = "심플 브라우저 허용 도메인: ABT ${if (abTestService.hasBlockWhiteListOffFeature) "ON" else "OFF"}"
            val url1 = Preference(requireContext()).apply {
                setKey(headerTitle)
                setTitle(headerTitle)
                setSummary("DL-BROWSER-01")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://open/simple_browser?url=https%3A%2F%2Fshop.example%2Fevents%2Fe35b37cf-07eb-4167-8d0c-e2adb77b035e"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(url1)

            val url2 = Preference(requireContext()).apply {
                setKey("심플 브라우저 비허용 도메인")
                setTitle("심플 브라우저 비허용 도메인")
                setSummary("DL-BROWSER-02")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Same link shape as the row above, but with a domain the title marks as not
                    // allowed.
                    val url = "zigzag://open/simple_browser?url=https%3A%2F%2Fm.daum.net"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(url2)


            val url3 = Preference(requireContext()).apply {
                setKey("브라우저 샵 리스트 포함 도메인")
                setTitle("브라우저 샵 리스트 포함 도메인")
                setSummary("DL-BROWSER-03")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    // Uses the scheme-plus-web-URL shape from DL-URI-04; this row and the next
                    // differ only in their domain.
                    val url = "zigzag://https://www.brand-a.example/product/detail.html?product_no=7238"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(url3)

            val url4 = Preference(requireContext()).apply {
                setKey("브라우저 샵 리스트 미포함 도메인")
                setTitle("브라우저 샵 리스트 미포함 도메인")
                setSummary("DL-BROWSER-04")
                setIconSpaceReserved(false)
                setOnPreferenceClickListener {
                    val url = "zigzag://https://brand-c.example/product/detail.html?product_no=5363"
                    DeepLinkHandler2.dispatch(requireActivity(), DeepLink(LogNavigation(PageName.UNKNOWN), url))
                    true
                }
            }
            preferencesCategory.addPreference(url4)

        }
    }

    companion object {
        private const val confirmMessage = "앱 메인으로 이동하는지 확인하세요"
    }

}
