/*
 * Extension helpers for Android views, text, images, window insets and the soft keyboard; most
 * functions stand alone. A few work in pairs or chains: setEmphasizedText colours each <em> range
 * and then calls replaceSpanTags to strip the tags. expandTouchArea and insetTouchArea both go
 * through updateTouchDelegate, which waits for the parent's next pre-draw and adds to a delegate
 * stored on that parent. applyEdgeToEdgeInsets keeps the last top and bottom inset in its listener
 * across dispatches, and clearEdgeToEdgeInsets drops the listener and zeroes the vertical padding.
 * fadeOutDelayed posts the private fadeOut.
 */
@file:JvmName("ViewExtensions")

package com.dordedor.zigzag.presentation.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.Insets
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.isAdjustResize
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.ui.widgets.nested.NestedScrollControl
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.WebViewMode
import com.dordedor.zigzag.util.flashViewWithDelay
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.throwIfFailure
import com.google.android.material.appbar.AppBarLayout
import com.pelribex.imageloader.legacy.ImageSource
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget
import app.imageloader.ImageLoaderHolder
import options.SamplingStrategy as SizeMode
import app.imageloader2.CrossFadeMode
import java.util.regex.Pattern
import kotlin.collections.minOrNull
import kotlin.ranges.coerceAtLeast
import kotlin.sequences.firstOrNull
import kotlin.text.trimEnd
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import listeners.AnimationListenerAdapter
import app.ui.util.TouchDelegateComposite

/**
 * Counts margins only when the layout params are MarginLayoutParams, otherwise 0. Example: margins
 * 8 and 8 with padding 4 and 4 give 24.
 */
fun View.getHorizontalSpace(): Int {
   val startLayoutParams: ViewGroup.LayoutParams? = this.getLayoutParams()
   val marginStart: Int = if (startLayoutParams is ViewGroup.MarginLayoutParams) startLayoutParams.marginStart else 0

   val endLayoutParams: ViewGroup.LayoutParams? = this.getLayoutParams()
   val marginEnd: Int = if (endLayoutParams is ViewGroup.MarginLayoutParams) endLayoutParams.marginEnd else 0

   return marginStart + marginEnd + this.getPaddingStart() + this.getPaddingEnd()
}

/**
 * True only while the fragment's view exists; getAttachedFragments filters on this.
 */
fun Fragment.hasView(): Boolean {
   return this.getView() != null
}

/**
 * Does nothing when the source or its requestUrl is null or empty, so the view keeps its current
 * image. The load is bounded by the screen size with AT_MOST sizing, and hardware bitmaps are
 * allowed only when animate is false.
 */
fun ImageView.loadImageRequest(
   source: ImageSource?,
   animate: Boolean = GridSpanUtils.isAnimationEnabled(),
   onSuccess: ((Drawable) -> Boolean)? = null,
   onError: ((Throwable?) -> Boolean)? = null
) {
   val requestUrl: CharSequence? = source?.requestUrl
   if (!requestUrl.isNullOrEmpty()) {
      ImageLoaderHolder.createLoader(this.getContext())
         .setTransformation(source)
         .setErrorRes(R.drawable.image_logo_zigzag_basic_82)
         .setPlaceholderRes(R.color.gray_100)
         .setTransition(CrossFadeMode.CROSS_FADE)
         .setRequestListener(onSuccess, onError)
         .resize(this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels)
         .setSizeMode(SizeMode.AT_MOST)
         .setHardwareAllowed(!animate)
         .setListener(ScaleTypeOptionTarget(this))
   }
}

/**
 * Same request setup as loadImageRequest, but the loader is given the URL string through
 * setFileName; a null or empty url leaves the view untouched.
 */
fun ImageView.loadImageUrl(
   url: String?,
   animate: Boolean = GridSpanUtils.isAnimationEnabled(),
   onSuccess: ((Drawable) -> Boolean)? = null,
   onError: ((Throwable?) -> Boolean)? = null
) {
   if (!url.isNullOrEmpty()) {
      ImageLoaderHolder.createLoader(this.getContext())
         .setFileName(url)
         .setErrorRes(R.drawable.image_logo_zigzag_basic_82)
         .setPlaceholderRes(R.color.gray_100)
         .setTransition(CrossFadeMode.CROSS_FADE)
         .setRequestListener(onSuccess, onError)
         .resize(this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels)
         .setSizeMode(SizeMode.AT_MOST)
         .setHardwareAllowed(!animate)
         .setListener(ScaleTypeOptionTarget(this))
   }
}

/**
 * Removes every item decoration, so the next setup adds its own again instead of stacking them.
 */
fun RecyclerView.removeDecorations() {
   // Always removes index 0 so the loop ends once the count reaches zero, whatever the count was.
   while (itemDecorationCount > 0) {
      removeItemDecorationAt(0)
   }
}

/**
 * Notifies only the visible range. Example: with a LinearLayoutManager showing positions 3 to 7,
 * itemCount is 4 and five items from 3 are notified. For StaggeredGridLayoutManager the range runs
 * from the smallest first position across spans to the largest last one. Any other manager
 * notifies position 0 with count 1.
 */
fun RecyclerView.notifyVisibleItemsChanged(payload: Any? = null) {
   val manager = this.getLayoutManager()
   val positionStart: Int
   var itemCount: Int
   if (manager is LinearLayoutManager) {
      positionStart = manager.findFirstVisibleItemPosition()
      // The floor of -1 keeps the count passed to the adapter, itemCount + 1, at zero or above.
      itemCount = Math.max(manager.findLastVisibleItemPosition() - positionStart, -1)
   } else if (manager is StaggeredGridLayoutManager) {
      val firstPositions: IntArray? = manager.findFirstVisibleItemPositions(null)
      positionStart = if (firstPositions != null) firstPositions.minOrNull() ?: 0 else 0

      var lastPosition = 0
      val lastPositions: IntArray? = manager.findLastVisibleItemPositions(null)
      if (lastPositions != null) {
         val last: Int? = lastPositions.maxOrNull()
         if (last != null) {
            lastPosition = last
         }
      }

      itemCount = Math.max(lastPosition - positionStart, -1)
   } else {
      positionStart = 0
      itemCount = 0
   }

   val adapter = this.getAdapter()
   if (adapter != null) {
      adapter.notifyItemRangeChanged(positionStart, itemCount + 1, payload)
   }
}

// Strips the tags of each match one at a time, re-running the pattern on the shortened text.
fun replaceSpanTags(startTag: String, endTag: String, spannableStringBuilder: SpannableStringBuilder, patten: Pattern) {
   val matcher = patten.matcher(spannableStringBuilder)
   if (matcher.find()) {
      val start: Int = matcher.start()
      val end: Int = matcher.end()
      val length: Int = spannableStringBuilder.length
      val matched: String = matcher.group()
      // Assumes the match begins with startTag and ends with endTag and cuts their lengths off
      // both ends. Example: "a<em>b</em>c" matches from 1 to 11 and is rewritten to "abc".
      val innerText: String = matched.substring(startTag.length, matched.length - endTag.length)

      val result: Result<Unit> = runCatching<Unit> {
         spannableStringBuilder.replace(start, end, innerText)
      }

      result.throwIfFailure()
      // A match that ended at the old end of the text leaves nothing after it, so the recursion
      // stops; each further call handles one more match.
      if (end < length) {
         replaceSpanTags(startTag, endTag, spannableStringBuilder, patten)
      }
   }
}

fun View.requestFocusRectOnScreen() {
   // The rect is in the view's own coordinates and covers its full size. Passing false lets the
   // parent scroll smoothly rather than jump.
   this.requestRectangleOnScreen(Rect(0, 0, this.getWidth(), this.getHeight()), false)
}

/**
 * Sets the full text when it fits in maxLines at the given width. Otherwise it sets a prefix of
 * the text followed by an ellipsis, with the prefix ending on the last allowed line.
 */
@SuppressLint("SetTextI18n")
fun TextView.ellipsizeToLines(fullText: CharSequence, maxLines: Int, width: Int) {
   val textPaint: TextPaint = this.getPaint()
   val staticLayout: StaticLayout = buildStaticLayout(this, fullText, textPaint, width)
   if (staticLayout.getLineCount() <= maxLines) {
      this.setText(fullText)
      return
   }

   // The index just past the last character of line maxLines - 1, so maxLines must be at least 1.
   val lineEnd: Int = staticLayout.getLineEnd(maxLines - 1)
   val ellipsisWidth: Float = this.getPaint().measureText("\u2026")

   // Walks back from the end of the last allowed line until the cut-off tail is wide enough for the ellipsis.
   var cutIndex: Int = lineEnd - 1
   while (cutIndex >= 0) {
      if (this.getPaint().measureText(fullText.subSequence(cutIndex, lineEnd).toString()) >= ellipsisWidth) {
         break
      }
      cutIndex--
   }

   // At least one character is kept even if the loop ran to -1, and trailing whitespace is trimmed
   // so the ellipsis sits right after visible text.
   this.setText("${fullText.subSequence(0, cutIndex.coerceAtLeast(1)).trimEnd()}\u2026")
}

/**
 * Copies the TextView's spacing, font padding, break strategy and hyphenation so the line count
 * matches what the view would render at that width.
 */
private fun buildStaticLayout(textView: TextView, text: CharSequence, paint: TextPaint, width: Int): StaticLayout {
   return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
      .setAlignment(Layout.Alignment.ALIGN_NORMAL)
      .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
      .setIncludePad(textView.getIncludeFontPadding())
      .setBreakStrategy(textView.getBreakStrategy())
      .setHyphenationFrequency(textView.getHyphenationFrequency())
      .build()
}

/**
 * start and end index into text and must fall inside it, or setSpan throws.
 */
fun TextView.setTextColorRange(text: String, start: Int, end: Int, @ColorRes color: Int) {
   val spannable = SpannableString(text)
   spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this.getContext(), color)), start, end, 33)
   this.setText(spannable)
}

/**
 * Finds only the first occurrence, ignoring case. Example: "Hello World" with "world" colours 6 to
 * 11. When nothing matches, the text is left as it is.
 */
fun TextView.highlightText(
   highlight: String,
   @ColorRes color: Int = R.color.pink_400,
   typeface: Typeface? = null
) {
   val currentText: CharSequence = this.getText()
   val start: Int = currentText.indexOf(highlight, 0, true)
   if (start < 0) {
      return
   }

   val end: Int = highlight.length + start
   val spannable = SpannableString(this.getText())
   spannable.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(this.getResources(), color, null)), start, end, 33)
   if (typeface != null) {
      // Only the typeface's style, such as bold or italic, is applied; the font family itself is
      // not.
      spannable.setSpan(StyleSpan(typeface.getStyle()), start, end, 33)
   }

   this.setText(spannable, TextView.BufferType.SPANNABLE)
}

fun TextView.setColoredText(text: String, @ColorRes color: Int) {
   val spannable = SpannableString(text)
   // Colours the whole string, from 0 to its length.
   spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this.getContext(), color)), 0, text.length, 33)
   this.setText(spannable)
}

fun TextView.setEmphasizedText(text: String, bold: Boolean = false, @ColorRes colorRes: Int? = null) {
   val builder = SpannableStringBuilder(text)
   // Spans are placed at offsets in the still-tagged text. replaceSpanTags then edits this same
   // builder in place, so the spans stay attached to it while the tags are removed.
   for (match in Regex("<em>(.*?)</em>").findAll(text)) {
      builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this.getContext(), colorRes ?: R.color.pink_400)), match.range.first, match.range.last + 1, 33)
      if (bold) {
         // Only the style of the semibold font is used, through StyleSpan, not the font file. The
         // font is looked up again for every match.
         val semiBold: Typeface? = ResourcesCompat.getFont(this.getContext(), R.font.pretendard_semibold)
         if (semiBold != null) {
            builder.setSpan(StyleSpan(semiBold.getStyle()), match.range.first, match.range.last + 1, 33)
         }
      }
   }

   val pattern: Pattern = Pattern.compile("<em>(.*?)</em>")
   // A separate java.util.regex Pattern with the same expression as the Kotlin Regex above,
   // because replaceSpanTags takes a Pattern.
   replaceSpanTags("<em>", "</em>", builder, pattern)
   this.setText(builder)
}

/**
 * A null listener clears the click listener outright instead of being wrapped.
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
   if (listener != null) {
      this.setOnClickListener(DebouncedClickListener(listener))
   } else {
      this.setOnClickListener(null)
   }
}

/**
 * Keeps the top and bottom padding; uses left and right, not start and end.
 */
fun View.setPaddingHorizontal(@Px px: Int) {
   this.setPadding(px, this.getPaddingTop(), px, this.getPaddingBottom())
}

/**
 * Keeps the left and right padding.
 */
fun View.setPaddingVertical(@Px px: Int) {
   this.setPadding(this.getPaddingLeft(), px, this.getPaddingRight(), px)
}

fun View.setScale(scale: Float) {
   this.setScaleX(scale)
   this.setScaleY(scale)
}

fun WebView.applyWebViewType(webViewType: WebViewMode = WebViewMode.SIMPLE) {
   WebViewHelper.setupWebView(this, webViewType)
}

fun View.showKeyboard() {
   // Focus is requested before the show call so that this view is the one receiving input.
   val inputMethodManager = this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
   this.requestFocus()
   inputMethodManager.showSoftInput(this, 1)
}

fun EditText.requestFocusAndShowKeyboard() {
   // The listener acts on the next window-focus change. It shows the keyboard only if the window
   // gained focus, and it removes itself either way, so it runs once.
   this.getViewTreeObserver().addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
      override fun onWindowFocusChanged(hasFocus: Boolean) {
         if (hasFocus) {
            this@requestFocusAndShowKeyboard.showKeyboard()
         }

         this@requestFocusAndShowKeyboard.getViewTreeObserver().removeOnWindowFocusChangeListener(this)
      }
   })
   this.requestFocus()
}

fun View.fadeInView() {
   val fadeIn: Animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_in)
   // The view becomes visible when the animation starts and is re-enabled when it ends. The
   // animation reference is then cleared from the view.
   fadeIn.setAnimationListener(object : AnimationListenerAdapter() {
      override fun onAnimationEnd(animation: Animation?) {
         this@fadeInView.setEnabled(true)
         this@fadeInView.setAnimation(null)
      }

      override fun onAnimationStart(animation: Animation?) {
         this@fadeInView.setVisibility(View.VISIBLE)
      }
   })
   this.startAnimation(fadeIn)
}

fun View.fadeOutDelayed(delayMillis: Long, duration: Long? = null) {
   // Runs on the view's message queue after delayMillis. A null duration keeps the duration from
   // the animation resource.
   this.postDelayed({ this.fadeOut(duration) }, delayMillis)
}

private fun View.fadeOut(duration: Long?) {
   val fadeOut: Animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_out)
   fadeOut.setAnimationListener(object : AnimationListenerAdapter() {
      override fun onAnimationEnd(animation: Animation?) {
         // Ends with GONE, so the view no longer takes layout space.
         this@fadeOut.setVisibility(View.GONE)
      }
   })
   if (duration != null) {
      fadeOut.setDuration(duration)
   }

   this.startAnimation(fadeOut)
}

fun ImageView.playHeartAnimation(onEnd: (() -> Unit)? = null) {
   val heartAnimation: Animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.heart_ani)
   heartAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationEnd(animation: Animation?) {
         this@playHeartAnimation.setVisibility(View.GONE)
         if (onEnd != null) {
            onEnd.invoke()
         }
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }

      override fun onAnimationStart(animation: Animation?) {
      }
   })
   // Made visible before starting, and hidden again with GONE before onEnd runs.
   this.setVisibility(View.VISIBLE)
   this.startAnimation(heartAnimation)
}

fun FragmentManager.getAttachedFragments(): List<Fragment> {
   return this.getFragments().filter { it.hasView() }
}

fun View.applyEdgeToEdgeInsets(applyTop: Boolean = true, applyBottom: Boolean = true, applyIme: Boolean = isAdjustResize(this.getContext())) {
   // Does nothing below API 35, where no listener is installed. lastTop and lastBottom are created
   // per call and shared by every dispatch to that one listener.
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      var lastTop = 0
      var lastBottom = 0
      ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
         val topInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
         val bottomInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
         // With both bottom and IME applied, bottom is the larger of the two. Example: a 48 px
         // navigation bar and an 800 px keyboard give 800.
         val imeInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())
         var top = 0
         if (applyTop) {
            top = topInsets.top
         }

         var bottom: Int
         if (applyBottom && applyIme) {
            bottom = Math.max(bottomInsets.bottom, imeInsets.bottom)
         } else if (applyBottom) {
            bottom = bottomInsets.bottom
         } else {
            bottom = 0
         }

         // Only a context that is itself an AppCompatActivity counts. A wrapped context yields
         // false, so the fallback to the last value stays active.
         val activity: Activity? = view.getContext() as? AppCompatActivity
         val isInMultiWindowMode: Boolean = activity?.isInMultiWindowMode() ?: false

         // Outside multi-window mode, a zero inset falls back to the last non-zero value seen.
         if (top == 0 && lastTop > 0 && !isInMultiWindowMode) {
            top = lastTop
         } else {
            lastTop = top
         }

         if (bottom == 0 && lastBottom > 0 && !isInMultiWindowMode) {
            bottom = lastBottom
         } else {
            lastBottom = bottom
         }

         view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom)
         // The insets are consumed here, so children of this view do not get them.
         WindowInsetsCompat.CONSUMED
      }
      // Asks for a fresh dispatch so the padding is applied without waiting for the next system
      // change.
      ViewCompat.requestApplyInsets(this)
   }
}

/**
 * Delegates to flashViewWithDelay, with a default of 3000 ms.
 */
fun View.applyTouchDelay(duration: Long = 3000L) {
   flashViewWithDelay(this, duration)
}

fun EditText.textChangesFlow(): Flow<CharSequence> {
   // Each collection attaches its own TextWatcher. The listener is removed when the collector
   // stops, through awaitClose.
   return callbackFlow<CharSequence> {
      val listener = object : TextWatcher {
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
         }

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
               // trySend does not suspend; if the channel buffer is full, the value is dropped.
               trySend(s)
            }
         }

         override fun afterTextChanged(s: Editable?) {
         }
      }
      this@textChangesFlow.addTextChangedListener(listener)
      awaitClose { this@textChangesFlow.removeTextChangedListener(listener) }
   }.onStart {
      // The current text is emitted first, so a collector gets a value before any edit.
      emit(this@textChangesFlow.getText())
   }
}

fun EditText.setTextIfChanged(value: String) {
   // Skips setText when the text is equal, which would otherwise notify text watchers again and
   // reset the cursor.
   if (value != this.getText().toString()) {
      this.setText(value)
   }
}

fun TextView.clearCompoundDrawables() {
   // Clears the relative (start/top/end/bottom) drawable slots.
   this.setCompoundDrawablesRelative(null, null, null, null)
}

fun ViewGroup.clearWebViewCache() {
   // Looks only at direct children and takes the first WebView. clearCache(false) clears the
   // in-memory cache but not the disk files.
   val webView: WebView? = children.filterIsInstance<WebView>().firstOrNull()
   if (webView != null) {
      webView.clearCache(false)
   }
}

fun View.clearEdgeToEdgeInsets() {
   // Drops the inset listener and zeroes the top and bottom padding set by applyEdgeToEdgeInsets.
   // The left and right padding is kept.
   this.setOnApplyWindowInsetsListener(null)
   this.setPadding(this.getPaddingLeft(), 0, this.getPaddingRight(), 0)
}

// Registers this view's adjusted hit rect on the parent's composite touch delegate once the parent is laid out.
private fun View.updateTouchDelegate(adjustRect: (Rect) -> Unit) {
   // Returns silently when the parent is not a View. The hit rect is in the parent's coordinates,
   // and every call adds another entry to the same composite delegate.
   val parentView: View = this.getParent() as? View ?: return
   OneShotPreDrawListener.add(parentView) {
      val rect = Rect()
      this.getHitRect(rect)
      adjustRect(rect)
      var delegate: TouchDelegateComposite? = parentView.getTouchDelegate() as? TouchDelegateComposite
      if (delegate == null) {
         delegate = TouchDelegateComposite(this)
         parentView.setTouchDelegate(delegate)
      }
      delegate.addDelegate(rect, this)
   }
}

fun View.expandTouchArea(amount: Int) {
   this.updateTouchDelegate { rect ->
      val inset = -amount
      rect.inset(inset, inset)
   }
}

fun View.insetTouchArea(left: Int?, top: Int?, right: Int?, bottom: Int?) {
   this.updateTouchDelegate { rect ->
      rect.left += left.unboxOrZero()
      rect.top += top.unboxOrZero()
      rect.right -= right.unboxOrZero()
      rect.bottom -= bottom.unboxOrZero()
   }
}

/**
 * Returns the nearest AppBarLayout ancestor, or null if the chain ends without one.
 */
fun View.findParentAppBarLayout(): AppBarLayout? {
   var current: ViewParent? = this.getParent()
   while (current != null && current !is AppBarLayout) {
      current = current.getParent()
   }
   return current as? AppBarLayout
}

/**
 * Same ancestor walk as findParentAppBarLayout, looking for NestedScrollControl.
 */
fun View.findParentNestedScrollControl(): NestedScrollControl? {
   var current: ViewParent? = this.getParent()
   while (current != null && current !is NestedScrollControl) {
      current = current.getParent()
   }
   return current as? NestedScrollControl
}

fun View.findActivity(): Activity? {
   // Unwraps base contexts until an Activity turns up. It returns null when it reaches a context
   // that is not a ContextWrapper.
   var currentContext: Context = this.getContext()
   while (currentContext is ContextWrapper) {
      if (currentContext is Activity) {
         return currentContext
      }
      currentContext = currentContext.getBaseContext()
   }
   return null
}

fun Activity.getStatusBarHeight(): Int {
   // getIdentifier returns 0 when the system dimen is absent, so the height falls back to 0.
   val identifier: Int = this.getResources().getIdentifier("status_bar_height", "dimen", "android")
   if (identifier > 0) {
      return this.getResources().getDimensionPixelSize(identifier)
   }
   return 0
}

fun Resources.getStatusBarHeightFromResources(): Int {
   // Same lookup as getStatusBarHeight, working from Resources alone.
   val identifier: Int = this.getIdentifier("status_bar_height", "dimen", "android")
   if (identifier > 0) {
      return this.getDimensionPixelSize(identifier)
   }
   return 0
}

fun Activity.getDecorViewInsets(): Insets? {
   // Null while the decor view has no root insets yet, for example before it is attached.
   return ViewCompat.getRootWindowInsets(this.getWindow().getDecorView())?.getInsets(WindowInsetsCompat.Type.systemBars())
}

fun View.getRootInsets(): Insets {
   // Falls back to Insets.NONE when the view has no root insets.
   return ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
}

/**
 * Sums layout tops up the parent chain. Example: top 10 inside a parent at top 30 inside the
 * ancestor gives 40. Translation and scroll are not included.
 */
fun View.getTopRelativeTo(ancestor: View): Int {
   if (this.getParent() === ancestor) {
      return this.getTop()
   }
   if (this.getParent() is View) {
      // If the ancestor is never reached, the walk stops at a non-View parent that contributes 0,
      // so the tops of every view passed are still summed.
      return this.getTop() + (this.getParent() as View).getTopRelativeTo(ancestor)
   }
   return 0
}

fun View.hideKeyboard(): Boolean {
   runCatching {
      val inputMethodManager = this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // This return leaves hideKeyboard directly from inside the inline runCatching. The false
      // below is reached only when the block failed and throwIfFailure did not throw.
      return inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0)
   }.throwIfFailure()
   return false
}
