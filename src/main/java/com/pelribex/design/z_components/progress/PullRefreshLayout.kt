/*
 * Adds a Lottie progress drawable to ZigzagSwipeRefreshLayout whose frame follows the pull gesture
 * and whose frame range changes while it plays. The constructor reads the offsets and the raw
 * animation resource from XML, then creates the drawable. Its composition loads through a
 * listener, and only when that listener runs does configureProgressView resolve the frames, attach
 * the scroll-offset listener and register RefreshAnimatorListener. Until then, pulling does not
 * move the drawable.
 */
package com.pelribex.design.z_components.progress

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.pelribex.design.R
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.ZigzagSwipeRefreshLayout

/**
 * Pull Refresh Layout
 */
class PullRefreshLayout : ZigzagSwipeRefreshLayout {

  companion object {
    private const val UNSET_START_OFFSET = -1
    private const val UNSET_END_OFFSET = -1

    /**
     * Offsets are frame numbers, and -1 marks an offset as unset so configureProgressView picks a
     * frame instead.
     */
    private const val DEFAULT_START_OFFSET = 90
    private const val DEFAULT_END_OFFSET = 110
  }

  /**
   * These defaults hold only when attrs is null. readAttributes overwrites both offsets, setting
   * -1 when an attribute is absent.
   */
  private var startOffset = DEFAULT_START_OFFSET
  private var endOffset = DEFAULT_END_OFFSET
  private var progressViewId = R.raw.progressViewId

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    // Read attributes
    readAttributes(context, attrs)

    // Create progress view
    setProgressView(createProgressView())
  }

  /**
   * Create progress view
   *
   * @return [LottieDrawable]
   */
  private fun createProgressView(): LottieDrawable {
    val progressView = LottieDrawable()
    loadComposition(progressView, progressViewId) {
      configureProgressView(this, progressView)
    }
    return progressView
  }

  private fun configureProgressView(refreshLayout: PullRefreshLayout, progressView: LottieDrawable) {
    // Start & End offset
    val startOffset =
      when {
        // An explicit attribute wins. If it is unset and the default resource is used, the value
        // is 90. If it is unset with a custom resource, the value is the composition's minFrame.
        // The result is the frame a full pull reaches and the first frame of each run.
        refreshLayout.startOffset == UNSET_START_OFFSET && refreshLayout.progressViewId == R.raw.progressViewId ->
          DEFAULT_START_OFFSET

        refreshLayout.startOffset == UNSET_START_OFFSET ->
          progressView.minFrame.toInt()

        else -> refreshLayout.startOffset
      }
    // Same rule for the end frame: explicit value, else 110 for the default resource, else
    // maxFrame. It becomes the lower bound for every repeat.
    val endOffset = when {
      refreshLayout.endOffset == UNSET_END_OFFSET && refreshLayout.progressViewId == R.raw.progressViewId ->
        DEFAULT_END_OFFSET

      refreshLayout.endOffset == UNSET_END_OFFSET ->
        progressView.maxFrame.toInt()

      else -> refreshLayout.endOffset
    }

    // Listen on scroll offset
    refreshLayout.setOnScrollOffsetListener { _, percent -> applyScrollOffset(progressView, startOffset, percent) }

    // Listen on refresh stage
    progressView.addAnimatorListener(
      RefreshAnimatorListener(
        drawable = progressView,
        startFrame = startOffset, endFrame = endOffset
      )
    )
  }

  private fun applyScrollOffset(progressView: LottieDrawable, startOffset: Int, percent: Float) {
    // Maps pull progress linearly onto frames, so percent 0.5 with startOffset 90 gives frame 45.
    progressView.frame = (startOffset * percent).toInt()
  }

  private fun loadComposition(
    drawable: LottieDrawable, resId: Int, onLoaded: () -> Unit
  ) {
    // The listener may run after createProgressView has already returned the drawable.
    LottieCompositionFactory.fromRawRes(context, resId).addListener { composition ->
      onCompositionLoaded(drawable, onLoaded, composition)
    }
  }

  private fun onCompositionLoaded(
    drawable: LottieDrawable, onLoaded: () -> Unit, composition: LottieComposition?
  ) {
    // The composition is set before onLoaded so configureProgressView reads minFrame and maxFrame
    // from the loaded animation.
    drawable.setComposition(composition)
    drawable.repeatCount = LottieDrawable.INFINITE
    onLoaded()
  }

  /**
   * Read attributes
   */
  private fun readAttributes(context: Context, attrs: AttributeSet?) {
    // Attributes is null
    if (attrs == null) return

    // Load styled attributes
    context.obtainStyledAttributes(attrs, R.styleable.pullRefreshStyleable).apply {
      // Update start offset
      startOffset = getInteger(
        R.styleable.pullRefreshStyleable_refresherStartOffset, UNSET_START_OFFSET
      )

      // Update end offset
      endOffset = getInteger(
        R.styleable.pullRefreshStyleable_refresherStopOffset, UNSET_END_OFFSET
      )

      // Update progress view ID
      progressViewId = getResourceId(
        R.styleable.pullRefreshStyleable_refresherProgressView,
        R.raw.progressViewId
      )
    }.recycle()
  }

  class RefreshAnimatorListener(
    private val drawable: LottieDrawable,
    private val startFrame: Int,
    private val endFrame: Int
  ) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
      // Cancel and end reset minFrame to 0 so pulling can show the early frames again.
      drawable.setMinFrame(0)
    }

    override fun onAnimationEnd(animator: Animator) {
      drawable.setMinFrame(0)
    }

    override fun onAnimationRepeat(animator: Animator) {
      // Each repeat restarts at endFrame, so frames from startFrame to endFrame play once per run
      // and later frames loop.
      drawable.setMinFrame(endFrame)
    }

    override fun onAnimationStart(animator: Animator) {
      drawable.setMinFrame(startFrame)
    }
  }
}
