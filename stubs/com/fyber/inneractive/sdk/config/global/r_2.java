// Stand-in for a minified Fyber Marketplace SDK internal (com.fyber.inneractive.sdk.config.global.r_2;
// the served marketplace-sdk 8.3.6 uses other short names): the type of the global ad configuration;
// callers only name the type.
package com.fyber.inneractive.sdk.config.global;

public class r_2 {
}
