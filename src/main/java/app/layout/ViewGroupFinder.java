package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.jetbrains.annotations.Nullable;

public final class ViewGroupFinder {

    /**
     * Walks up from view: a CoordinatorLayout or the content FrameLayout returns at once;
     * otherwise returns the outermost other FrameLayout passed, or null. A null view returns null.
     */
    public static @Nullable final ViewGroup findRootContainer(@Nullable View view) {
        ViewGroup rootContainer = null;

        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }

            if (view instanceof FrameLayout) {
                final FrameLayout frameLayout = (FrameLayout) view;
                // id가 content인 FrameLayout이면 해당 View를 반환
                if (frameLayout.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                // id가 content가 아닌 일반 FrameLayout이라면 rootContainer 변수에 할당 및 계속 탐색
                rootContainer = (ViewGroup) view;
            }

            ViewParent viewParent = null;
            if (view != null) {
                viewParent = view.getParent();
            }

            // 상위 View가 없으면 탐색을 끝내고, 마지막으로 찾은 FrameLayout(rootContainer)을 반환
            if (viewParent instanceof View) {
                view = (View) viewParent;
            } else {
                view = null;
            }
        } while (view != null);

        return rootContainer;
    }
}
