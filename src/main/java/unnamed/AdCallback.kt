package unnamed

/** Events of a native ad shown in a container. */
interface AdCallback {
    fun onLoaded()
    fun onClose()

    /** The task holding the ad bound to the container, or null when no ad was bound. */
    fun onResult(task: Task?)

    /** Whether a loaded ad may replace the container's views. */
    val isReplaceable: Boolean
}
