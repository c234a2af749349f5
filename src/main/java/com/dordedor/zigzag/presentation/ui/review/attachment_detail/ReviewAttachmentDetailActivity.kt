/*
 * Shows review attachments in a full-screen pager with a horizontal thumbnail strip below it, and
 * both are driven by a view model. Callers build an Intent that carries a hand-parcelled
 * Parameters object, which the activity reads lazily. onCreate binds the layout, wires the pager
 * and the strip, subscribes to the view model's LiveData and then passes the attachment list and
 * start index to the view model. Swipes and thumbnail taps both go through setCurrentPosition, and
 * the observed position then moves the pager and centres the strip.
 */
package com.dordedor.zigzag.presentation.ui.review.attachment_detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ReviewAttachmentDetailActivityBinding
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewAttachable
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailThumbnailItemModel
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.PageName
import annotations2.ClassRetainedMarker
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.parcelize.parcelableCreator

/**
 * 리뷰 첨부 미디어 상세보기 화면. 상품 리뷰와 쇼핑몰 스토어리뷰 공용.
 */
class ReviewAttachmentDetailActivity : ZigZagBaseActivity() {

    companion object {
        /**
         * Key shared by createIntent and the lazy parameters read; both sides must use the same
         * string or the activity starts with no attachments.
         */
        private const val PARAMETERS_KEY = "EXTRA_PARAMETERS"

        fun createIntent(
            context: Context,
            parameters: Parameters,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ): Intent =
            Intent(context, ReviewAttachmentDetailActivity::class.java).apply {
                // The transition goes under its own key beside the parameters, and nothing in this
                // class reads it back.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(PARAMETERS_KEY, parameters)
            }

        /**
         * JvmOverloads gives Java callers overloads that drop the trailing defaulted transition
         * argument.
         */
        @JvmOverloads
        @JvmStatic
        fun start(
            context: Context,
            parameters: Parameters,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) {
            context.startActivity(createIntent(context, parameters, transitionType))
        }

        /**
         * Leaves reviewId, review and isExternalReview at their defaults, so the page is logged as
         * a product review with an empty review id.
         */
        @JvmOverloads
        @JvmStatic
        fun startWithAttachments(
            context: Context,
            attachmentList: List<UxReviewAttachable>,
            selectedIndex: Int = 0,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    parameters = Parameters(attachmentList = attachmentList, selectedIndex = selectedIndex),
                    transitionType = transitionType,
                ),
            )
        }
    }

    /**
     * Parcel layout is the attachment count, each attachment, selectedIndex, reviewId, a 0/1
     * review flag followed by the review body, then isExternalReview as 0/1; createFromParcel must
     * read in exactly this order.
     */
    @ClassRetainedMarker
    data class Parameters(
        val attachmentList: List<UxReviewAttachable>,
        val selectedIndex: Int = 0,
        val reviewId: String? = null,
        val review: UxReview? = null,
        val isExternalReview: Boolean = false,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Parameters> {
                override fun createFromParcel(parcel: Parcel): Parameters {
                    // readParcelable can return null, so the list is built as nullable and cast; a
                    // null entry would pass into the non-null list unchecked.
                    @Suppress("UNCHECKED_CAST")
                    val attachments = buildList<UxReviewAttachable?> {
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable<UxReviewAttachable>(Parameters::class.java.classLoader))
                        }
                    } as List<UxReviewAttachable>
                    return Parameters(
                        attachmentList = attachments,
                        selectedIndex = parcel.readInt(),
                        reviewId = parcel.readString(),
                        review = if (parcel.readInt() == 0) null else parcelableCreator<UxReview>().createFromParcel(parcel),
                        isExternalReview = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<Parameters?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(attachmentList.size)
            // Each attachment is cast to Parcelable, so one that isn't Parcelable throws here;
            // writeParcelable also records the concrete class so readParcelable can restore it.
            attachmentList.forEach { dest.writeParcelable(it as Parcelable, flags) }
            dest.writeInt(selectedIndex)
            dest.writeString(reviewId)
            if (review == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                review?.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isExternalReview) 1 else 0)
        }
    }

    /**
     * Created lazily with review as its Koin parameter, so the intent is first parsed when
     * onCreate assigns it to the binding.
     */
    private val viewModel: ReviewAttachmentDetailViewModel by viewModel { parametersOf(review) }

    private val pagerAdapter: ReviewAttachmentDetailPagerAdapter by lazy {
        ReviewAttachmentDetailPagerAdapter(context = this)
    }

    // 썸네일 목록. 탭하면 해당 위치로 이동한다.
    private val thumbnailAdapter: ReviewAttachmentDetailAdapter by lazy {
        ReviewAttachmentDetailAdapter(
            actionMediator = object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    if (item is ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel.Tap) {
                        onThumbnailClicked(item.index)
                    }
                }
            },
        )
    }

    /**
     * On API 34+ the typed lookup is wrapped in runCatching and any failure yields null; older
     * versions use the deprecated untyped call. A null result leaves an empty list, index 0, an
     * empty review id and the non-shop page name.
     */
    private val parameters: Parameters? by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    it.getParcelableExtra(PARAMETERS_KEY, Parameters::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parameters>(PARAMETERS_KEY)
            }
        }
    }
    private val attachments: List<UxReviewAttachable> by lazy { parameters?.attachmentList ?: emptyList() }
    private val selectedIndex: Int by lazy { parameters?.selectedIndex.unboxOrZero() }
    private val reviewId: String by lazy { parameters?.reviewId ?: "" }
    private val isShopReview: Boolean by lazy { parameters?.isExternalReview ?: false }
    private val review: UxReview? by lazy { parameters?.review }

    // 바인딩에 넘기는 리스너. 아이템 탭 시 아무 동작도 하지 않는다.
    private val itemClickListener: DefaultItemBinding by lazy {
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) = Unit
        }
    }

    private lateinit var binding: ReviewAttachmentDetailActivityBinding

    /**
     * The analytics page name is picked from isExternalReview, which startWithAttachments always
     * leaves false.
     */
    override fun getNavigationName(): PageName = if (isShopReview) {
        PageName.PRODUCT_SHOP_REVIEW_PHOTO_DETAIL
    } else {
        PageName.PRODUCT_REVIEW_PHOTO_DETAIL
    }

    /**
     * Logs the review id, which is an empty string when the caller passed none.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(
        LogParam.PRODUCT_REVIEW_ID to reviewId,
    ).apply {
        addAppTaskInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ReviewAttachmentDetailActivityBinding>(
            this,
            R.layout.review_attachment_detail_activity,
        ).apply {
            lifecycleOwner = this@ReviewAttachmentDetailActivity
            viewModel = this@ReviewAttachmentDetailActivity.viewModel
            listener = itemClickListener
        }
        // Observers are registered before loadAttachments, so the first values the view model
        // emits reach adapters that are already attached.
        setupViews()
        observeViewModel()
        loadAttachments()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        viewModel.attachmentItems.observe(this) { items ->
            pagerAdapter.setItems(items)
        }
        viewModel.thumbnailItems.observe(this) { items ->
            thumbnailAdapter.submitList(items)
        }
        viewModel.currentPosition.observe(this) { position ->
            binding.viewPager.currentItem = position
            with(binding.recyclerView) {
                // 선택된 썸네일이 목록 가운데 오도록 스크롤한다.
                post {
                    // The first visible holder's width is taken as every thumbnail's width. With a
                    // 1080px strip and 200px items the offset is 540 - 100 = 440, which places the
                    // item's left edge there and centres it. With no holder the offset is half the
                    // strip.
                    val itemWidth = findViewHolderForAdapterPosition(0)?.itemView?.width.unboxOrZero()
                    val scrollOffset = (width / 2) - (itemWidth / 2)
                    (layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(position, scrollOffset)
                }
            }
        }
    }

    private fun setupViews() {
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            it.setHomeActionContentDescription(R.string.navigation_back)
        }

        with(binding.recyclerView) {
            // No item animator, so submitList updates apply without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = thumbnailAdapter
        }

        with(binding.viewPager) {
            // Keeps two pages on each side of the current one alive while swiping.
            offscreenPageLimit = 2
            adapter = pagerAdapter
            // Only user or programmatic page changes reach here, and they feed the position back
            // into the view model.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                }
            })
        }
    }

    private fun onThumbnailClicked(index: Int) {
        // Goes through the view model rather than the pager, so the position observer stays the
        // only place that moves the pager.
        viewModel.setCurrentPosition(index)
    }

    // 스와이프로 페이지가 바뀌면 현재 위치를 갱신한다.
    private fun onPageChanged(position: Int) {
        viewModel.setCurrentPosition(position)
    }

    private fun loadAttachments() {
        // selectedIndex comes from the intent unchanged; no range check is made against the list
        // size here.
        viewModel.setAttachments(
            attachments = attachments,
            position = selectedIndex,
        )
    }
}
