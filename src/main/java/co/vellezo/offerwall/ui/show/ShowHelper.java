/*
 * Declares a final helper type for the show screens that has no fields or methods.
 */
package co.vellezo.offerwall.ui.show;

public final class ShowHelper {
}
