/*
 * An ad model filled from server JSON by Gson, whose getters expand reward macros in text and
 * whose filter methods decide whether the ad is listed. Visibility runs isVisible, then
 * isAvaialble, then isFiltered, which requires the OS version, installed-package, gender and age
 * checks all to pass. All of this reads shared global state: user params, tester mode, primary
 * color and reward units from VellezoInternal, plus reward types from RewardTypeManager. Time
 * fields are kept as server strings and parsed on each read, and equality uses only the ad id.
 */
package co.vellezo.offerwall.data

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Gender
import co.vellezo.offerwall.utils.ExpressionEvaluator
import co.vellezo.offerwall.utils.RewardTypeManager
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * 광고 정보
 */
open class Ad {

    var callToActionEnabled = true
    val isCallToActionEnabled: Boolean get() {
        return callToActionEnabled
    }

    /**
     * Reads the same flag as isCallToActionEnabled, so the two values can never differ.
     */
    val isAttendable: Boolean
        get() = callToActionEnabled

    var tagIds: ArrayList<Int> = arrayListOf()

    /**
     * 뱃지 정보
     */
    var highlightBadge: AOHighlightBadge? = null
        /**
         * The setter is private, so highlightBadge can only be set by Gson or by code inside Ad.
         */
        private set

    /**
     * 광고 ID
     */
    var id = 0

    /**
     * Visible 타입
     * 0: 기본
     * 1: 완료만 , 수행가능 하지 않아도 완료만 한것은 보임
     * -1: testerMode 상태일 때만 노출
     */
    var showStatus = 0

    /**
     * 탭 ID
     */
    var tabId = 0

    /**
     * 전체에서 제외 리스트
     */
    var disableAllList: String? = null

    /**
     * 전체 탭에 표시될지 판단함
     */
    fun showOnAllTab(): Boolean {
        // A null list counts as "0", so the ad shows on the all tab; a value that is not an
        // integer makes toInt throw NumberFormatException to the caller.
        return ( disableAllList ?: "0" ).toInt() == 0
    }

    /**
     * 캠페인 ID
     */
    var campaignId = 0

    /**
     * 광고 타입 코드
     */
    var adTypeCode: String? = null


    var packageName: String? = ""
    var titleBar: String? = null

    @SerializedName(value = "filters")
    var filter: FiltersInfo? = null

    /**
     * 광고 제목
     */
    var title: String? = null
        /**
         * 광고 제목
         */
        get() {
            // Macros are expanded on every read, so a null or blank title reads as "" rather than
            // null.
            return replaceMacro(field)
        }
        set(value) {
            // Stores the raw template, so a later change to reward or rewardTypeId shows on the
            // next read.
            field = value
        }

    /**
     * 부제목1
     */
    var subtitle: String? = null

    /**
     * 파싱된 부제목1
     *
     * @return
     */
    var subtitle2: String? = null
        get() = replaceMacro(subtitle, true)

    /**
     * 아이콘 이미지
     */
    var iconImage: String? = null

    /**
     * 넓은 아이콘 이미지
     */
    var wideIconImage: String? = null

    var wideIconImageAlt: String? = null

    var thumbImage: String? = null

    var thumbOriginImage: String? = null

    /**
     * 리워드 커스텀 가능한 포멧
     */
    var rewardText: String? = null
        get() = replaceMacro(field)

    /**
     * 리워드 금액
     */
    var reward = 0

    /**
     * 완료하지 않은 광고의 리워드 금액
     */
    val accumulableReward: Int
        get() = if ( !isCompleted ) reward else 0

    /**
     * 파싱된 리워드 문자열
     *
     * @return
     */
    var parsedRewardText: String? = null
        get() = replaceMacro(rewardText, true)

    var startAt: Date? = null

    /**
     * 참여 완료 여부
     */
    var completed = 0

    /**
     * 광고 연결 URL
     */
    var viewUrl: String? = null

    /**
     * 딥링크 URL
     */
    var deeplink: String? = null

    /**
     * Reads subtitle, not its own field, so assigning subtitle2, subtitle3 or subtitle4 does not
     * change what they return. Unlike subtitle2, a trailing {REWARD_STR_MARK} is kept and
     * expanded.
     */
    var subtitle3: String? = null
        get() = replaceMacro(subtitle, false)

    /**
     * Goes through replaceMacro2, whose {REWARD_STR_MARK} has no unit-name prefix and which
     * returns blank text unchanged instead of "".
     */
    var subtitle4: String? = null
        get() = replaceMacro2(subtitle, false)

    /**
     * 진행률
     */
    var progress: Progress? = null

    /**
     * 우선순위
     */
    @JsonAdapter(RandomPriorityAdapter::class)
    var priority = 0f

    /**
     * The getter ignores the backing field and decodes adStatusValue, which Gson fills from
     * "ad_status". The setter writes both, so they stay in step. For example, a code of 2 reads as
     * END and an unknown code of 7 reads as NONE.
     */
    @SerializedName("ignore_serialized_ad_status")
    var adStatus: AdStatus = AdStatus.NONE
        get() = AdStatus.fromValue(adStatusValue)
        set(value) {
            field = value
            adStatusValue = value.value
        }

    /**
     * Holds the raw status code and defaults to -1 (NONE) when the JSON has no "ad_status".
     */
    @SerializedName("ad_status")
    private var adStatusValue = AdStatus.NONE.value

    var timers: Timer? = null

    /**
     * Native view
     *
     * @return
     */
    val isNativeView: Boolean
        get() {
            // A null viewUrl fails the safe-call comparison and returns false, as does any URL
            // without this prefix.
            if (viewUrl?.startsWith("vellezo://offerwall") == true) {
                return true
            }

            return false
        }

    /**
     * 랜딩 타입
     */
    @JsonAdapter(LandingTypeDeserializer::class)
    val landingType: LandingType = LandingType.EXTERNAL

    /**
     * new 플래그 표시
     */
    @SerializedName(value = "new_badge")
    private var newBadge = 0

    /**
     * 새로운 광고인지 확인
     *
     * @return
     */
    val isNew: Boolean get() {
        // Only a value of exactly 1 marks the ad as new; 0 or any other number does not.
        return newBadge == 1
    }

    /**
     * 새 광고 플래그 설정
     *
     * @param new
     */
    fun setIsNew(new: Boolean) {
        newBadge = if (new) 1 else 0
    }

    /**
     * 보상 타입 아이디
     */
    var rewardTypeId = -1

    /**
     * 보상 타입
     *
     * @return
     */
    var rewardType: RewardType? = null
        get() = RewardTypeManager.findRewardTypeById(this.rewardTypeId)

    /**
     * CPI 광고인지 확인
     *
     * @return
     */
    val isCostPerInstall: Boolean
        get() = adTypeCode?.uppercase(Locale.getDefault()) == "CPI"

    /**
     * 버튼 문구
     */
    var callToAction: String? = null
        get() = field?.let { replaceMacro(it) }

    /**
     * @return the viewItemsInfo
     */
    @SerializedName(value = "view_items")
    var viewItemsInfo: ViewItemsInfo? = null
        get() {
            // Each read writes the expanded text back into the shared ViewItemsInfo. A null or
            // blank field therefore becomes "" after the first read, and text whose macros are
            // already expanded is left as it is.
            field?.run {
                title = replaceMacro(title, false)
                subtitle = replaceMacro(subtitle, false)
                callToAction = replaceMacro(callToAction, false)
                eventNotice = replaceMacro(eventNotice, false)
                noticeDetail = replaceMacro(noticeDetail, false)
            }
            return field
        }

    /**
     * 완료 지연 시간
     */
    @SerializedName(value = "delay_complete_time")
    var delayCompleteStr: String? = null

    /**
     * The backing field is never read; each read parses delayCompleteStr, and a null or unparsable
     * string gives 0. Setting millis formats them at second precision, so setting 1500 reads back
     * as 1000.
     */
    var delayCompleteAt: Long = 0
        get() {
            return try {
                delayCompleteStr?.let { adSimpleDataFormat.parse( it ) }?.time ?: 0
            } catch (e: Exception) { 0 }
        }
        set( value ) {
            field = value
            delayCompleteStr = try { adSimpleDataFormat.format( field ) } catch (e: Exception) { null }
        }

    @SerializedName(value = "next_participate_time")
    var nextParticipateStr: String? = null

    /**
     * Works the same way as delayCompleteAt, but on nextParticipateStr.
     */
    var nextParticipateAt: Long = 0
        get() {
            return try { nextParticipateStr?.let { adSimpleDataFormat.parse( it ) }?.time ?: 0 } catch (e: Exception) { 0 }
        }
        set( value ) {
            field = value
            nextParticipateStr = try { adSimpleDataFormat.format( field ) } catch (e: Exception) { null }
        }

    /**
     * opt-out 옵션
     */
    @SerializedName(value = "opt_out_option")
    var optOutOption: OptOutOption? = null

    /**
     * 광고 상태
     */
    enum class AdStatus(var value: Int) {

        /**
         * The fallback that fromValue returns for codes no other entry matches.
         */
        NONE(-1),

        NORMAL(0),

        EXCEED_TIME_CAP(1),

        END(2);

        companion object {
            fun fromValue(value: Int): AdStatus {
                // Returns the first entry whose code matches, or NONE when there is no match.
                return AdStatus.values().filter { it.value == value }.firstOrNull() ?: NONE
            }
        }
    }

    /**
     * 필터 조건을 통과한 광고인지 확인한다.
     */
    fun isAvaialble( gender: Gender = Gender.UNKNOWN, birthYear: Int ): Boolean {
        return !isFiltered( gender, birthYear )
    }

    val isVisible: Boolean get() {
        // Uses the gender and birth year from the global VellezoInternal.params.
        return isVisible(VellezoInternal.params.gender, VellezoInternal.params.birthYear)
    }

    /**
     * 해당 광고가 목록에 나올 조건을 충족하는지 확인함
     * showStatus 에 따라 리턴값이 달라짐
     *
     * @return
     */
    fun isVisible( gender: Gender = Gender.UNKNOWN, birthYear: Int ): Boolean {
        // Status 0 shows available or completed ads. Status 1 shows only completed ads. Status -1
        // behaves like 0 but also requires tester mode. Any other value hides the ad.
        return (showStatus == 0 && (isAvaialble(gender, birthYear) || isCompleted))
                || (showStatus == 1 && isCompleted)
                || (showStatus == -1 && VellezoInternal.testerMode
                && (isAvaialble(gender, birthYear) || isCompleted))
    }

    /**
     * enum value Adsort type
     */
    enum class SortType( val filterName: String, val value: Int ) {

        /**
         * 추천순
         */
        RECOMMAND( "\ucd94\ucc9c\uc21c", 0),

        /**
         * 최신순
         *
         */
        RECENT( "\ucd5c\uc2e0\uc21c", 1),

        /**
         * {REWARD_NAME}많은순
         *
         */
        BIG( "{REWARD_NAME}\ub9ce\uc740\uc21c", 2),

        /**
         * {REWARD_NAME}적은순
         *
         */
        SMALL( "{REWARD_NAME}\uc801\uc740\uc21c", 3);

        /**
         * 정렬 타입의 타이틀 반환함
         *
         * @return
         */
        val parsedName: String
            get() = replaceMacro( filterName )!!

        companion object {
            fun fromValue(value: Int): SortType {
                // An unknown sort code falls back to RECOMMAND.
                return SortType.values().firstOrNull { it.value == value } ?: RECOMMAND
            }
        }
    }

    /**
     * 완료 여부 조회
     *
     * @return
     */
    val isCompleted: Boolean
        get() = completed > 0

    /**
     * Only id is compared, so two ads with the same id and different content are equal. hashCode
     * returns id so that hash sets and maps agree with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Ad) {
            return false
        }

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * Filter 조건에 걸리는지 확인함
     *
     * @return
     */
    fun isFiltered( gender: Gender = Gender.UNKNOWN, birthYear: Int ): Boolean = !(
            isPassedTargetOsVer()
                    && isPassedTargetPackages()
                    && isPassedDeTargetGender( gender )
                    && isPassedTargetAge( birthYear ) )

    /**
     * OS 버전에 따른 타겟팅 통과 여부 확인
     * @return
     */
    private fun isPassedTargetOsVer(): Boolean {
        // With no filter or a blank minimum version the check passes. Otherwise the device version
        // from params is compared as a Version, and a null osVersion throws NullPointerException
        // out of isFiltered.
        filter?.let {
            val targetMinOsVer = it.targetMinOsVer
            if ( !targetMinOsVer.isNullOrBlank() ) {
                return Version( VellezoInternal.params.osVersion!! ) >= Version( targetMinOsVer )
            }
        }
        return true
    }

    /**
     * 제외 대상이 아닌지 확인
     *
     * @return
     */
    private fun isPassedDeTargetGender( gender: Gender ): Boolean {
        // The check passes when there is no filter or the de-target list is null or empty. It
        // fails only when the list contains the gender's label, and any exception here also counts
        // as a pass.
        try {
            filter?.let {
                if ( it.detargetGenders == null ) {
                    return true
                }
                if ( it.detargetGenders!!.isEmpty() ) {
                    return true
                }
                else {
                    return !it.detargetGenders!!.contains( gender.label )

                }
            }
        }
        catch ( e: Exception) { }
        return true
    }

    private fun isPassedTargetAge( birthYear: Int ): Boolean {
        try {
            // With no filter or no age ranges every user passes.
            val targetAges = filter?.targetAges ?: emptyArray()
            if(targetAges.isEmpty()) {
                return true
            }
            val now = Calendar.getInstance()
            // Age is the current calendar year minus birthYear, and each range includes both ends.
            // A user born 30 years before the current year is 30 and passes a range from 20 to 39.
            val userAge = now.get(Calendar.YEAR) - birthYear
            targetAges.forEach { filter ->
                if(userAge <= filter.to && userAge >= filter.from) {
                    return true
                }
            }
        } catch (ignored: Exception) { }
        // Reached when no range matches. An exception also ends here, so unlike the gender check a
        // failure rejects the ad.
        return false
    }

    /**
     * 필요한 패키지에 의한 타겟팅 통과 여부 확인
     */
    fun isPassedTargetPackages(): Boolean {
        filter?.let {
            val targetPackages = it.targetPackages
            if ( !targetPackages.isNullOrBlank() ) {
                var post: String = targetPackages
                // 설치된 패키지는 1.0, 아니면 0.0 으로 치환한 뒤 식을 계산함
                val pattern = Pattern.compile("\\{[a-zA-Z0-9_]+([.a-zA-Z0-9_])*\\}")
                val matcher = pattern.matcher( post )
                try {
                    // The matcher scans the original string, while post is rewritten separately. A
                    // repeated token is found again but has nothing left to replace.
                    while ( matcher.find() ) {
                        val found =
                            matcher.group().replace( "{", "" ).replace( "}", "" )
                        val replaceTo = if ( VellezoInternal.isPackageInstalled( found ) )
                            "1.0"
                        else
                            "0.0"
                        // Replaces every copy of this token in post at once.
                        post = post.replace( matcher.group(), replaceTo )
                    }
                    // Passes only when the evaluated expression equals exactly 1.0; a parse or
                    // evaluation error skips to return false.
                    return ExpressionEvaluator.evaluate2( post ) == 1.0
                }
                catch (e: Exception ) { }
                return false
            }
        }
        return true

    }

    /**
     * 보상표시 문구의 매크로를 변환한다.
     */
    private fun replaceMacro( text: String?, addSpace: Boolean = false ) : String {
        // Null or blank input gives "", so callers of the properties never see null.
        if ( text.isNullOrBlank() ) return ""
        val rewardType = RewardTypeManager.findRewardTypeById( rewardTypeId )
        // The ad's own reward type, when found, overrides the global unit name and unit.
        val unitName = if ( rewardType != null ) rewardType.name else VellezoInternal.rewardUnitName
        val unit = if ( rewardType != null ) rewardType.unit else VellezoInternal.rewardUnit
        var hex = "";
        try {
            val color = VellezoInternal.primaryColor
            // Integer.toHexString of a color with a nonzero alpha gives eight digits, and
            // substring(2, 8) drops the alpha. For example, 0xFF3366CC becomes "ff3366cc" and then
            // "#3366cc".
            hex = Integer.toHexString( color )
            if ( hex.length > 6 ) {
                hex = hex.substring( 2, 8 )
            }
            hex = "#$hex"
        }
        catch ( e: Exception ) {
            hex = ""
        }

        val builder = StringBuilder( text )
        // With addSpace, a trailing {REWARD_STR_MARK} is cut off before expansion, so subtitle2
        // and parsedRewardText end without the colored reward.
        if ( addSpace && builder.endsWith( "{REWARD_STR_MARK}" ) ) {
            builder.setLength( builder.length - "{REWARD_STR_MARK}".length )
        }

        val _reward = reward
        // %,d groups thousands. With reward 12000, unit "C" and unit name "Coin", {REWARD_STR}
        // becomes "Coin 12,000C". When the name equals the unit, the prefix is empty and the
        // result starts with a space, as " 12,000C".
        val macros = mapOf(
            "{REWARD_STR_MARK}" to String.format( "<font color='$hex'>${if ( unitName == unit ) "" else unitName} %,d$unit</font>", _reward ),
            "{REWARD_STR_UNIT_ONLY_MARK}" to String.format( "<font color='$hex'>%,d$unit</font>", _reward ),
            "{REWARD_STR}" to String.format( "${if ( unitName != unit ) unitName else ""} %,d$unit", _reward ),
            "{REWARD_STR_UNIT_ONLY}" to String.format( "%,d$unit", _reward ),
            "{REWARD}" to String.format( "%,d", _reward ),
            "{REWARD_NAME}" to unitName,
            "{REWARD_UNIT}" to unit,
            "{UNIT}" to unitName,
            "<mark>" to "<font color='$hex'>",
            "</mark>" to "</font>"
        )
        for ( ( key, value ) in macros ) {
            var index = builder.indexOf( key )
            while ( index != -1 ) {
                builder.replace( index, index + key.length, value )
                // Searching resumes after the inserted value, so a value that contains its own key
                // cannot loop forever.
                index = builder.indexOf( key, index + value.length )
            }
        }
        return builder.toString()
    }

    /**
     * 보상표시 문구의 매크로를 변환한다.
     */
    companion object {
        /**
         * Unlike the member version, this uses the top-priority reward type rather than an ad's
         * own type, and it leaves {REWARD} unexpanded. Null input returns null and blank text
         * comes back unchanged. Without an ad, the reward argument is null and %,d prints "null".
         */
        fun replaceMacro( text: String?, ad: Ad? = null ) : String? {
            if (text == null) return null
            var hex = "";
            try {
                val color = VellezoInternal.primaryColor
                hex = Integer.toHexString( color )
                if ( hex.length > 6 ) {
                    hex = hex.substring( 2, 8 )
                }
                hex = "#$hex"
            }
            catch ( e: Exception ) {
                hex = ""
            }
            var unitName = VellezoInternal.rewardUnitName
            var unit = VellezoInternal.rewardUnit
            val rewardType = RewardTypeManager.getTopPriorityRewardType()
            if ( rewardType != null ) {
                unitName = rewardType.name
                unit = rewardType.unit
            }

            return if ( text.isBlank() ) {
                text
            } else {
                val _reward = ad?.reward
                text
                    .replace( "{REWARD_STR_MARK}", String.format( "<font color='$hex'>${if ( unitName == unit ) "" else unitName} %,d$unit</font>", _reward ) )
                    .replace( "{REWARD_STR_UNIT_ONLY_MARK}", String.format( "<font color='$hex'>%,d$unit</font>", _reward ) )
                    .replace( "<mark>", "<font color='$hex'>" )
                    .replace( "</mark>", "</font>" )
                    .replace( "{REWARD_STR}", String.format( "${if ( unitName != unit ) unitName else ""} %,d$unit", _reward ) )
                    .replace( "{REWARD_STR_UNIT_ONLY}", String.format( "%,d$unit", _reward ) )
                    .replace( "<mark>", "<font color='$hex'>" )
                    .replace( "</mark>", "</font>" )
                    .replace( "{REWARD_NAME}", unitName )
                    .replace( "{REWARD_UNIT}", unit )
                    .replace( "{UNIT}", unitName )
            }
        }
    }

    /**
     * Returns "" for null and returns blank text unchanged. Its {REWARD_STR_MARK} omits the unit
     * name, and it uses the ad's reward type when that type is found.
     */
    fun replaceMacro2( text: String?, addSpace: Boolean = false ) : String? {
        if ( text == null) return ""
        var result = text
        var hex = "";
        try {
            val color = VellezoInternal.primaryColor
            hex = Integer.toHexString( color )
            if ( hex.length > 6 ) {
                hex = hex.substring( 2, 8 )
            }
            hex = "#$hex"
        }
        catch ( e: Exception ) {
            hex = ""
        }

        if ( addSpace && text.endsWith("{REWARD_STR_MARK}")) {
            // The replacements below work on result, so with addSpace the trailing
            // {REWARD_STR_MARK} is gone before expansion.
            result = text.removeSuffix( "{REWARD_STR_MARK}" )
        }

        var unitName = VellezoInternal.rewardUnitName
        var unit = VellezoInternal.rewardUnit
        val rewardType = RewardTypeManager.findRewardTypeById( rewardTypeId )
        if ( rewardType != null ) {
            unitName = rewardType.name
            unit = rewardType.unit
        }

        // Blank text skips expansion; the check uses the original text, not the trimmed result.
        if ( !text.isBlank() ) {
            val _reward = reward
            result = result
                .replace( "{REWARD_STR_MARK}", String.format( "<font color='$hex'>%,d$unit</font>", _reward ) )
                .replace( "{REWARD_STR_UNIT_ONLY_MARK}", String.format( "<font color='$hex'>%,d$unit</font>", _reward ) )
                .replace( "<mark>", "<font color='$hex'>" )
                .replace( "</mark>", "</font>" )
                .replace( "{REWARD_STR}", String.format( "${if ( unitName != unit ) unitName else ""} %,d$unit", _reward ) )
                .replace( "{REWARD_STR_UNIT_ONLY}", String.format( "%,d$unit", _reward ) )
                .replace( "<mark>", "<font color='$hex'>" )
                .replace( "</mark>", "</font>" )
                .replace( "{REWARD}", String.format( "%,d", _reward ) )
                .replace( "{REWARD_NAME}", unitName )
                .replace( "{REWARD_UNIT}", unit )
                .replace( "{UNIT}", unitName )
        }
        return result
    }
}

/**
 * The server's date format for the ad's time fields; a new formatter per use, as SimpleDateFormat
 * is not thread-safe.
 */
private val adSimpleDataFormat: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
