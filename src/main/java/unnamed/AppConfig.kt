package unnamed

import net.fenvaro.android.xmlparser.feedback.FeedbackOption

object AppConfig {
    /** Address feedback messages are sent to; set the maker's address here. */
    const val FEEDBACK_EMAIL = "feedback@example.com"

    /** How the feedback screen sends its message. */
    @JvmStatic
    fun feedbackOption(): FeedbackOption = FeedbackOption(FEEDBACK_EMAIL)
}
