/*
 * Turns a color resource id into a color int, fetching the application context from the
 * application singleton on each call.
 */
package com.drararo.streamline3admin.resources

import androidx.core.content.ContextCompat
import com.drararo.streamline3admin.Streamline3AdminApplication

class AppColorResolver: ColorResolver {
    override fun getColor(resId: Int): Int {
        val context = Streamline3AdminApplication.getInstance().applicationContext
        return ContextCompat.getColor(context, resId)
    }
}
