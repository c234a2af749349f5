// Stand-in for a minified Fyber Marketplace SDK internal (com.fyber.inneractive.sdk.dv.j_2; the served
// marketplace-sdk 8.3.6 uses other short names): the type of a video ad configuration; callers only
// name the type.
package com.fyber.inneractive.sdk.dv;

public class j_2 {
}
