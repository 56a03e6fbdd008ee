/*
 * Shows the list of country codes as a screen that is dismissed from its toolbar, and hands the
 * picked code back to the activity that opened it. newInstance puts the field id and the current
 * code id into the arguments. onCreate keeps the activity in one of three weak references, chosen
 * by which interface it implements. onCreateView reads the arguments, stores the field id in the
 * view model state, fills the RecyclerView and starts observing the view model. A row click
 * reaches the view model, which emits a (field id, code id) pair; this fragment observes that pair
 * and passes it on through onCreateCountryCodeSelected.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.LegacyViewModelFragment
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository
import com.drararo.streamline3admin.databinding.AbstractCountryCodeBinding
import com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditHost
import com.drararo.streamline3admin.features.settings.s3account.S3AccountViewActions
import com.drararo.streamline3admin.features.users.create.user.CreateUserHost
import java.lang.ref.WeakReference

class CountryCodeListFragment :
        LegacyViewModelFragment<AbstractCountryCodeBinding, CountryCodesListViewModel,
                CountryCodesListModelState, CountryCodeListFragment>() {

    /**
     * At most one of these three references is set, in onCreate, so the target of a selection is
     * fixed once the fragment is created. Weak references let the fragment point at its activity
     * without keeping that activity alive.
     */
    private var settingsActivityRef : WeakReference<S3AccountViewActions>? = null
    private var profileInfoRef : WeakReference<ProfileDetailsEditHost>? = null
    private var userCreateRef : WeakReference<CreateUserHost>? = null

   /**
    * Builds the adapter over the whole repository list and passes it countryCodeId, so the row
    * whose id matches is drawn highlighted. Stable ids are safe to turn on because the adapter
    * uses the row position as the id.
    */
   private fun setupRecyclerView(countryCodeId : Int, view: View){

       val countryCodes :List<CountryCode> = CountryCodeRepository.getInstance().countryCodes

       val adapter :CountryCodesAdapter = CountryCodesAdapter(countryCodeId, countryCodes, viewModel)
       adapter.setHasStableIds(true)

        /**
         * {@link DividerItemDecoration} can be used in horizontal or vertical layouts
         */
        val itemDecor  :DividerItemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)

        // If the drawable cannot be loaded, the decoration keeps its default divider.
        val drawable = ContextCompat.getDrawable(view.context, R.drawable.divider_line_light_gray)

        drawable?.apply {
            itemDecor.setDrawable(this)
        }

        binding.countryCodesList.addItemDecoration(itemDecor)
        binding.countryCodesList.setHasFixedSize(true)
        // The list scrolls vertically, which matches the VERTICAL divider set up above.
        binding.countryCodesList.layoutManager = LinearLayoutManager(requireContext())
        binding.countryCodesList.adapter = adapter

    }

    private fun observeCountryCodes(){

        // Each emission is a pair: first the field id taken from the model state, then the id of
        // the chosen CountryCode.
        viewModel.selectedCodes.observe(this, Observer {

            mappedIds->

            val fieldId = mappedIds.first
            val countyCodeId = mappedIds.second

            onCountryCodeSelected(fieldId, countyCodeId!!)

        })

    }



    // Forwards the selection to whichever host activity opened this list
    fun onCountryCodeSelected(fieldId:Int, countryCodeId: Int){

        // The hosts are tried in a fixed order: settings, then profile, then user creation. If the
        // activity has already been collected, get() returns null and the selection is dropped
        // without any error.
        if (settingsActivityRef != null) {

            settingsActivityRef?.get()?.onItemChanged(fieldId, countryCodeId)

        } else if (profileInfoRef != null) {

            profileInfoRef?.get()?.showDialog(fieldId, countryCodeId)

        } else {

            userCreateRef?.get()?.forwardPickerResult(fieldId, countryCodeId)

        }




    }


    companion object {

        /**
         * The keys must match the ones read in onCreateView. Otherwise both values fall back to
         * -1.
         */
        @JvmStatic
        fun newInstance(fieldId:Int, countryCodeId:Int) = CountryCodeListFragment().apply {
            arguments = bundleOf(
                    "country_code_id_extras" to countryCodeId,
                    "field_id_extras" to fieldId
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the first matching interface is used, in the order S3AccountViewActions,
        // ProfileDetailsEditHost, CreateUserHost. An activity that implements none of them gets no
        // reference, so selections go nowhere.
        activity?.let {

            if(it is S3AccountViewActions){
                settingsActivityRef = WeakReference(activity as S3AccountViewActions)
            }else if(it is ProfileDetailsEditHost){
                profileInfoRef = WeakReference(activity as ProfileDetailsEditHost)
            }else if(it is CreateUserHost) {

                userCreateRef = WeakReference(activity as CreateUserHost)

            }

        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        val view = createBinding(inflater, container, savedInstanceState, false, R.layout.fragment_country_code_list)

        binding.setCountryCode(viewModel)

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Stays -1 when there are no arguments or a key is absent. For the code id, -1 means no
        // row is highlighted unless some code has that id.
        var countryCodeId = -1
        var fieldId = -1
        arguments?.let {

            countryCodeId = it.getInt("country_code_id_extras", -1)
            fieldId = it.getInt("field_id_extras", -1)

        }

        // The view model takes the field id from here when it builds the pair for a selection. So
        // this must be set before any row can be clicked.
        viewModel.modelState.responseCode = fieldId

        // If no view was created, the list is not set up, but observation still starts below.
        view?.apply {

            setupRecyclerView(countryCodeId, this)

        }

        observeCountryCodes()

        return view

    }



    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Ignores the intent and returns the default state with responseCode -1. The real field id is
     * written later, in onCreateView.
     */
    override fun parseArguments(arguments: Intent?): CountryCodesListModelState = CountryCodesListModelState()

    override fun createViewModel(): CountryCodesListViewModel {

        // SavedStateViewModelFactory supplies the SavedStateHandle that the view model's
        // constructor needs. Passing this fragment as owner scopes the instance to the fragment.
        val viewModel: CountryCodesListViewModel = ViewModelProvider(this,
                SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this))
                .get(CountryCodesListViewModel::class.java)
        // Assigned here so that the viewModel property is usable as soon as creation returns.
        this.viewModel = viewModel
        return viewModel

    }


}
