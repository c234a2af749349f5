/*
 * Adds a nullable page title, stored and returned unchanged, to whatever it inherits from
 * OfferwallConfig; the title starts as null.
 */
package co.vellezo.offerwall;

import org.jetbrains.annotations.Nullable;

public final class Placement2 extends OfferwallConfig {
    @Nullable
    private String pageTitle;

    @Nullable
    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(@Nullable String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
