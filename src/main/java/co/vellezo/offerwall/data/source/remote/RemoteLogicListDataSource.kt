package co.vellezo.offerwall.data.source.remote

import co.vellezo.offerwall.data.Banners
import co.vellezo.offerwall.data.Popups
import io.reactivex.Observable

/**
 * Banners and popups shown over the ad list.
 */
interface RemoteLogicListDataSource {
    val banners: Observable<Banners>
    val popups: Observable<Popups>
}
