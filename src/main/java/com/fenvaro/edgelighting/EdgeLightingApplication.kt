package com.fenvaro.edgelighting

import net.fenvaro.android.xmlparser.application.AbstractApplication
import unnamed.InitHandler
import unnamed.InitHandlerProvider
import unnamed.TermsPolicy

/**
 * The app's Application: tells the launch screen whether the terms are configured, and hands it the work
 * to run once they are accepted.
 */
class EdgeLightingApplication : AbstractApplication(), InitHandlerProvider {

    /** Non-zero when the app's terms setting (promotion_terms_required) asks for the terms on a first launch. */
    override fun o(): Int = if (TermsPolicy.isRequired(this)) 1 else 0

    /** The app has no start-up work of its own: after Start the launch screen only requests its ads. */
    override fun getInitHandlers(): List<InitHandler> = emptyList()
}
