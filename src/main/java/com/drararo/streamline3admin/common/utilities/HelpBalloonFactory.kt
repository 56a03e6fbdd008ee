package com.drararo.streamline3admin.common.utilities

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.a
import com.skydoves.balloon.c
import com.skydoves.balloon.e_2
import com.skydoves.balloon.overlay.d_2
import com.drararo.streamline3admin.R

class HelpBalloonFactory : Balloon.b() {
    /**
     * Builds a new Balloon on every call from the given context; owner is not used.
     */
    override fun a(context: Context, owner: LifecycleOwner?): Balloon {
        return Balloon.a(context).apply {
            q(Int.MIN_VALUE)
            l(Int.MIN_VALUE)
            // The layout and colour resources resolve against the passed context.
            n(R.layout.help_tips_window)
            f(15)
            b(ContextCompat.getColor(context, R.color.tooltip_background))
            c(a.TOP)
            e(c.ALIGN_ANCHOR)
            d(0.5f)
            i(4.0f)
            j(10)
            m(true)
            p(R.color.overlay)
            g(android.R.color.transparent)
            h(e_2.FADE)

            // The balloon is assembled and built in one expression, so each caller gets its own
            // instance.
            d0 = d_2(24.0f, 24.0f)

            k0 = false
            m0 = false
            n0 = false

            k(false)
        }.a()
    }

}
