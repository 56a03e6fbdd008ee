/*
 * Draws a horizontal divider under a time zone row wherever the group prefix of its display name
 * changes. It gets the same list the adapter shows and maps each visible child back to it through
 * the child's adapter position.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.common.models.api.NameInfo

internal class TimeZoneDividerDecoration(
    private val timeZones: List<NameInfo>,
    private val divider: Drawable
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State){
        val left = parent.getPaddingLeft()
        val right = parent.getWidth() - parent.getPaddingRight()
        val childCount = parent.getChildCount()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val position = layoutParams.viewAdapterPosition
            var needDivider = false
            // The last row never gets a divider. The prefix is the text before the first "-", or
            // the whole name if there is none: "Europe-Paris" then "Europe-Rome" share "Europe",
            // while "Europe-Rome" then "Asia-Tokyo" differ, so a line goes under the Rome row.
            if (position < timeZones.size -1) {
                 val name1 = timeZones[position].displayName.split("-")[0]
                //// display name for next item in row
                val name2 = timeZones[position+1].displayName.split("-")[0]
                if (name1 != name2){
                    needDivider = true
                }
            }
            if (needDivider) {
                // The divider sits just below the child's bottom margin, is as tall as the
                // drawable's intrinsic height and spans the padded width.
                val top = child.bottom + layoutParams.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }

        }
    }
}
