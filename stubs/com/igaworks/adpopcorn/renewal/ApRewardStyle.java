// Stand-in for the IGAWorks Adpopcorn offerwall style (com.igaworks.adpopcorn, not served): the title
// and main colour the app sets for the offerwall.
package com.igaworks.adpopcorn.renewal;

public final class ApRewardStyle {
    public static String offerwallTitle;
    public static int mainOfferwallColor;

    private ApRewardStyle() {
    }
}
