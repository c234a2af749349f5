package co.vellezo.offerwall.data

/**
 * Who a banner or popup is shown to: ALL to everyone, TESTER only once the offerwall is ready,
 * HIDDEN to nobody.
 */
enum class ShowStatus {
    ALL,
    TESTER,
    HIDDEN
}
