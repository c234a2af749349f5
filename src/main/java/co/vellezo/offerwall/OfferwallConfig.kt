package co.vellezo.offerwall

import android.graphics.Color
import android.graphics.drawable.Drawable
import co.vellezo.offerwall.ui.DefaultPrepareView
import co.vellezo.offerwall.ui.BasePrepareView
import loading.BaseLoadingView
import loading.LoadingView

open class OfferwallConfig{
  var autoClose:Boolean=false
  var userKey:String?=null
  var ignoreCache:Boolean=false
  var logo:Drawable?=null
  var fullScreen:Boolean=false
  var extraParams:Map<String, String>?=null
  var themeColor:Color?=null
  var showLoading:Boolean=false
  var allowBack:Boolean = false
  // The publisher module's title, if set, takes precedence.
  var title:String = "바로적립받기"
    get() = VellezoInternal.getInstanceIfInitialized()
      ?.pubAppModule?.title ?: field
  var subtitle:String = ""
  var prepareViewClass: Class<out BasePrepareView?> = DefaultPrepareView::class.java
  var iconStyle:DisplayMode=DisplayMode.Icon
  var listStyle:ListType=ListType.Feed
  /**
   * Holds a layout resource id, not a count.
   */
  var rewardLimit:Int = R.layout.offerwall_item
  var supportText:String = "이용문의"
  var showBadge:Boolean=true
  var hideLabel:String="7일간 보지 않기"
  // The publisher module's popup class, if set, takes precedence.
  var loadingViewClass: Class<out BaseLoadingView> = LoadingView::class.java
  get(){
    val pubModule = VellezoInternal.getInstanceIfInitialized()?.pubAppModule
    // The assigned class is returned only when no initialized module supplies a popupClass.
    return pubModule?.popupClass ?: field
  }

  var closeOnBack = true
  var showTimer = true
  // Text under the prepare view's image; the view keeps its own text while null.
  var prepareTitle:String?=null
  // Store page opened when an ad's landing needs the store.
  var storeUrl:String=""
  // Shown as a popup: no reward summary and an empty screen instead of the list.
  var popupMode:Boolean=false
  // Banners and popups are loaded with the list.
  var isLogicListEnabled:Boolean=false
  // A detail opens the ad's child ad when it has one.
  var isChildAdEnabled:Boolean=false
  // Tabs of the brand display type open the brand list.
  var isBrandListEnabled:Boolean=false
  @get:JvmName("useLightSystemBars")
  var useLightSystemBars:Boolean=false
  @get:JvmName("shouldPauseTimers")
  var shouldPauseTimers:Boolean=false
  // Custom action bar layout of the help screen; 0 until the publisher sets one.
  var actionBarLayoutId:Int=0
}
