/*
 * Finds a screen title for image-usage tracking by getting the fragment behind a view's lifecycle
 * owner and climbing its parent fragments to the first BenefitAllocation with a non-null title. It
 * falls back to the context's title when nothing matches or no view is given.
 */
package app.title

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import image.usage.ImageUsageTracker

class TitleResolver : ImageUsageTracker.ScreenNameResolver {
  override fun resolveScreenName(context: Context, view: View?, url: String): String? {
    if (view == null) {
      return (context as? BenefitAllocation)?.title
    }
    var viewTreeLifecycleOwner: Any? = view.findViewTreeLifecycleOwner()
    // A fragment's view lifecycle owner keeps its fragment in a private field
    if (viewTreeLifecycleOwner?.javaClass?.simpleName == "FragmentViewLifecycleOwner") {
      // If reflection fails, the owner itself is kept, so the Fragment check below fails and the
      // outer context is asked.
      viewTreeLifecycleOwner = viewTreeLifecycleOwner
        ?.runCatching {
          javaClass.getDeclaredField("mFragment")
            .also { it.isAccessible = true }
            .get(viewTreeLifecycleOwner)
        }
        ?.getOrNull() ?: viewTreeLifecycleOwner
    }
    if (viewTreeLifecycleOwner is Fragment) {
      var fragment: Fragment? = viewTreeLifecycleOwner
      while (fragment != null) {
        if (fragment is BenefitAllocation) {
          if (fragment.title != null) {
            return fragment.title
          }
        }
        fragment = fragment.parentFragment
      }
      // No fragment in the chain had a title, so ask the starting fragment's context.
      return (viewTreeLifecycleOwner.context as? BenefitAllocation)?.title
    } else {
      return (context as? BenefitAllocation)?.title
    }
  }
}
