/*
 * Renders a horizontally paged banner carousel in Compose. Each page shows a cropped image, an
 * optional video player on top of it, a bottom gradient and animated title text, and a line
 * progress indicator and "view all" pill sit over the bottom. HomeMainBanner creates one
 * PagerState and passes it to BannerPager and PageInfo, so paging, auto-scroll, playback,
 * impressions, the indicator and the title animations all read the same state. With more than one
 * banner the pager has Int.MAX_VALUE pages, and every consumer maps a page to a banner with page %
 * count. Video playback goes through MainBannerPlayerManager when the settled page changes, when
 * isActive or isVisible changes, and on lifecycle events. videoStartTimes records each start so it
 * can be passed to onVideoImpressionEnd when that video stops.
 */
@file:JvmName("MainBannerKt")

package com.dordedor.zigzag.component.presentation.view.main_banner

import android.graphics.Rect
import android.view.LayoutInflater
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import coil.ImageLoader
import coil.request.ImageRequest
import com.dordedor.zigzag.paris.compose.CrossfadeMode
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.compose.rememberParisImageLoader
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.compose.ComposeImpressionTracker
import com.dordedor.zigzag.viewtracking.model.ImpressionData as ViewTrackingData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.pelribex.design.R as DesignR
import com.pelribex.design.theme.zigzag.ZigzagTheme
import app.binding2.MainBannerBinding as ViewMainBannerPlayerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.ImageBannerItem
import model.MainBannerItem
import model.MainBannerModel
import model.VideoBannerItem
import resources.R
import kotlin.math.abs

/**
 * Public width cap in dp, applied through widthIn in HomeMainBanner, so wider containers keep a
 * 500dp banner.
 */
const val MAIN_BANNER_MAX_WIDTH = 500

/**
 * Starting translationY for the title lines. It is assigned in graphicsLayer, so the unit is
 * pixels; the titles animate from here to TITLE_END_OFFSET.
 */
private const val TITLE_START_OFFSET = 40f

private const val TITLE_END_OFFSET = 0f

/**
 * Delay in milliseconds before the subtitle starts to slide, so it moves behind the two title
 * lines.
 */
private const val TITLE_ANIMATION_DELAY = 200

private const val TITLE_ANIMATION_DURATION = 500

/**
 * The entrance animation starts once the page's absolute offset from the current page drops below
 * this fraction of a page width.
 */
private const val TITLE_SHOW_THRESHOLD = 0.1f

/**
 * The title resets to hidden only after its page is more than this fraction away. The gap between
 * 0.1 and 0.9 keeps small back-and-forth swipes from replaying the animation.
 */
private const val TITLE_RESET_THRESHOLD = 0.9f

private const val SUBTITLE_ANIMATION_DURATION = 600

/**
 * One easing curve shared by the alpha, title offset and subtitle offset animations.
 */
private val TitleEasing = CubicBezierEasing(0.25f, 1f, 0.5f, 1f)

/**
 * 메인 배너 Compose 버전
 * - 무한 스크롤: 배너가 2개 이상이면 pageCount = Int.MAX_VALUE (실제 index = page % count)
 * - 현재 인덱스는 rememberSaveable 로 유지
 * - 페이지 정보/인디케이터: PageInfo
 */
@Composable
fun HomeMainBanner(
    modifier: Modifier = Modifier,
    model: MainBannerModel,
    playerManager: MainBannerPlayerManager? = null,
    isVisible: Boolean = true,
    isActive: Boolean = true,
    onBannerClick: (Int) -> Unit = {},
    onPageInfoClick: () -> Unit = {},
    onBannerImpression: (Int, ImageFoundation) -> Unit = { _, _ -> },
    impressionTracker: ComposeImpressionTracker? = null,
    trackEveryImpression: Boolean = false,
    onVideoImpressionEnd: (Int, Long, Int?) -> Unit = { _, _, _ -> },
    onVideoComplete: (Int, Int?) -> Unit = { _, _ -> },
    isFrequencyCappingEnabled: Boolean = false,
    showTitleImage: Boolean = true,
) {
    // An empty banner list draws nothing and sets up no pager or effects.
    val banners = model.banners
    if (banners.isEmpty()) return

    val count = banners.size
    // A single banner gets a one-page pager. It has no user scroll, no auto-scroll and no
    // preloading.
    val isInfinite = count > 1
    // Holds the real banner index in 0 until count, not the virtual page. It survives recreation
    // and is added onto a count-aligned base page when the pager is rebuilt.
    var savedIndex by rememberSaveable { mutableIntStateOf(0) }
    // 무한 스크롤일 때 중앙 근처의 count 배수 페이지에서 시작
    val initialPage = (if (isInfinite) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % count else 0) +
        savedIndex.coerceIn(0, count - 1)
    // initialPage starts near the middle of the virtual range at a multiple of count. For count 4,
    // Int.MAX_VALUE / 2 is 1073741823, and minus its remainder 3 it becomes 1073741820. A
    // savedIndex of 2 then starts on page 1073741822, which maps back to banner 2 and leaves about
    // a billion pages in each direction.
    val pagerState = rememberPagerState(initialPage = initialPage) {
        if (isInfinite) Int.MAX_VALUE else 1
    }
    // First clamps savedIndex in case the list shrank, then writes every settled page back as a
    // real index. The effect is keyed on count, so a new list size restarts the collection with
    // the new modulus.
    LaunchedEffect(pagerState, count) {
        savedIndex = savedIndex.coerceIn(0, count - 1)
        snapshotFlow { pagerState.settledPage % count }.collect { savedIndex = it }
    }
    // One loader serves both the page images and PreloadAdjacentBannerImages, so preloaded
    // requests go through the same loader that displays them.
    val loader = rememberParisImageLoader()
    // Height comes from aspectRatio(width / height). With heightRatio 1.16, a 360dp-wide banner is
    // about 417.6dp tall.
    Box(
        modifier = modifier
            .padding(vertical = dimensionResource(DesignR.dimen.spacing_regular))
            .widthIn(max = MAIN_BANNER_MAX_WIDTH.dp)
            .aspectRatio(1 / model.heightRatio),
    ) {
        // The pager is drawn first and PageInfo after it, so the indicator and the pill sit on top
        // of the pages.
        BannerPager(
            pagerState = pagerState,
            banners = banners,
            isAutoScrollEnabled = model.isAutoScrollEnabled,
            playerManager = playerManager,
            isVisible = isVisible,
            isActive = isActive,
            loader = loader,
            onBannerClick = onBannerClick,
            onBannerImpression = onBannerImpression,
            impressionTracker = impressionTracker,
            trackEveryImpression = trackEveryImpression,
            onVideoImpressionEnd = onVideoImpressionEnd,
            onVideoComplete = onVideoComplete,
            isFrequencyCappingEnabled = isFrequencyCappingEnabled,
            showTitleImage = showTitleImage,
        )
        PageInfo(
            pagerState = pagerState,
            pageCount = count,
            onClick = onPageInfoClick,
        )
    }
}

/**
 * Hosts the pager and every side effect tied to its state: auto-scroll, adjacent-image preloading,
 * per-page video play and pause, lifecycle handling and view-tracking impressions. Each page
 * stacks the parallax image, an optional video, a gradient and the title.
 */
@Composable
private fun BannerPager(
    pagerState: PagerState,
    banners: List<MainBannerItem>,
    isAutoScrollEnabled: Boolean,
    playerManager: MainBannerPlayerManager? = null,
    isVisible: Boolean = false,
    isActive: Boolean = true,
    loader: ImageLoader,
    autoScrollInterval: Long = 4000L,
    onBannerClick: (Int) -> Unit = {},
    onBannerImpression: (Int, ImageFoundation) -> Unit = { _, _ -> },
    impressionTracker: ComposeImpressionTracker? = null,
    trackEveryImpression: Boolean = false,
    onVideoImpressionEnd: (Int, Long, Int?) -> Unit = { _, _, _ -> },
    onVideoComplete: (Int, Int?) -> Unit = { _, _ -> },
    isFrequencyCappingEnabled: Boolean = false,
    showTitleImage: Boolean = true,
) {
    val count = banners.size
    val lifecycleOwner = LocalLifecycleOwner.current
    // Set by the pointerInput on the pager while a finger is down. The auto-scroll loop reads it
    // so it does not advance the pager under a press.
    var isTouching by remember { mutableStateOf(false) }
    // 영상 재생 시작 시각 (index -> millis)
    val videoStartTimes = remember { mutableMapOf<Int, Long>() }
    // Its trackingModifier is attached to the pager. getVisibilityState() goes with every video
    // end or complete callback, but goes with impressions only when frequency capping is enabled.
    val frequencyCappingState = rememberFrequencyCappingState(isFrequencyCappingEnabled)

    // The auto-scroll effect is composed only while enabled and count > 1. Turning the model flag
    // off removes the effect and cancels its loop.
    if (isAutoScrollEnabled && count > 1) {
        // Lets the long-running loop read the latest isActive without restarting its timer on
        // every change.
        val currentIsActive by rememberUpdatedState(isActive)
        LaunchedEffect(pagerState, autoScrollInterval) {
            // The loop runs only while the lifecycle is at least RESUMED. It is cancelled on pause
            // and restarted on resume, so each resume waits a full interval before the first
            // advance.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(autoScrollInterval)
                    // 터치 중에는 자동 넘김을 멈춘다
                    if (currentIsActive && !isTouching) {
                        // Moving forward from the last banner wraps to the first, because the next
                        // virtual page maps to index 0. A tick that falls during a touch is
                        // skipped, not deferred, so the next advance waits a whole interval.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            }
        }
    }

    // Updated-state copies for the effects below that are keyed only on pagerState, playerManager
    // or the lifecycle owner. They see current values without being restarted.
    val currentIsActive by rememberUpdatedState(isActive)
    val currentIsVisible by rememberUpdatedState(isVisible)
    // Composes the preloading effect. It does nothing for a single banner.
    PreloadAdjacentBannerImages(pagerState, banners, loader)

    // On each settled page: reports onBannerImpression with the real index, then pauses every
    // other index and reports any open video timing. It plays the new index only when that banner
    // is a video and the banner is both active and visible.
    LaunchedEffect(pagerState, playerManager) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val index = page % count
            onBannerImpression(index, banners[index].image)
            playerManager?.let { manager ->
                for (i in banners.indices) {
                    if (i != index) {
                        manager.pause(i)
                        // remove returns a start time only if one was recorded, so each started
                        // video reports its end once. Indices that were never played report
                        // nothing.
                        videoStartTimes.remove(i)?.let {
                            onVideoImpressionEnd(i, it, frequencyCappingState.getVisibilityState())
                        }
                    }
                }
                // Reads the updated-state values. An inactive or hidden banner keeps its videos
                // paused even after the page settles.
                if (currentIsActive && currentIsVisible && banners[index] is VideoBannerItem) {
                    manager.play(index)
                    // The start millis is stored right after play() and handed to
                    // onVideoImpressionEnd when this index is paused later.
                    videoStartTimes[index] = System.currentTimeMillis()
                }
            }
        }
    }

    if (playerManager != null) {
        // Rerun whenever isActive or isVisible changes. Becoming inactive pauses every index and
        // closes its timing. Being active and visible plays the current page if it is a video.
        LaunchedEffect(isActive, isVisible) {
            // Uses currentPage, the page nearest the viewport centre, because this can run in the
            // middle of a scroll, before settledPage updates.
            val index = pagerState.currentPage % count
            if (!isActive) {
                for (i in banners.indices) {
                    playerManager.pause(i)
                    videoStartTimes.remove(i)?.let {
                        onVideoImpressionEnd(i, it, frequencyCappingState.getVisibilityState())
                    }
                }
            } else if (isVisible && banners[index] is VideoBannerItem) {
                playerManager.play(index)
                videoStartTimes[index] = System.currentTimeMillis()
            }
        }
        val observerOwner = LocalLifecycleOwner.current
        // Mirrors the same play and pause rules onto ON_RESUME and ON_PAUSE, and calls releaseAll
        // on ON_DESTROY. The observer is removed on dispose, and a new owner or manager replaces
        // it.
        DisposableEffect(observerOwner, playerManager) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // The observer lambda is created once per owner and manager, so it reads
                        // the updated-state values and not the parameters captured at creation.
                        if (currentIsActive && currentIsVisible) {
                            val index = pagerState.currentPage % count
                            if (banners[index] is VideoBannerItem) {
                                playerManager.play(index)
                                videoStartTimes[index] = System.currentTimeMillis()
                            }
                        }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        for (i in banners.indices) {
                            playerManager.pause(i)
                            videoStartTimes.remove(i)?.let {
                                onVideoImpressionEnd(i, it, frequencyCappingState.getVisibilityState())
                            }
                        }
                    }

                    // Runs only on the owner's ON_DESTROY, not on dispose, so leaving composition
                    // alone does not call releaseAll.
                    Lifecycle.Event.ON_DESTROY -> playerManager.releaseAll()
                    else -> Unit
                }
            }
            observerOwner.lifecycle.addObserver(observer)
            onDispose {
                observerOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    // 노출을 한 번만 보낼 때 이미 보낸 index 기록
    val impressedPages = remember { if (trackEveryImpression) null else mutableSetOf<Int>() }
    // Sends view-tracking impressions for settled pages. impressedPages is null when
    // trackEveryImpression is set; then null == false is false and every settle sends. Otherwise
    // add returns false for a repeat index, so settling on banners 1, 2, then 1 again sends two
    // impressions during this composition.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (!currentIsVisible) return@collect
            val index = page % count
            if (impressedPages?.add(index) == false) return@collect
            val banner = banners[index]
            // Without frequency capping the tracker receives a null visibility value.
            val visiblePercent = if (isFrequencyCappingEnabled) frequencyCappingState.getVisibilityState() else null
            impressionTracker?.sendImpression(banner.viewTrackingDataList, visiblePercent)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .then(frequencyCappingState.trackingModifier)
            .pointerInput(Unit) {
                // Uses requireUnconsumed = false so the press is seen even when the pager's own
                // drag handling consumes it. The flag clears on both up and cancel.
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    isTouching = true
                    waitForUpOrCancellation()
                    isTouching = false
                }
            },
        userScrollEnabled = count > 1,
    ) { page ->
        val index = page % count
        // The virtual page is reduced to the real banner for content, clicks and the video index.
        val banner = banners[index]
        // The click target covers the whole page and reports the real index, not the virtual page.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onBannerClick(index) },
        ) {
            // The image shifts by up to 30dp sideways in proportion to the page's offset, and is
            // clipped to its bounds.
            ImageBanner(
                modifier = Modifier.fillMaxSize().pagerParallax(pagerState, page, 30.dp),
                image = banner.image,
                loader = loader,
            )
            // The video sits on top of the image, so the image shows wherever the player view is
            // absent.
            if (banner is VideoBannerItem) {
                VideoBanner(
                    modifier = Modifier.fillMaxSize(),
                    banner = banner,
                    playerManager = playerManager,
                    isVisible = isVisible,
                    index = index,
                    onVideoEnd = {
                        videoStartTimes.remove(index)
                        onVideoComplete(index, frequencyCappingState.getVisibilityState())
                    },
                )
            }
            // The gradient is drawn only when at least one of the three text elements has
            // non-empty text.
            if (!banner.title?.text?.value.isNullOrEmpty() ||
                !banner.secondTitle?.text?.value.isNullOrEmpty() ||
                !banner.subtitle?.text?.value.isNullOrEmpty()
            ) {
                // 텍스트 가독성을 위한 하단 그라데이션
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                0.5f to Color.Transparent,
                                0.91f to ZigzagTheme.colors.black.copy(alpha = 0.3f),
                                0.1f to ZigzagTheme.colors.black.copy(alpha = 0.3f),
                            ),
                        ),
                )
            }
            // Title gets the virtual page so it can measure its own distance from the current
            // page.
            if (showTitleImage) Title(
                title = banner.title,
                secondTitle = banner.secondTitle,
                subtitle = banner.subtitle,
                pagerState = pagerState,
                page = page,
            )
        }
    }
}

/**
 * Fades the title lines in and slides them up as this page nears the centre. It snaps them back
 * once the page is far away and no drag is in progress, so each return replays the entrance. The
 * effect is keyed on Unit and lives as long as this page's composition.
 */
@Composable
private fun BoxScope.Title(
    title: TextElement?,
    secondTitle: TextElement?,
    subtitle: TextElement?,
    pagerState: PagerState,
    page: Int,
) {
    val titleAlpha = remember { Animatable(0f) }
    val titleOffsetY = remember { Animatable(TITLE_START_OFFSET) }
    val subtitleOffsetY = remember { Animatable(TITLE_START_OFFSET) }
    LaunchedEffect(Unit) {
        var animationStarted = false
        var animationJob: Job? = null
        // Filled by a child coroutine that listens to pager drag interactions. A reset is held
        // back while the user is still dragging.
        val isDraggingState = MutableStateFlow(false)
        launch {
            pagerState.interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is DragInteraction.Start -> isDraggingState.value = true
                    is DragInteraction.Stop, is DragInteraction.Cancel -> isDraggingState.value = false
                }
            }
        }
        // Offset is currentPage - page + fraction. With currentPage 5 and fraction 0.05, page 5
        // gets 0.05 and starts its entrance. Page 6 gets -0.95, distance 0.95, and resets if it
        // had started and no drag is active.
        snapshotFlow { pagerState.calculateCurrentOffsetForPage(page) }.collect { offset ->
            val distance = abs(offset)
            // animationStarted stops repeated offsets under the threshold from relaunching the
            // animation on every frame.
            if (distance < TITLE_SHOW_THRESHOLD && !animationStarted) {
                animationStarted = true
                // The three animations run in parallel under one job. The job is kept so a reset
                // can cancel them partway.
                animationJob = launch {
                    launch {
                        titleAlpha.animateTo(1f, tween(TITLE_ANIMATION_DURATION, easing = TitleEasing))
                    }
                    launch {
                        titleOffsetY.animateTo(
                            TITLE_END_OFFSET,
                            tween(TITLE_ANIMATION_DURATION, easing = TitleEasing),
                        )
                    }
                    // The subtitle starts 200ms late and runs 600ms, so it finishes at 800ms,
                    // while the title lines finish at 500ms.
                    launch {
                        subtitleOffsetY.animateTo(
                            TITLE_END_OFFSET,
                            tween(SUBTITLE_ANIMATION_DURATION, delayMillis = TITLE_ANIMATION_DELAY, easing = TitleEasing),
                        )
                    }
                }
            } else if (distance > TITLE_RESET_THRESHOLD && !isDraggingState.value && animationStarted) {
                // 페이지가 충분히 벗어나면 다음 진입 애니메이션을 위해 초기화
                animationJob?.cancel()
                // Clearing the flag before snapping lets the next approach under 0.1 start a fresh
                // animation.
                animationStarted = false
                // snapTo jumps instantly with no animation, so the hidden state is already in
                // place when the page comes back into view.
                titleAlpha.snapTo(0f)
                titleOffsetY.snapTo(TITLE_START_OFFSET)
                subtitleOffsetY.snapTo(TITLE_START_OFFSET)
            }
        }
    }
    // Anchored at the bottom start of the page box, with 70dp of bottom padding and horizontal
    // padding from the design dimension.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(DesignR.dimen.spacing_content_horizontal))
            .padding(bottom = 70.dp)
            .fillMaxWidth()
            .align(Alignment.BottomStart),
    ) {
        title?.let {
            ParisText(
                it,
                Modifier.graphicsLayer {
                    // The Animatable values are read inside the layer block, so animation frames
                    // update only layer properties and do not recompose ParisText.
                    alpha = titleAlpha.value
                    translationY = titleOffsetY.value
                },
                color = ZigzagTheme.colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZigzagTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(dimensionResource(DesignR.dimen.spacing_title_line)))
        }
        // The second title shares the first title's alpha and offset, so both lines move as one.
        secondTitle?.let {
            ParisText(
                it,
                Modifier.graphicsLayer {
                    alpha = titleAlpha.value
                    translationY = titleOffsetY.value
                },
                color = ZigzagTheme.colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZigzagTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(dimensionResource(DesignR.dimen.spacing_title_bottom)))
        }
        // The subtitle also fades with titleAlpha but uses its own delayed offset.
        subtitle?.let {
            ParisText(
                it,
                Modifier
                    .padding(top = dimensionResource(DesignR.dimen.spacing_subtitle_top))
                    .graphicsLayer {
                        alpha = titleAlpha.value
                        translationY = subtitleOffsetY.value
                    },
                color = ZigzagTheme.colors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZigzagTheme.typography.body,
            )
        }
    }
}

/**
 * Places the line indicator at the bottom centre, taking the leftover width through weight. A 40dp
 * gap separates it from a rounded "view all" pill that calls onClick.
 */
@Composable
private fun BoxScope.PageInfo(
    pagerState: PagerState,
    pageCount: Int,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(
                start = dimensionResource(DesignR.dimen.spacing_content_horizontal),
                end = 18.dp,
                bottom = dimensionResource(DesignR.dimen.spacing_page_info_bottom),
            ),
    ) {
        LinePagerIndicator(
            pagerState = pagerState,
            pageCount = pageCount,
            modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
            color = ZigzagTheme.colors.white,
            trackColor = ZigzagTheme.colors.white.copy(alpha = 0.3f),
        )
        Spacer(modifier = Modifier.width(40.dp))
        val shape = RoundedCornerShape(100.dp)
        // clip comes before clickable, so the press indication is bounded by the rounded shape.
        Row(
            modifier = Modifier
                .clip(shape)
                .background(ZigzagTheme.colors.black.copy(alpha = 0.1f), shape)
                .clickable(onClick = onClick)
                .padding(
                    start = dimensionResource(DesignR.dimen.spacing_small),
                    end = dimensionResource(DesignR.dimen.spacing_tiny),
                    top = dimensionResource(DesignR.dimen.spacing_tiny),
                    bottom = dimensionResource(DesignR.dimen.spacing_tiny),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.main_banner_view_all),
                color = ZigzagTheme.colors.white,
                style = ZigzagTheme.typography.caption,
            )
            Icon(
                painter = painterResource(DesignR.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.main_banner_page_info_icon_size)),
                tint = ZigzagTheme.colors.white,
            )
        }
    }
}

/**
 * A thin track with a filled portion showing progress through the real banners. It is recomputed
 * in the draw phase from pagerState.
 */
@Composable
private fun LinePagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    thickness: Dp = 2.dp,
    color: Color,
    trackColor: Color,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
            .clipToBounds()
            .background(trackColor, RoundedCornerShape(thickness / 2))
            .drawWithContent {
                drawContent()
                // The fill is (real index + 1 + offset fraction) / pageCount. With 4 banners on
                // page 1073741821 (index 1), dragged 0.25 toward the next, it is (1 + 1 + 0.25) /
                // 4 = 0.5625. coerceIn keeps the result in 0..1. With a single banner the fill is
                // full.
                if (pageCount > 0) {
                    // 현재 페이지까지의 진행률만큼 채운다
                    val progress = ((pagerState.currentPage % pageCount + 1 + pagerState.currentPageOffsetFraction) / pageCount)
                        .coerceIn(0f, 1f)
                    // Width scales with progress and height stays the full thickness. It is drawn
                    // after drawContent, so it lies over the track background.
                    drawRect(
                        color = color,
                        size = Size(size.width * progress, size.height),
                    )
                }
            },
    )
}

/**
 * Crops the image to fill the page. The shared loader is passed in so the preloaded requests are
 * reused.
 */
@Composable
private fun ImageBanner(
    modifier: Modifier = Modifier,
    image: ImageFoundation,
    loader: ImageLoader,
) {
    ParisImage(
        modifier,
        image,
        ContentScale.Crop,
        crossfadeMode = CrossfadeMode.IF_NEEDED,
        imageLoader = loader,
    )
}

/**
 * Overlays a player view and an optional mute toggle for one video banner index. Player creation,
 * playback and mute state all go through playerManager, and nothing is created when it is null.
 */
@Composable
private fun VideoBanner(
    modifier: Modifier = Modifier,
    banner: VideoBannerItem,
    playerManager: MainBannerPlayerManager?,
    isVisible: Boolean = false,
    index: Int,
    onVideoEnd: () -> Unit = {},
) {
    // Seeded once from the manager's mute state for this index, or false without a manager. After
    // that it changes only through the toggle.
    var isMuted by remember { mutableStateOf(playerManager?.isMuted(index) ?: false) }
    val context = LocalContext.current
    // The player is requested again only when index or videoUrl changes. It is null without a
    // manager.
    val videoPlayer: ExoPlayer? = remember(index, banner.videoUrl) {
        playerManager?.createPlayer(context, index, banner.videoUrl)
    }
    // Lets the listener below call the latest onVideoEnd without being removed and added again on
    // every recomposition.
    val currentOnVideoEnd by rememberUpdatedState(onVideoEnd)
    // Keyed on the player instance. A new player gets the listener, and the old one has it removed
    // on dispose.
    DisposableEffect(videoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only STATE_ENDED triggers the callback. BannerPager then removes the start time,
                // so no end-of-impression is reported for a completed video.
                if (playbackState == Player.STATE_ENDED) {
                    currentOnVideoEnd()
                }
            }
        }
        videoPlayer?.addListener(listener)
        onDispose {
            videoPlayer?.removeListener(listener)
        }
    }
    Box(modifier = modifier.clipToBounds()) {
        // The player view exists only with a manager, a visible banner and a created player.
        // Otherwise the image underneath stays visible.
        if (playerManager != null && isVisible && videoPlayer != null) {
            AndroidView(
                factory = { ctx ->
                    ViewMainBannerPlayerBinding.inflate(LayoutInflater.from(ctx)).playerView.apply {
                        player = videoPlayer
                        // 0 is a fully transparent ARGB colour, so the shutter shown before the
                        // first frame does not cover the image banner beneath.
                        setShutterBackgroundColor(0)
                    }
                },
                modifier = Modifier.fillMaxSize(),
                onRelease = { view ->
                    view.player = null
                },
                update = { view ->
                    if (view.player !== videoPlayer) {
                        // The reference comparison reattaches the view only when the remembered
                        // player instance has changed.
                        view.player = videoPlayer
                    }
                },
            )
        }
        // isSoundButtonVisible is nullable, so null hides the button just as false does.
        if (banner.isSoundButtonVisible == true) {
            // 음소거 토글 버튼
            Image(
                painter = painterResource(
                    if (isMuted) DesignR.drawable.ic_sound_off else DesignR.drawable.ic_sound_on,
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = dimensionResource(DesignR.dimen.spacing_small),
                        top = dimensionResource(DesignR.dimen.spacing_small),
                    )
                    .background(ZigzagTheme.colors.black.copy(alpha = 0.2f), CircleShape)
                    .clip(CircleShape)
                    .clickable {
                        // Flips the local icon state first, then passes the new value to the
                        // manager for this index.
                        isMuted = !isMuted
                        playerManager?.setMuted(index, isMuted)
                    }
                    .padding(dimensionResource(DesignR.dimen.spacing_regular))
                    .align(Alignment.TopEnd)
                    .size(dimensionResource(R.dimen.main_banner_sound_icon_size)),
                colorFilter = ColorFilter.tint(ZigzagTheme.colors.white),
            )
        }
    }
}

/**
 * Preloads the images of the pages before and after the current one whenever currentPage changes.
 * It does nothing for one banner or none.
 */
@Composable
private fun PreloadAdjacentBannerImages(
    pagerState: PagerState,
    banners: List<MainBannerItem>,
    loader: ImageLoader,
) {
    val count = banners.size
    if (count <= 1) return
    val context = LocalContext.current
    // Reset when the banners list changes, so a new list is preloaded again.
    val preloadedUrls = remember(banners) { mutableSetOf<String>() }
    LaunchedEffect(pagerState, banners) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            // 이전/다음 페이지 이미지를 미리 받아둔다
            for (adjacentPage in arrayOf(page - 1, page + 1)) {
                // mod always gives a non-negative index. For page 1073741820 with 4 banners, the
                // neighbours are indices 3 and 1.
                val url = banners[adjacentPage.mod(count)].image.url
                // add returns false for a URL already queued, so each URL is enqueued at most once
                // per list, even when two banners share it.
                if (preloadedUrls.add(url)) {
                    loader.enqueue(ImageRequest.Builder(context).data(url).build())
                }
            }
        }
    }
}

/**
 * Builds the ViewVisibilityTracker from the host View plus a coordinates holder and two Rects.
 * These are remembered on their own, so the same objects are handed to a new tracker when
 * isEnabled or the view changes.
 */
@Composable
private fun rememberFrequencyCappingState(isEnabled: Boolean): ViewVisibilityTracker {
    val view = LocalView.current
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val viewRect = remember { Rect() }
    val itemRect = remember { Rect() }
    return remember(isEnabled, view) {
        ViewVisibilityTracker(isEnabled, view, coordinates, viewRect, itemRect)
    }
}

/**
 * 현재 페이지 기준으로 [page]가 떨어진 정도 (음수/양수 방향 포함)
 */
fun PagerState.calculateCurrentOffsetForPage(page: Int): Float {
    // Signed distance in pages. With currentPage 3 and fraction 0.4, page 4 gives -0.6 and page 3
    // gives 0.4.
    return (currentPage - page) + currentPageOffsetFraction
}

/**
 * 페이지 이동량에 비례해 가로로 밀어주는 패럴랙스 효과
 */
private fun Modifier.pagerParallax(
    pagerState: PagerState,
    page: Int,
    maxOffset: Dp = 30.dp,
): Modifier {
    // Clips first, so content shifted by the layer does not spill outside its page. An offset of
    // 0.5 with 30dp shifts by 15dp, converted to pixels.
    return clipToBounds().graphicsLayer {
        translationX = pagerState.calculateCurrentOffsetForPage(page) * maxOffset.toPx()
    }
}

/**
 * Preview with three banners and auto-scroll on. The first banner is a video with no text and a
 * sound button; no playerManager is passed, so no player is created and only its image and the
 * toggle appear. The other two banners are images with all three texts.
 */
@Preview(showBackground = true)
@Composable
fun HomeMainBannerPreview() {
    val banners: List<MainBannerItem> = listOf(
        "https://image-cdn.example/original/cms/banner_1.jpg",
        "https://image-cdn.example/original/cms/banner_2.png",
        "https://image-cdn.example/original/cms/banner_3.png",
    ).mapIndexed { index, url ->
        if (index == 0) {
            object : VideoBannerItem {
                override val title: TextElement? = null
                override val secondTitle: TextElement? = null
                override val subtitle: TextElement? = null
                override val videoUrl: String = ""
                override val isSoundButtonVisible: Boolean? = true
                override val image: ImageFoundation = ImageFoundation(url)
                override val viewTrackingData: ViewTrackingData? get() = null
                override val viewTrackingDataList: List<ViewTrackingData>? get() = null
            }
        } else {
            object : ImageBannerItem {
                override val image: ImageFoundation = ImageFoundation(url)
                override val title: TextElement = TextElement("Title1")
                override val secondTitle: TextElement = TextElement("Title2")
                override val subtitle: TextElement = TextElement("subtitle")
                override val viewTrackingData: ViewTrackingData? get() = null
                override val viewTrackingDataList: List<ViewTrackingData>? get() = null
            }
        }
    }
    val model = object : MainBannerModel {
        // Makes the preview banner's height 1.16 times its width.
        override val heightRatio: Float = 1.16f
        override val isAutoScrollEnabled: Boolean = true
        override val banners: List<MainBannerItem> = banners
    }
    HomeMainBanner(
        modifier = Modifier.padding(horizontal = dimensionResource(DesignR.dimen.spacing_screen_horizontal)),
        model = model,
    )
}
