/*
 * Forwards each chat string to the activity view model's sendChatMessage.
 */
package cloud.ixmerio.sdk

internal class ChatMessageCallback(
    private val activity: IxmeRioPlayerActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.viewModel.sendChatMessage(it)
    }
}
