/*
 * Orders pending banner dismissals by dismissal time in milliseconds, earliest first; arguments of
 * any other type fail the casts with ClassCastException.
 */
package app.core;

import com.braze.models.BannerPendingDismissal;

import java.util.Comparator;

public final class BannerDismissalComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {

        return kotlin.comparisons.ComparisonsKt.compareValues(((BannerPendingDismissal) first).getDismissalTimeMs(), ((BannerPendingDismissal) second).getDismissalTimeMs());

    }

}
