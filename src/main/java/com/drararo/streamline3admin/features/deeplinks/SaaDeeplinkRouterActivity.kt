/*
 * A screen with no layout that hands its launching intent to DeeplinkRouter once in onCreate and
 * then finishes itself as soon as it resumes. Intents that make the router throw
 * IllegalArgumentException are dropped without any other action.
 */
package com.drararo.streamline3admin.features.deeplinks

import android.app.Activity
import android.os.Bundle
import com.drararo.streamline3admin.core.deeplinks.DeeplinkRouter

class SaaDeeplinkRouterActivity : Activity() {

    private val deeplinkRouter: DeeplinkRouter = DeeplinkRouter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            deeplinkRouter.handleIntent(intent)
        } catch (e: IllegalArgumentException) {
            // Intents the router cannot handle are ignored
        }
    }

    override fun onResume() {
        super.onResume()
        finish()
    }
}
