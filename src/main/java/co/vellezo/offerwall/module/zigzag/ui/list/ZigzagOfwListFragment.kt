/*
 * Restyles the offerwall list screen on top of RenewOfwListFragment. onCreateView lets the base
 * class build the view, then swaps in this fragment's Adapter. onViewCreated removes the list's
 * first decoration and caps the banner pager's width. The adapter inflates separate header,
 * empty-footer and item layouts. HeaderViewHolder wires the tag list and sort spinner to the
 * fragment's presenter. Its callbacks write the filter, sort type and page to the presenter, and
 * bindTags reads ads, keyword and pageNumber back from it. ItemViewHolder gives icons and badges
 * rounded corners and colours the badge on each bind.
 */
package co.vellezo.offerwall.module.zigzag.ui.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.data.AOHighlightBadge
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.ui.renew.RenewOfwListFragment
import co.vellezo.offerwall.utils.ColorAlphaUtils
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.setFontWeight

import com.braroto.oss.barista.tabs.ANTagItem
import com.braroto.oss.barista.tabs.ANTagListView

import zigzag.ZigzagResources

class ZigzagOfwListFragment : RenewOfwListFragment() {
    /**
     * Converts this dp value to pixels with the fragment's display density, truncating the
     * fraction, e.g. 640 at density 2.75 gives 1760. It reads resources, so it needs an attached
     * fragment.
     */
    fun Int.dpToPx(): Int {
        val density: Float = resources.displayMetrics.density

        return (this * density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the view first, and only after that is adListView read and given
        // a new adapter.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        val listView: RecyclerView = adListView
        // The inherited adapter field and the list are given the same instance, so both refer to
        // this Adapter.
        adapter = Adapter()
        listView.adapter = adapter

        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Drops the default item decoration, if there is one
        runCatching {
            // Only the decoration at index 0 is removed. When the list has none, the index error
            // is caught by runCatching and ignored.
            adListView.removeItemDecorationAt(0)
        }

        // The cast below requires the pager's parent to be a ConstraintLayout.
        val bannerPager: View? = bannerPager
        if (bannerPager != null) {
            val bannerPagerLayoutParams: ConstraintLayout.LayoutParams =
                bannerPager.layoutParams as ConstraintLayout.LayoutParams

            bannerPagerLayoutParams.apply {
                // Width 0 means match-constraint, so the pager stretches between the parent's
                // start and end but stops at 640dp and stays centred. On a 400dp-wide screen it
                // fills 400dp; on a 900dp one it is 640dp wide.
                width = 0
                matchConstraintMaxWidth = 640.dpToPx()
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            // Assigning layoutParams again makes the view request a new layout with the changed
            // constraints.
            bannerPager.layoutParams = bannerPagerLayoutParams
        }
    }

    /**
     * Only view holder creation is overridden; view types and binding come from
     * RenewOfwListAdapter.
     */
    open inner class Adapter : RenewOfwListAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view: View

            // headerType gets the header layout, footerType the empty-state layout, and every
            // other type an ad item.
            return when (viewType) {
                headerType -> {
                    view = LayoutInflater
                        .from(parent.context)
                        .inflate(ZigzagResources.Layout.header, parent, false)
                    HeaderViewHolder(view)
                }

                footerType -> {
                    view = LayoutInflater
                        .from(parent.context)
                        .inflate(ZigzagResources.Layout.empty, parent, false)
                    view.apply {
                        // The safe call skips wiring when the empty layout has no such button. A
                        // tap asks the presenter to hide the error.
                        findViewById<ImageButton>(ZigzagResources.Id.emptyButton)
                            ?.setOnClickListener {
                                presenter.hideError()
                            }
                    }

                    // The footer is also held by a HeaderViewHolder, so the same init block runs
                    // on the empty layout.
                    HeaderViewHolder(view)
                }

                else -> {
                    view = LayoutInflater
                        .from(parent.context)
                        .inflate(ZigzagResources.Layout.item, parent, false)
                    ItemViewHolder(view)
                }
            }
        }
    }

    /**
     * Views are looked up lazily by id. init wires the listeners once per holder, and bindTags
     * refreshes the contents on every bind.
     */
    open inner class HeaderViewHolder(
        view: View
    ) : RenewOfwListFragment.HeaderViewHolder(view) {
        private val tagListView: ANTagListView by lazy {
            view.findViewById<ANTagListView>(ZigzagResources.Id.tagList)
        }

        private val sortSpinner: Spinner by lazy {
            view.findViewById<Spinner>(ZigzagResources.Id.sortSpinner)
        }

        private val sortButton: Button by lazy {
            view.findViewById<Button>(ZigzagResources.Id.sortButton)
        }

        private val rewardView: TextView by lazy {
            view.findViewById<TextView>(ZigzagResources.Id.reward)
        }

        private val rewardUnitView: TextView by lazy {
            view.findViewById<TextView>(ZigzagResources.Id.rewardUnit)
        }

        private val tagWrapperView: View by lazy {
            view.findViewById<View>(ZigzagResources.Id.tagWrapper)
        }

        init {
            tagListView
                .apply {
                    wrapper = tagWrapperView
                    GAP_BETWEEN_BUTTON = 8

                    addOnTagSelectedListener(object : ANTagListView.OnANTagSelectedListener {
                        override fun onTagUnselected(tab: ANTagItem) {}

                        override fun onTagReselected(tab: ANTagItem) {}

                        // Selecting a tag sets the presenter's filter to its slug and shows
                        // progress. Unselect and reselect do nothing, so tapping the current tag
                        // again does not reload.
                        override fun onTagSelected(tab: ANTagItem) {
                            this@ZigzagOfwListFragment.presenter.apply {
                                setFilter(tab.slug)
                                showProgress()
                            }
                        }
                    })

                    // A view tree's scroll-changed listener fires when anything in the tree
                    // scrolls, not only the tag list. Each time, the tag list's horizontal offset
                    // in pixels is passed to setPage.
                    viewTreeObserver.addOnScrollChangedListener {
                        this@ZigzagOfwListFragment
                            .presenter
                            .setPage(scrollX)
                    }
                }

            // The visible button only opens the spinner's dropdown. The spinner's listener then
            // writes the chosen label back onto the button.
            sortButton.setOnClickListener {
                sortSpinner.performClick()
            }

            sortSpinner.apply {
                // Entries follow SortType.values() order. The listener maps a position back with
                // fromValue(position), and setSelection uses sortType.value, so each type's value
                // must match its index in values().
                adapter = ArrayAdapter(
                    itemView.context,
                    Resources2.Layout.sortSpinnerItem,
                    Ad.SortType.values().map { it.parsedName }
                ).apply {
                    setDropDownViewResource(Resources2.Layout.sortSpinnerDropdownItem)
                }

                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        selectedView: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Changing the sort stores it on the presenter, relabels the button, shows
                        // progress and scrolls the list to the top.
                        this@ZigzagOfwListFragment.presenter.sortType = Ad.SortType.fromValue(position)
                        sortButton.text = Ad.SortType.fromValue(position).parsedName
                        this@ZigzagOfwListFragment.presenter.showProgress()
                        this@ZigzagOfwListFragment.scrollToTop()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                // This is called after the listener is attached, so restoring the presenter's
                // current sort also goes through onItemSelected when the spinner reports the
                // selection.
                setSelection(this@ZigzagOfwListFragment.presenter.sortType.value)
            }
        }

        override fun bindTags(tags: List<Tag>?) {
            // Sums accumulableReward over ads that are not completed, have status NONE or NORMAL,
            // and have call-to-action enabled. For rewards 100, 250 and 50 where the 250 is
            // completed, the sum is 150. An empty match gives 0, and a null ads list gives null.
            val rewardAmount: Int? = this@ZigzagOfwListFragment
                .presenter
                .ads
                ?.filter {
                    !it.isCompleted &&
                            (it.adStatus == Ad.AdStatus.NONE || it.adStatus == Ad.AdStatus.NORMAL) &&
                            it.isCallToActionEnabled
                }
                ?.sumOf(Ad::accumulableReward)

            // The reward text is set only when a top-priority reward type exists; otherwise
            // rewardView keeps its previous text.
            RewardTypeManager
                .getTopPriorityRewardType()
                ?.run {
                    // %,d groups digits with the default locale's separator and the unit is
                    // appended, e.g. 12345 with unit P gives 12,345P. A null sum is printed as the
                    // word null.
                    val rewardValueText: String = "%,d$unit"
                        .format(rewardAmount)

                    rewardView.text = rewardValueText
                    // Typeface.create with a numeric weight exists only from API 28, so older
                    // devices fall back to plain bold.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        rewardView.typeface = Typeface.create(null, 600, false)
                        rewardUnitView.typeface = Typeface.create(null, 600, false)
                    } else {
                        rewardView.typeface = Typeface.DEFAULT_BOLD
                        rewardUnitView.typeface = Typeface.DEFAULT_BOLD
                    }

                }

            (tagListView
                .parent as View)
                .visibility = if (tags?.isEmpty() == true) View.GONE else View.VISIBLE

            // Just above, the tag row's parent is hidden only for an empty list; a null list
            // leaves it visible. The items are then rebuilt from scratch on each bind, so earlier
            // tags never linger.
            tagListView.removeAllTabBarItems()

            if (tags != null) {
                for (tag: Tag in tags) {
                    val tabItem: ANTagItem = ANTagItem(tag.name, tag.slug)

                    // A tag whose slug equals the presenter's keyword becomes selected. If several
                    // match, the last one wins.
                    if (this@ZigzagOfwListFragment.presenter.keyword == tag.slug) {
                        tagListView.selectedItem = tabItem
                    }

                    tagListView.addTabBarItem(tabItem)
                }
            }

            // The tag list's selected position is restored from presenter.pageNumber after the
            // items are added.
            tagListView.selectedIdPos = this@ZigzagOfwListFragment.presenter.pageNumber

            // The toggle button may be absent. When present, it is checked whenever the presenter
            // reports an empty state.
            tagListView
                .toggleButton
                ?.isChecked = this@ZigzagOfwListFragment
                .presenter
                .isEmpty()

            // Requests a fresh measure so the rebuilt items and the changed visibility are laid
            // out.
            tagListView.requestLayout()
        }
    }

    /**
     * The views are found eagerly in the constructor, so every item layout must contain icon,
     * badgeContainer and badge.
     */
    inner class ItemViewHolder(
        view: View
    ) : RenewOfwListFragment.ItemViewHolder(view) {
        private val iconView: ImageView = view.findViewById(ZigzagResources.Id.icon)

        private val badgeContainer: FrameLayout = view.findViewById(ZigzagResources.Id.badgeContainer)

        private val badgeView: TextView = view.findViewById(ZigzagResources.Id.badge)

        init {
            // Corner clipping is applied once per holder, not on every bind.
            applyRoundedOutline(badgeContainer)
            applyRoundedOutline(iconView)
        }

        /**
         * The base binding runs first. A null ad or an ad without a highlight badge hides the
         * badge.
         */
        override fun bind(ad: Ad?) {
            super.bind(ad)
            bindBadge(ad?.highlightBadge)
        }

        private fun bindBadge(badge: AOHighlightBadge?) {
            // Visibility is set before the early return, so a recycled holder never shows the
            // previous ad's badge.
            badgeView.visibility = if (badge != null) View.VISIBLE else View.GONE
            if (badge == null) return

            badgeView.apply {
                // Color.parseColor throws IllegalArgumentException for an unparsable colour
                // string. The background is the same colour passed through applyAlpha with 8.
                val textColor: Int = Color.parseColor(badge.color)
                val backgroundColor: Int = ColorAlphaUtils
                    .applyAlpha(textColor, 8)

                text = badge.text
                // A tint keeps the badge's drawable shape and only recolours it.
                backgroundTintList = ColorStateList.valueOf(backgroundColor)
                setTextColor(textColor)

                setFontWeight(600)
            }
        }

        private fun applyRoundedOutline(view: View) {
            view.apply {
                // Each view gets its own provider with a 12dp radius, and clipToOutline makes
                // drawing follow that outline.
                outlineProvider = RoundedOutlineProvider(12)
                clipToOutline = true
            }
        }
    }
}
