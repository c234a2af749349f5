package ads.sdk;

/**
 * The token arrives through onTokenReady rather than only as a return value.
 */
public interface BidTokenListener {
    /**
     * The Gets the BidToken string provided by FairBid.
     * @param bidToken the requested Fairbid token
     */
    public void onTokenReady(String bidToken);
}
