// Stand-in for the IGAWorks Adpopcorn web offerwall screen (com.igaworks.adpopcorn, not served): there
// are no offerwall pages here, so the screen closes as soon as it opens.
package com.igaworks.adpopcorn.renewal;

import android.app.Activity;
import android.os.Bundle;

public class ApRewardWebOfferWallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
