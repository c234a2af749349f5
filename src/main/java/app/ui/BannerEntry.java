/*
 * Subtype of BannerItem2 that adds no members, only a distinct type.
 */
package app.ui;

public interface BannerEntry extends BannerItem2 {
}
