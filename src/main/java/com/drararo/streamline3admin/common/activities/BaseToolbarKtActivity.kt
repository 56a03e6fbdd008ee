/*
 * When the menu holds a requests item, its custom action view forwards clicks to the normal item
 * handler and gets a tooltip.
 */
package com.drararo.streamline3admin.common.activities

import android.os.Bundle
import android.view.Menu
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import com.drararo.streamline3admin.R

abstract class BaseToolbarKtActivity : BaseKtActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		val requests = menu.findItem(R.id.requests)
		if (requests != null) {
			val actionView = requests.actionView!!
			// A custom action view takes the touch itself, so without this listener tapping it
			// would never reach onOptionsItemSelected.
			actionView.setOnClickListener { onOptionsItemSelected(requests) }

			TooltipCompat.setTooltipText(actionView, getString(R.string.action_bar_requests))
			val txtBadge = actionView.findViewById<TextView>(R.id.badge_text)
		}

		return super.onPrepareOptionsMenu(menu)
	}
}
