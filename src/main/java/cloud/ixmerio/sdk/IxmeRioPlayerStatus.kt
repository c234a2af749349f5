package cloud.ixmerio.sdk

import androidx.annotation.Keep

/**
 * Player state published through IxmeRio.playerStatusLiveData; playerLifecycle is null before a
 * player was created and after it was released.
 */
@Keep
data class IxmeRioPlayerStatus(
    val isPipMode: Boolean,
    val playerLifecycle: IxmeRio.PlayerLifecycle?
)
