/*
 * Final class with no members, so it cannot be subclassed.
 */
package co.vellezo.offerwall.ui;

public final class OfferwallUi {
}
