/*
 * Shows the offerwall's ads in a RecyclerView as a header, one row per ad, then a footer. The row
 * layout and holder depend on userSession.listStyle: Feed and FeedWithCta rows use ItemViewHolder,
 * and List rows use AdListViewHolder. One coroutine scope on the Main dispatcher is created in
 * onAttach. Row holders launch one-second tickers on it to redraw call-to-action text that
 * contains time placeholders. Those tickers are cancelled on every rebind, on recycle and at
 * onStop, and the whole scope ends at onDestroy. The header forwards tag, sort and scroll choices
 * to the presenter and shows a reward total built from the presenter's ads.
 */
package co.vellezo.offerwall.ui.renew

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ListType
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.AOHighlightBadge
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.ui.base.list.DefaultOfwListFragment
import co.vellezo.offerwall.utils.ImageLoader2
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.setFontWeight

import com.braroto.oss.barista.tabs.ANTagItem
import com.braroto.oss.barista.tabs.ANTagListView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Feed/Feed With CTA list UI
 *
 * @suppress
 */
open class RenewOfwListFragment : DefaultOfwListFragment() {

    /**
     * Stays null until onAttach, so a scope?.launch made before then starts no ticker; row holders
     * of both kinds launch their countdowns here.
     */
    private var scope: CoroutineScope? = null
    /**
     * Holds a SupervisorJob, so one failing row ticker does not cancel its siblings or the scope
     * itself.
     */
    private var job: Job? = null

    /**
     * Built once on first access with requireContext, so that access must happen while attached.
     * The same instance is added in onViewCreated and removed in onDestroyView, and
     * removeItemDecoration matches by instance. If the drawable cannot be loaded, the divider's
     * default drawable stays.
     */
    private val decoration by lazy {
        DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)?.let {
                setDrawable(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Each attach replaces the job, so a fragment attached again after onDestroy gets a fresh,
        // uncancelled scope.
        job = SupervisorJob()
        scope = CoroutineScope(Dispatchers.Main + job!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // root!! needs the base view, and findViewById needs that view to contain R.id.ad_list.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        adListView = root!!.findViewById(R.id.ad_list)
        // Set after super.onCreateView, so this adapter replaces whatever adapter the base class
        // attached.
        adapter = RenewOfwListAdapter()
        adListView.adapter = adapter
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job and every child; coroutines launched on this scope afterwards start
        // already cancelled.
        job?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the List-only addition in onViewCreated; the lazy value is created here if no
        // earlier access made it.
        adListView.removeItemDecoration(decoration)
    }

    override fun onStop() {
        super.onStop()
        // Only the children are cancelled, so the job and scope stay usable once the fragment is
        // visible again; rows start new tickers only when they are bound again.
        job?.cancelChildren()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The style is read once per view creation, so only List lists get the divider.
        if (VellezoInternal.instance.userSession.listStyle == ListType.List)
            adListView.addItemDecoration(decoration)
    }

    /**
     * Row holder for every style except List. Each layout has only some of these ids, which is why
     * every view is nullable and used with ?. or ?:.
     */
    open inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleText: TextView? = itemView.findViewById(R.id.title_text)
        private val subtitleText: TextView? = itemView.findViewById(R.id.subtitle_text)
        private val rewardLabel: TextView? = itemView.findViewById(R.id.reward_label)
        private val rewardText: TextView? = itemView.findViewById(R.id.reward_text)
        private val newBadge: ImageView? = itemView.findViewById(R.id.new_badge)
        private val tagRow: View? = itemView.findViewById(R.id.status_layout)
        private val accentBar: View? = itemView.findViewById(R.id.accent_bar)
        private val statusIcon: ImageView? = itemView.findViewById(R.id.status_icon)
        private val ctaText: TextView? = itemView.findViewById(R.id.cta_text)
        private val ctaButton: Button? = itemView.findViewById(R.id.cta_button)
        private val thumbImage: ImageView? = itemView.findViewById(R.id.thumb_image)
        private val iconImage: ImageView? = itemView.findViewById(R.id.icon_image)
        private val highlightBadge: AppCompatTextView? = itemView.findViewById(R.id.highlight_badge)

        /**
         * The countdown launched by bind; it is cancelled at the start of the next bind and when
         * the row is recycled.
         */
        private var participateJob: Job? = null

        private var boundAd: Ad? = null

        /**
         * A null badge hides the view. Otherwise badge.color goes through Color.parseColor, which
         * accepts forms such as "#RRGGBB" and throws on a string it cannot parse, so the color
         * must be in one of those forms.
         */
        private fun bindBadge(badge: AOHighlightBadge?) {
            val badgeView = highlightBadge ?: return

            if (badge == null) {
                badgeView.visibility = View.GONE
                return
            }

            val bgColor = ColorStateList.valueOf(Color.parseColor(badge.color))

            badgeView.visibility = View.VISIBLE
            badgeView.text = badge.text
            badgeView.backgroundTintList = bgColor

            badgeView.setFontWeight(600)
        }

        private fun showNewBadge() {
            val badge = newBadge ?: return
            badge.visibility = View.VISIBLE
        }

        private fun hideNewBadge() {
            val badge = newBadge ?: return
            badge.visibility = View.GONE
        }

        /**
         * Rebuilds the CTA text from ad.buildCallToActionText and sizes it with
         * highlightTimeSpans. Feed and List write it to ctaText, FeedWithCta to ctaButton. The
         * sizes are 13 and 11, or 18 and 14 for Feed. It runs once per second from the ticker, so
         * it reads listStyle on every tick.
         */
        private fun bindCta(ad: Ad) {
            val ctaTextContent = ad.buildCallToActionText()
            val listType = VellezoInternal.instance.userSession.listStyle
            // The when is used as a value and so must cover every ListType; a new style will not
            // compile until it is handled here.
            val targetView = when (listType) {
                ListType.Feed -> ctaText
                ListType.List -> ctaText
                ListType.FeedWithCta -> ctaButton
            }
            var fontSize = 13
            var lineHeight = 11
            if(listType == ListType.Feed) {
                fontSize = 18
                lineHeight = 14
            }
            val styledText = ctaTextContent.highlightTimeSpans(
                firstSizeSp = fontSize,
                secondSizeSp = lineHeight
            )

            targetView?.text = styledText
        }

        // Refreshes the CTA countdown text every second until the coroutine is cancelled.
        private suspend fun awaitDelayUpdate(ad: Ad) {
            // coroutineScope ties isActive to this coroutine. bindCta runs before the first delay,
            // so the text appears at once, and the loop ends only when cancellation makes delay
            // throw.
            coroutineScope {
                while (isActive) {
                    bindCta(ad)
                    delay(1000L)
                }
            }
        }

        /**
         * Cancels the previous ticker first, so a recycled row never keeps writing another ad's
         * countdown. A null ad leaves the row's old content in place.
         */
        open fun bind(t: Ad?) {
            cancelUpdates()
            t?.let {
                boundAd = t
                // The listener captures this bind's ad and hands it to adClicks on each tap.
                itemView.setOnClickListener { adClicks.onNext(t) }

                titleText?.apply {
                    // fromHtml followed by toString leaves plain text, so markup in the title is
                    // dropped, not styled. The new badge is toggled only inside this apply, so a
                    // layout without title_text leaves the badge untouched.
                    text = Html.fromHtml(t.title).toString()

                    when (t.isNew) {
                        true -> showNewBadge()
                        else -> hideNewBadge()
                    }
                }

                // A null or empty subtitle2 falls back to the fixed text; a non-empty one is
                // turned from HTML into plain text.
                subtitleText?.text = t.subtitle2?.let {
                    if (it.isNotEmpty()) {
                        Html.fromHtml(it).toString()
                    } else {
                        "이벤트 참여하면"
                    }
                } ?: "이벤트 참여하면"

                // A recycled row keeps no reward from the ad it showed before.
                rewardLabel?.visibility = View.GONE
                rewardText?.text = null
                // With no rewardText, the label stays hidden and the text stays cleared by the
                // resets above.
                t.rewardText?.let { rewardStr ->
                    val top = RewardTypeManager.getTopPriorityRewardType()
                    // With no top-priority reward type the label is empty. Feed then shows the
                    // parsed text without a label, and the other styles strip at most one leading
                    // space with removePrefix(" ").
                    val label = top?.name ?: ""

                    when (VellezoInternal.instance.userSession.listStyle) {
                        ListType.Feed -> {
                            // Example: label "Point" and rewardStr "Point 500" show the label
                            // "Point" and the text "500". For "500 Point" the label is still
                            // shown, but removePrefix finds no leading "Point " and the text stays
                            // "500 Point".
                            val shouldProcessLabel = label.isNotEmpty() && rewardStr.contains(label)

                            if (shouldProcessLabel) {
                                rewardLabel?.text = label
                                rewardLabel?.visibility = View.VISIBLE

                                // 뒤에 붙은 공백까지 자연스럽게 처리하기 위해 "라벨명 + 띄어쓰기"를 기준으로 자릅니다.
                                rewardText?.text = rewardStr.removePrefix("$label ")
                                // TextView.setTextSize(float) takes scaled pixels, so every branch
                                // sets 13sp.
                                rewardText?.textSize = 13f
                            } else {
                                // 라벨이 포함되어 있지 않다면 라벨 숨김 및 parsedRewardText 사용
                                rewardLabel?.visibility = View.GONE

                                rewardText?.text = t.parsedRewardText?.trim().toString()
                                rewardText?.textSize = 13f
                            }
                        }
                        // List and the remaining styles never show the label and strip only a
                        // leading "label " prefix; "Point 500" becomes "500".
                        ListType.List -> {
                            rewardLabel?.visibility = View.GONE
                            rewardText?.text = rewardStr.removePrefix("$label ")
                            rewardText?.textSize = 13f
                        }
                        else -> {
                            rewardLabel?.visibility = View.GONE
                            rewardText?.text = rewardStr.removePrefix("$label ")
                            rewardText?.textSize = 13f
                        }
                    }
                }


                bindBadge(it.highlightBadge)



                // A null call-to-action counts as empty, so neither time flag can be set from it.
                val callToAction = t.callToAction ?: ""

                // Both a nonzero timestamp and the matching placeholder are needed. With
                // nextParticipateAt 0, a text containing "{NEXT_PARTICIPATE_TIME}" takes the
                // static path, placeholder and all.
                val hasNextTime =
                    t.nextParticipateAt != 0L && callToAction.contains("{NEXT_PARTICIPATE_TIME}")

                val hasDelayTime =
                    t.delayCompleteAt != 0L && callToAction.contains("{DELAY_COMPLETE_TIME}")

                when {
                    VellezoInternal.instance.userSession
                        .listStyle == ListType.Feed || VellezoInternal.instance.userSession
                        .listStyle == ListType.List -> {

                        // A disabled CTA shows the status row and the disabled accent color;
                        // isCompleted picks the icon.
                        if (t.callToActionEnabled == false) {
                            tagRow?.visibility = View.VISIBLE
                            accentBar?.setBackgroundColor(
                                this@RenewOfwListFragment.resources.getColor(
                                    R.color.item_disabled_background
                                )
                            )
                            // Only isCompleted == false gives the unavailable icon; any other
                            // value gives the completed one.
                            if (t.isCompleted == false) {
                                statusIcon?.setImageResource(R.drawable.ic_status_unavailable)
                            } else {
                                statusIcon?.setImageResource(R.drawable.ic_status_completed)
                            }
                            // ⚠️ nextParticipateAt 기간이거나 delay 기간인 경우 ticker가 처리하므로 여기서 덮어씌우지 않음
                            if (!hasNextTime && !hasDelayTime) {
                                // Bolds the whole CTA, from 0 to length. EXCLUSIVE_INCLUSIVE lets
                                // the span grow over text inserted at its end.
                                ctaText?.apply {
                                    val styledText = SpannableString(t.callToAction).apply {
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            0,
                                            length,
                                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                    }
                                    text = styledText
                                }
                            }
                        } else {
                            // An enabled CTA hides the status row and uses the enabled accent
                            // color; the CTA text is not written here.
                            accentBar?.setBackgroundColor(
                                this@RenewOfwListFragment.resources.getColor(
                                    R.color.item_enabled_background
                                )
                            )
                            tagRow?.visibility = View.GONE
                        }
                    }
                    else -> {
                        if (VellezoInternal.instance.userSession
                                .listStyle == ListType.FeedWithCta
                        ) {
                            // Each bind sets both the background and the text color for either
                            // state, so a recycled button never keeps the previous ad's look.
                            tagRow?.visibility = View.GONE
                            ctaButton?.apply {
                                // ⚠️ nextParticipateAt 기간이거나 delay 기간인 경우 ticker가 처리
                                if (!hasNextTime && !hasDelayTime) {
                                    // Shows the raw callToAction unless a ticker will write
                                    // formatted text into this button.
                                    text = t.callToAction
                                }
                                if (t.callToActionEnabled == false) {
                                    background = this@RenewOfwListFragment.resources.getDrawable(
                                        R.drawable.cta_button_disabled
                                    )
                                    setTextColor(
                                        this@RenewOfwListFragment.resources.getColor(
                                            R.color.cta_disabled_text
                                        )
                                    )
                                } else {
                                    background = this@RenewOfwListFragment.resources.getDrawable(
                                        R.drawable.cta_button_enabled
                                    )
                                    setTextColor(
                                        this@RenewOfwListFragment.resources.getColor(
                                            R.color.cta_enabled_text
                                        )
                                    )
                                }
                            }
                        }

                    }
                }

                // 딜레이 업데이트 기능: nextParticipateAt 또는 delayCompleteAt이 있고 {NEXT_PARTICIPATE_TIME} 또는 {DELAY_COMPLETE_TIME}이 포함된 경우
                if (hasNextTime || hasDelayTime) {
                    // Example: delayCompleteAt nonzero and a CTA containing
                    // "{DELAY_COMPLETE_TIME}" start a ticker that rebuilds the text every second.
                    // No ticker starts while scope is null.
                    participateJob = scope?.launch { awaitDelayUpdate(t) }
                }

                // Images load only into views that the inflated layout has.
                thumbImage?.let { thumbImage ->
                    ImageLoader2.loadImage(t.thumbImage, thumbImage)
                }
                iconImage?.let { iconImage ->
                    ImageLoader2.loadImage(t.iconImage, iconImage)
                }
            }
        }

        /**
         * Called from bind and onViewRecycled; cancelling a null or finished job does nothing.
         */
        fun cancelUpdates() {
            participateJob?.cancel()
        }
    }

    /**
     * Refreshes the header's content on every bind; its listeners are attached once in
     * onCreateViewHolder.
     */
    open inner class HeaderViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bindTags(tags: List<Tag>?) {
            // The wrapper is hidden only for a non-null empty list; with null tags, isEmpty() ==
            // true is false and the wrapper stays visible.
            rootView.findViewById<ANTagListView>(R.id.tag_list)?.apply {
                (parent as View).visibility =
                    if (tags?.isEmpty() == true) View.GONE else View.VISIBLE

                // Clearing first keeps rebinds from adding duplicate tabs. Each tab shows
                // "#"+name, uses slug as its id, and is selected when slug equals the presenter's
                // keyword.
                removeAllTabBarItems()
                tags?.forEach {
                    val tab = ANTagItem("#" + it.name, it.slug)
                    if (presenter.getKeyword() == it.slug) {
                        selectedItem = tab
                    }
                    addTabBarItem(tab)
                }

                // Gets its position from presenter.getPageNumber; the header's scroll listener
                // passes the tag list's scrollX to presenter.setPage.
                selectedIdPos = presenter.getPageNumber()

                toggleButton?.isChecked = presenter.isEmpty()

                requestLayout()
            }

            // Counts accumulableReward only for ads that are not completed, have status NONE or
            // NORMAL and an enabled CTA. Example: eligible 100, completed 200, eligible 50 gives
            // 150.
            presenter.getAds()?.sumOf {
                if(!it.isCompleted && (it.adStatus == Ad.AdStatus.NONE || it.adStatus == Ad.AdStatus.NORMAL) && it.isCallToActionEnabled) it.accumulableReward
                else 0
            }.let { sum ->
                RewardTypeManager.getTopPriorityRewardType()?.apply {
                    // The name is left out when it equals unit. Name "Point" with unit "P" shows
                    // "Point 1,500P"; both "P" shows "1,500P". %,d groups digits with the default
                    // locale's separator.
                    val format = "$unit"
                    val label =  if (unit == name) "" else "${name} "
                    val text = String.format(
                        "$label%,d$format",
                        sum
                    )

                    rootView.findViewById<TextView>(R.id.total_reward_text)
                        ?.text = text
                }
            }
        }
    }

    /**
     * Holds the footer view; the reload listener is attached in onCreateViewHolder.
     */
    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Positions run as headerCount headers, then the ads, then footerCount footers.
     */
    open inner class RenewOfwListAdapter : OfwListAdapter() {

        /**
         * Both counts start at 1 and decide where getAdAt and onBindViewHolder find ads.
         */
        private var headerCount = 1

        private var footerCount = 1

        var tagListView: ANTagListView? = null

        /**
         * Moves past the headers; getOrNull returns null out of range. With one header, position 0
         * maps to index -1 and gives null, position 1 to index 0.
         */
        override fun getAdAt(position: Int): Ad? {
            return ads?.getOrNull(position - getHeaderCount())
        }

        override fun setHeaderCount(headerCount: Int) {
            this.headerCount = headerCount
        }

        override fun getHeaderCount(): Int {
            return headerCount
        }

        override fun setFooterCount(footerCount: Int) {
            this.footerCount = footerCount
        }

        override fun getFooterCount(): Int {
            return footerCount
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Header content is built here once per holder, listeners included; bindTags rewrites
            // the tags and total on each bind.
            if (viewType == headerType) {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_header, parent, false)
                    .apply header@{
                        tagListView = findViewById(R.id.tag_list)
                        val sortSpinner = findViewById<Spinner>(R.id.sort_spinner)
                        tagListView?.apply {
                            wrapper = this@header.findViewById<View>(R.id.tag_list_wrapper)
                            addOnTagSelectedListener(object : ANTagListView.OnANTagSelectedListener {
                                override fun onTagSelected(tabBarItem: ANTagItem) {
                                    // A selection sets the presenter filter to the tag's slug and
                                    // shows progress; unselect and reselect do nothing.
                                    presenter.setFilter(tabBarItem.slug)
                                    presenter.showProgress()
                                }

                                override fun onTagUnselected(tabBarItem: ANTagItem) {}
                                override fun onTagReselected(tabBarItem: ANTagItem) {}
                            })

                            // This listener sits on the view tree observer, so any scroll in the
                            // tree calls it, and each call passes the tag list's current scrollX
                            // to the presenter.
                            viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                                override fun onScrollChanged() {
                                    presenter.setPage(scrollX)
                                }
                            })
                        }

                        // Same eligibility rule and format as in bindTags, applied here when the
                        // header is first inflated.
                        presenter.getAds()?.sumOf {
                            if(!it.isCompleted && (it.adStatus == Ad.AdStatus.NONE || it.adStatus == Ad.AdStatus.NORMAL) && it.isCallToActionEnabled) it.accumulableReward
                            else 0
                        }.let { sum ->
                            RewardTypeManager.getTopPriorityRewardType()?.apply {
                                val format = "$unit"
                                val label =  if (unit == name) "" else "${name} "
                                val text = String.format(
                                    "${label}%,d${format}",
                                    sum
                                )

                                findViewById<TextView>(R.id.total_reward_text)
                                    .text = text
                            }
                        }

                        sortSpinner?.apply {
                            // Entries follow SortType.values() order. Position i maps back through
                            // fromValue(i), and setSelection uses getSortType().value, so the code
                            // relies on each value matching its place in values().
                            val list = Ad.SortType
                                .values()
                                .map{it.parsedName}
                            adapter = ArrayAdapter(
                                this@header.context,
                                R.layout.sort_spinner_item,
                                list
                            ).apply {
                                setDropDownViewResource(R.layout.sort_spinner_dropdown_item)
                            }
                            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                    // A new sort sets the presenter's sort type, shows progress
                                    // and scrolls the list to the top.
                                    presenter.setSortType(Ad.SortType.fromValue(position))
                                    presenter.showProgress()
                                    this@RenewOfwListFragment.scrollToTop()
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }

                            // The selection is set after the listener is attached.
                            setSelection(presenter.getSortType().value)
                        }

                    }
                return HeaderViewHolder(rootView)
            }
            if (viewType == footerType) {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_footer, parent, false)
                // The reload button calls presenter.hideError.
                rootView.findViewById<ImageButton>(R.id.reload_button)
                    ?.setOnClickListener { presenter.hideError() }
                return FooterViewHolder(rootView)
            }

            val inflater = LayoutInflater.from(parent.context)
            // Feed uses feed_item, List uses list_item, and every other style uses feed_cta_item.
            val layout = when (VellezoInternal.instance.userSession.listStyle) {
                ListType.Feed -> inflater.inflate(
                    R.layout.feed_item,
                    parent,
                    false
                )
                ListType.List -> inflater.inflate(
                    R.layout.list_item,
                    parent,
                    false
                )
                else -> inflater.inflate(
                    R.layout.feed_cta_item,
                    parent,
                    false
                )
            }

            // List rows get AdListViewHolder with the fragment scope. The click reads
            // adapterPosition at tap time, so it follows moved rows and skips NO_POSITION while a
            // row is being removed.
            return if (VellezoInternal.instance.userSession.listStyle == ListType.List)
                AdListViewHolder(layout, scope).apply {
                    itemView.setOnClickListener {
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            getAdAt(position)?.let { ad -> adClicks.onNext(ad) }
                        }
                    }
                }
            else ItemViewHolder(layout)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Example: with one header and one footer and an itemCount of 5, position 0 binds the
            // header, 1 to 3 bind ads at indices 0 to 2, and 4 stays unbound as the footer.
            if (position < getHeaderCount()) {
                (holder as? HeaderViewHolder)?.bindTags(tags)
            } else if (position < itemCount - getFooterCount()) {
                val ad = getAdAt(position)

                if (ad != null) {
                    if (holder is ItemViewHolder)
                        holder.bind(ad)
                    else if (holder is AdListViewHolder)
                        // Each holder type has its own bind; a null ad binds nothing.
                        holder.bind(ad)
                }
            }
        }

        /**
         * Recycled rows stop their tickers or countdowns, so a holder off screen writes no more
         * text.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)

            if (holder is ItemViewHolder) {
                holder.cancelUpdates()
            }
            if (holder is AdListViewHolder) {
                holder.cancelCountdown()
            }
        }
    }
}
