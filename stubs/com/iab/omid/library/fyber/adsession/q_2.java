// Stand-in for a minified OMID (Fyber build) internal (adsession.q_2). The served OMID build
// (com.fyber.omsdk:om-sdk 1.5.1) names its internals differently, so the tree's callers need this:
// an ad session, with e() its id and f() its state publisher. Measurement is a tracing service, so
// published states (k) and events (q) are dropped.
package com.iab.omid.library.fyber.adsession;

public class q_2 {
    private final String adSessionId;
    private final StatePublisher publisher = new StatePublisher();

    public q_2(String adSessionId) {
        this.adSessionId = adSessionId;
    }

    public String e() {
        return adSessionId;
    }

    public StatePublisher f() {
        return publisher;
    }

    public static class StatePublisher {
        public void k(String state, long timestamp) {
        }

        public void q(String event, long timestamp) {
        }
    }
}
