/*
 * Shows the user filter options as one list and passes outcomes to the hosting activity. The
 * filters arrive in the fragment arguments and are copied into the view model's state in
 * onCreateView. setupFilterList then builds the rows from resource arrays, with an adapter whose
 * rows all share that view model. The view model is created with this fragment as its
 * FilterUsersNavigator, and results and closing are forwarded to the activity through a weak
 * FilterUsersCallback reference taken in onCreate. Touching the button that shows the
 * cancel-filter icon resets the filters and redraws every row.
 */
package com.drararo.streamline3admin.features.users.filter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.BottomPaddingDecoration
import com.drararo.streamline3admin.common.views.ViewTouchListener
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.databinding.FragmentFilterUsersBinding
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import org.parceler.Parcels
import java.lang.ref.WeakReference

class FilterUsersFragment :
    BaseViewModelFragment<FragmentFilterUsersBinding, FilterUsersViewModel, FilterUsersModelState, FilterUsersFragment>(
    ), FilterUsersNavigator {

    companion object {
        /**
         * Stores the filters, which may be null, under the same key the activity uses, so
         * onCreateView can unwrap them.
         */
        fun newInstance(filters: UserFiltersModel?) =
            FilterUsersFragment().apply {
                arguments = bundleOf(
                    "user_filters_extras" to Parcels.wrap(
                        filters
                    )
                )
            }
    }

    /*---------------------------------------------------------------------------------------------
     * region Member Variables
     *---------------------------------------------------------------------------------------------*/

    private var listener: WeakReference<FilterUsersCallback>? = null
    /**
     * This stays null until setupFilterList runs, so refreshAdapter does nothing before the view
     * exists.
     */
    private var adapter: FilterUsersAdapter? = null

    /*---------------------------------------------------------------------------------------------
     * region Initialization Methods
     *---------------------------------------------------------------------------------------------*/

    private fun initTouchListener() {
        // The listener is attached on every global layout pass, each time replacing the previous
        // one. A touch resets the filters in the view model and rebinds all rows, and returning
        // true consumes the event.
        binding.applyButton.setOnTouchListener(
            object : ViewTouchListener(binding.applyButton) {
                override fun onTouch(motionEvent: MotionEvent): Boolean {
                    viewModel.resetFilters()
                    refreshAdapter()
                    return true
                }
            }
        )
    }

    /**
     * Rows are laid out as a header, the group 1 rows, a second header, then the group 2 rows. For
     * example, with 3 group 1 titles and 2 group 2 titles, the list has 7 rows and the headers sit
     * at positions 0 and 4.
     */
    private fun setupFilterList(list: RecyclerView) {
        val rowItemList = mutableListOf<Triple<String, Int, Int>>()
        val resources = AppResourceResolver()
        val titles1 = resources.getStringArray(R.array.filter_users_group_1_titles)
        val icons1 = resources.getIntArray(R.array.filter_users_group_1_icons)
        val colors1 = resources.getIntArray(R.array.filter_users_group_1_colors)
        val userStatusHeader = resources.getString(R.string.filter_users_user_status)
        // a header row carries -1 in place of an icon and a color
        rowItemList.add(
            Triple(
                userStatusHeader,
                -1, -1
            )
        )
        // The loop count comes from the titles, so the icons and colors arrays must be at least as
        // long as their titles array or indexing throws.
        for (i in 0 until titles1.count()) {
            rowItemList.add(
                Triple(
                    titles1[i],
                    icons1[i],
                    colors1[i]
                )
            )
        }
        val titles2 = resources.getStringArray(R.array.filter_users_group_2_titles)
        val icons2 = resources.getIntArray(R.array.filter_users_group_2_icons)
        val colors2 = resources.getIntArray(R.array.filter_users_group_2_colors)
        val userTypesHeader = resources.getString(R.string.filter_users_user_types)
        rowItemList.add(
            Triple(
                userTypesHeader,
                -1, -1
            )
        )
        // The same length rule applies to the group 2 arrays.
        for (i in 0 until titles2.count()) {
            rowItemList.add(
                Triple(
                    titles2[i],
                    icons2[i],
                    colors2[i]
                )
            )
        }
        // setHasStableIds is called before the adapter is set on the RecyclerView, because
        // RecyclerView refuses that change once the adapter has registered observers.
        adapter = FilterUsersAdapter(
            rowItems = rowItemList,
            listViewModel = viewModel
        ).also {
            it.setHasStableIds(true)
            list.layoutManager = LinearLayoutManager(activity)
            // The divider decoration is added only while the fragment is attached to an activity.
            activity?.also { activity ->
                list.addItemDecoration(
                    BottomPaddingDecoration(
                        ContextCompat.getDrawable(activity, R.drawable.divider_account_info),
                        resources.getDimension(R.dimen.margin_gigantic)
                    )
                )
            }
            list.adapter = it
        }
    }

    /*---------------------------------------------------------------------------------------------
     * region Overrides
     *---------------------------------------------------------------------------------------------*/

    override fun createViewModel(modelState: FilterUsersModelState): FilterUsersViewModel =
        FilterUsersViewModel(this, modelState)

    /**
     * Rebinds every row, which gives each one a new FilterUserItemViewModel. It is called after
     * the filters are reset.
     */
    fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    /*---------------------------------------------------------------------------------------------
     * region Delegated FilterUsersNavigator
     *---------------------------------------------------------------------------------------------*/

    override fun showLoading() {
        // Do Nothing
    }

    /**
     * The result reaches the activity only while the weak reference still holds it; otherwise it
     * is dropped without notice.
     */
    override fun onResult(filters: Bundle) {
        listener?.also {
            it.get()?.finishWithResult(filters)
        }
    }

    override fun showError() {
        // Do Nothing
    }

    /**
     * Like onResult, this does nothing once the activity is no longer referenced.
     */
    override fun close() {
        listener?.also {
            it.get()?.close()
        }
    }

    /*---------------------------------------------------------------------------------------------
     * region Back Navigation
     *---------------------------------------------------------------------------------------------*/

    override fun onBackPressed() {
        // Back only clears the dirty flag on the current filters, and no result is sent from here.
        viewModel.state.filters.isDirty = false
    }

    /*---------------------------------------------------------------------------------------------
     * Fragment Lifecycle
     *---------------------------------------------------------------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is cast to FilterUsersCallback, so a host that does not implement it throws
        // here. The weak reference keeps the fragment from holding its activity in memory.
        listener = WeakReference<FilterUsersCallback>(activity as FilterUsersCallback?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_filter_users)
        binding.setFilter(viewModel)
        // This runs on every view creation. Each time, it replaces the view model's filters with
        // the argument filters, including the empty ones set by createModelStateFromIntent.
        arguments?.also {
            val filters = Parcels.unwrap<UserFiltersModel>(it.getParcelable("user_filters_extras"))
            viewModel.state.filters = filters
        }
        // Puts the cancel-filter icon at the start edge of the button.
        TextViewCompat.setCompoundDrawablesRelative(
            binding.applyButton,
            activity?.getDrawable(R.drawable.ic_cancel_filter_light),
            null,
            null,
            null
        )
        // The layout hook is added only when the activity's content view exists, so the button
        // gets its touch handler only after the view is laid out.
        activity?.findViewById<View>(android.R.id.content)?.also {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    initTouchListener()
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        // A new row list and adapter are built on every view creation.
        setupFilterList(binding.optionList)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The intent is ignored. State starts with an empty UserFiltersModel, which onCreateView
     * replaces with the argument filters.
     */
    override fun createModelStateFromIntent(intent: Intent): FilterUsersModelState =
        FilterUsersModelState()

}
