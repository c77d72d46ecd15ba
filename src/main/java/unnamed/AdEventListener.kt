package unnamed

/** Events of a full-screen ad while it is on screen. */
interface AdEventListener {
    fun onAdDismissed()
    fun onAdShown()
}
