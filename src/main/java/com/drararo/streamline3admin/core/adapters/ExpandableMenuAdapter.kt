/*
 * Feeds an ExpandableListView from a fixed list of MenuItemDefinition groups, with their sub items
 * as children. Rows are inflated once and reused through convertView, and bindRow resets icon and
 * title on every bind so a recycled row never keeps an earlier item's values.
 */
package com.drararo.streamline3admin.core.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.views.MenuItemDefinition
import com.drararo.streamline3admin.common.views.SubMenuItemDefinition

/**
 * The drawer's menu: one group row per MenuItemDefinition (icon, title, optional divider), one
 * child row per item of its sub menu. Clicks are handled by the list view's listeners.
 */
class ExpandableMenuAdapter(
    private val context: Context,
    private val menuItems: List<MenuItemDefinition>
) : BaseExpandableListAdapter() {

    /**
     * Menu actions the drawer's owner takes besides the navigation callbacks.
     */
    interface MenuActionListener {
        fun openLinkNewAccount()
        fun onAccountChanged(companyId: Int, userId: Int)
        fun openLicenseAgreement()
    }

    override fun getGroupCount(): Int = menuItems.size

    /**
     * A null sub menu counts as zero children, so the list never asks getChild for that group.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        menuItems[groupPosition].subMenuItems?.size ?: 0

    override fun getGroup(groupPosition: Int): MenuItemDefinition = menuItems[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): SubMenuItemDefinition =
        menuItems[groupPosition].subMenuItems[childPosition]

    /**
     * Ids are just positions, so child ids repeat across groups, and hasStableIds returns false to
     * match.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_expandable_menu_group, parent, false)
        val item = getGroup(groupPosition)
        bindRow(view, item.icon, item.title)
        // Visibility is set both ways each time, since a reused row may have had the divider
        // shown.
        view.findViewById<View>(R.id.menuDivider)?.visibility = if (item.hasDivider()) View.VISIBLE else View.GONE
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_expandable_menu_child, parent, false)
        val item = getChild(groupPosition, childPosition)
        bindRow(view, item.icon, item.title)
        return view
    }

    private fun bindRow(view: View, icon: Int, title: String?) {
        val iconView = view.findViewById<ImageView>(R.id.menuIcon)
        // An icon of 0 clears the image instead of loading a resource, so items without an icon
        // show none.
        if (icon != 0) iconView?.setImageResource(icon) else iconView?.setImageDrawable(null)
        // The null-safe lookups skip rows whose layout lacks that view.
        view.findViewById<TextView>(R.id.menuTitle)?.text = title
    }
}
