/*
 * Turns a drawable resource id into a Drawable through ContextCompat. It fetches the application
 * context on each call and returns whatever nullable result ContextCompat gives.
 */
package com.drararo.streamline3admin.resources

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.drararo.streamline3admin.Streamline3AdminApplication

class AppDrawableResolver : DrawableResolver {
    override fun getDrawable(resId: Int): Drawable? {
        val context = Streamline3AdminApplication.getInstance().applicationContext
        return ContextCompat.getDrawable(context, resId)
    }
}
