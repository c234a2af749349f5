/*
 * Declares the operations an implementer provides to control video playback, buffering, system
 * bars, orientation, picture-in-picture, chat input and share sheets.
 */
package cloud.ixmerio.sdk

interface IxmeRioPlayerViewModelListener {


    fun checkAccessibility()
    fun isPlayerInit(): Boolean
    fun setNavigationBarOption()
    fun enterPipOrSkip()
    fun setStatusBarOption()
    fun resetStatusBarOption()
    fun resetNavigationBarOption()
    /**
     * The callback defaults to null, so callers may omit it entirely.
     */
    fun moveToFront(callback: ((Boolean) -> Unit)? = null)


    fun isPlaying() : Boolean

    /**
     * Defaults declared here apply to every call made through this interface, and overriding
     * implementations cannot restate them; for example, a bare call passes minBufferMs 2000,
     * maxBufferMs 25000 and bufferForPlaybackMs 12000.
     */
    fun initializePlayer(
        autoPlay: Boolean = false,
        muted: Boolean = false,
        minBufferMs : Int = 2000,
        maxBufferMs : Int = 25000,
        bufferForPlaybackMs : Int = 12000,
        startRatio : Float = 0.55f,
        endRatio : Float = 0.375f,
        rebufferMs : Int = 2000,
        timeoutMs : Int  = 6000,
        retryDelayMs : Int = 2000,
        checkIntervalMs : Int = 1000
    )
    fun setPlaybackSpeed(speed: Float)
    fun initializeWeb()
    fun mute(isMuted : Boolean)
    fun isMuted() : Boolean
    fun deviceMute()
    fun gainAudio()
    fun setScreenOrientation(event: String?)
    fun setVideoExpanded(isExpanded : Boolean)
    fun isAllowedPip() : Boolean
    /**
     * Overloaded by argument types: integer width and height with keepRatio, or a ratio string
     * with an immediately flag.
     */
    fun setAspectRatio(width: Int, height:Int, keepRatio:Boolean)
    fun setAspectRatio(ratio: String, immediately:Boolean)


    fun setVideoPosition(left:Int, top: Int, width: Int, height: Int, animated: Boolean)

    fun playVideo()
    fun pauseVideo()
    fun stopVideo()
    fun releasePlayer()
    fun showPosterImage(posterURL: String?, isFullVideo: Boolean)
    fun resetInternalProperty()
    fun setFixedPortrait()
    fun setLandscapeMode()
    fun resetPlayer()
    fun close()
    /**
     * isTestMode is false whenever the caller omits it.
     */
    fun enterPIP(isTestMode: Boolean = false)
    fun prepareVideo(url: String?)
    fun sendSafeAreaOnRotationChanged(rotation: Int = 0)
    fun setChatInputViewInfo(productName : String?, placeholder : String?, maxCharacters: Int?)
    fun clearChatInput()
    fun showChatInputView()
    fun isChatInputViewShown() : Boolean
    fun duration(): Long
    fun seekTo(positionMs: Long)
    fun showPlayerView()
    fun hidePlayerView()

    fun showShareSheet(data: IxmeRioPlayerShareData)
}
