/*
 * Implements ResourceProvider by fetching the application context from the application singleton
 * on every call and reading from its Resources. No context is kept between calls. Most methods
 * pass straight through, while getIntArray and getStringMap build their results from array
 * resources.
 */
package com.drararo.streamline3admin.resources

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.drararo.streamline3admin.Streamline3AdminApplication

class AppResourceResolver : ResourceProvider {
    override fun getDimension(resId: Int): Int {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        // The dimension comes back as whole pixels. getDimensionPixelSize rounds it and keeps a
        // non-zero value from becoming 0.
        return context.resources.getDimensionPixelSize(resId)
    }

    override fun getString(@StringRes resId: Int): String {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        return context.resources.getString(resId)
    }

    override fun getStringArray(@ArrayRes resId: Int): Array<String> {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        return context.resources.getStringArray(resId)
    }

    override fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        // The spread operator passes formatArgs as separate arguments; otherwise the whole array
        // would fill the first placeholder.
        return context.resources.getString(resId, *formatArgs)
    }

    @Throws(Resources.NotFoundException::class)
    override fun getIntArray(@ArrayRes resId: Int): IntArray {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        // A typed array is used because the entries are read as resource ids, not as plain
        // integers.
        val array = context.resources.obtainTypedArray(resId)
        val ret = IntArray(array.length())
        // An entry that is not a resource reference yields the default 0. For example, a two-item
        // array of drawables gives two drawable ids.
        for (i in ret.indices) ret[i] = array.getResourceId(i, 0)
        // Recycling returns the TypedArray for reuse, and it must not be read after this call.
        array.recycle()
        return ret
    }

    @Throws(Resources.NotFoundException::class)
    override fun getStringMap(@ArrayRes resId: Int): HashMap<String, String> {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        val array: Array<String> = context.resources.getStringArray(resId)
        val ret = HashMap<String, String>()
        for (stringItem in array) {
            // The pipe is escaped because an unescaped | is regex alternation. For example,
            // "en|English" gives key "en" and value "English".
            val parts = stringItem.split("\\|".toRegex(), 2).toTypedArray() // limit 2: further delimiters stay in the value
            // Every item must contain a |, since otherwise parts has one element and parts[1]
            // throws. When keys repeat, the later item wins.
            ret[parts[0]] = parts[1]
        }
        return ret
    }

    override fun getQuantityString(
        @PluralsRes resId: Int,
        quantity: Int,
        vararg formatArgs: Any?
    ): String {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        // quantity only picks the plural form; it fills a placeholder only if it is also passed in
        // formatArgs.
        return context.resources.getQuantityString(resId, quantity, *formatArgs)
    }

    override fun getInteger(resId: Int): Int {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        // Throws Resources.NotFoundException if resId names no integer resource.
        return context.resources.getInteger(resId)
    }
}
