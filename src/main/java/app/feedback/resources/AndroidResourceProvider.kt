package app.feedback.resources

import androidx.annotation.StringRes
import app.FeedbackApplication

/**
 * Uses the application context, so resources follow the app-level configuration rather than an
 * activity's.
 */
class AndroidResourceProvider : ResourceProvider {
    override fun getDimensionPixelSize(resId: Int) =
        FeedbackApplication.getInstance()
            .applicationContext
            .resources
            .getDimensionPixelSize(resId)

    override fun getString(@StringRes resId: Int): String =
        FeedbackApplication.getInstance()
            .applicationContext
            .resources
            .getString(resId)
}
