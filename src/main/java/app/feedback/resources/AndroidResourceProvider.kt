/*
 * Resolves dimension and string resources through the application singleton's context on each
 * call, so results follow the application's configuration rather than any activity's.
 */
package app.feedback.resources

import androidx.annotation.StringRes
import com.drararo.streamline3admin.Streamline3AdminApplication

class AndroidResourceProvider : ResourceProvider {
    override fun getDimensionPixelSize(resId: Int) =
        Streamline3AdminApplication.getInstance()
            .applicationContext
            .resources
            .getDimensionPixelSize(resId)

    override fun getString(@StringRes resId: Int): String =
        Streamline3AdminApplication.getInstance()
            .applicationContext
            .resources
            .getString(resId)
}
