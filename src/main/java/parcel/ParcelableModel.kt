package parcel

/**
 * Marks a model that writes and reads itself through a hand-written Parcelable implementation.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelableModel
