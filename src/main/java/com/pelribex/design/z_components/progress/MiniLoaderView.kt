/*
 * Shows a small looping loader whose JSON asset is chosen by a LoaderType. Init reads the type
 * from XML attributes, sets infinite repeat and loads that type's file. Playback starts on attach
 * and is cancelled on detach. setType swaps the asset at runtime and keeps the loader playing or
 * stopped, as it was before the swap.
 */
package com.pelribex.design.z_components.progress

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pelribex.design.R

/**
 * Mini Loader View
 */
class MiniLoaderView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.miniLoaderDefStyle
) : LottieAnimationView(context, attrs, defStyleAttr) {
  /**
   * Loader type
   */
  private var type: LoaderType = LoaderType.WHITE

  init {
    // Load styleable
    context.obtainStyledAttributes(attrs, R.styleable.miniLoaderStyleable).apply {
      // Update loader type
      val typeIndex = R.styleable.miniLoaderStyleable_miniLoaderType
      // The attribute is read as an int and matched against enum ordinals, so XML values must
      // follow the order BLACK, GRAY, PINK, WHITE. A missing or unknown value, such as 7, gives
      // PINK, which replaces the field's WHITE initial value.
      val typeValue = getInt(typeIndex, LoaderType.PINK.ordinal)
      type = when (typeValue) {
        LoaderType.BLACK.ordinal -> LoaderType.BLACK
        LoaderType.GRAY.ordinal -> LoaderType.GRAY
        LoaderType.PINK.ordinal -> LoaderType.PINK
        LoaderType.WHITE.ordinal -> LoaderType.WHITE
        else -> LoaderType.PINK
      }

    }.recycle()
    repeatCount = LottieDrawable.INFINITE
    setAnimation(type.getFileName())
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    playAnimation()
  }

  override fun onDetachedFromWindow() {
    cancelAnimation()
    super.onDetachedFromWindow()
  }

  /**
   * Set the mini loader view's type
   *
   * @param type [LoaderType]
   */
  fun setType(type: LoaderType) {
    this.type = type

    // Update animation
    val isAnimating = isAnimating
    // isAnimating is captured before cancelAnimation stops playback. A loader that was playing
    // resumes with the new file, and a stopped one stays stopped.
    cancelAnimation()
    setAnimation(type.getFileName())
    if (isAnimating) playAnimation()
  }

  /**
   * Mini loader type enum class
   *
   * @property fileName Json filename
   */
  enum class LoaderType(private val fileName: String) {
    /**
     * Each value is an asset file name passed to setAnimation(String).
     */
    BLACK("mini_loader_black.json"),
    GRAY("mini_loader_gray.json"),
    PINK("mini_loader_pink.json"),
    WHITE("mini_loader_white.json");

    /**
     * File name
     *
     * @return Filename String
     */
    fun getFileName() = fileName
  }
}
