package co.vellezo.offerwall.data.source;

import org.jetbrains.annotations.NotNull;

import co.vellezo.offerwall.data.Ads;
import io.reactivex.Observable;

/**
 * The ad server.
 */
public interface RemoteAdDataSource extends AdDataSource {
    void fetchTagList();

    @NotNull
    Observable<Ads> getAds(@NotNull String from);

    /**
     * True once the last fetched list has expired.
     */
    boolean isExpired();
}
