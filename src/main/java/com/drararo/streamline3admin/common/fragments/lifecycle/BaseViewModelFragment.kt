/*
 * Base class for fragments whose screen is driven by a ModelStateViewModel. onCreate builds the
 * view model and seeds its model state from the host activity's intent or from saved state. It
 * then wires the view model's error, message and complete streams to a snackbar, a toast and a
 * back press. Subclasses supply parseArguments and createViewModel, and call createBinding while
 * creating their view. The view model's onStart, dispose and onStop are called from this
 * fragment's onResume, onStop and onDestroy.
 */
package com.drararo.streamline3admin.common.fragments.lifecycle

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.drararo.streamline3admin.common.fragments.BaseBackButtonKtFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.recycler.ActivityView
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel

abstract class BaseViewModelFragment<BD: ViewDataBinding, VM: ModelStateViewModel<MS>, MS: Any, DV:ActivityView>: BaseBackButtonKtFragment() {
    protected lateinit var binding: BD
    protected lateinit var viewModel: VM

    init {
        view?.getGlobalVisibleRect(Rect())
    }

    open fun onBackPressed() = requireActivity().onBackPressed()

    protected fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        attachToParent: Boolean,
        @LayoutRes viewResId: Int
    ): View {
        binding = DataBindingUtil.inflate(inflater, viewResId, container, attachToParent)
        val root = binding.root
        // Setting the fragment as lifecycle owner lets LiveData expressions in the layout update
        // the views while the fragment is active.
        binding.lifecycleOwner = this
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: observeViewModel reads the lateinit viewModel that initViewModel
        // assigns, and it would throw if run first.
        initViewModel(savedInstanceState)
        observeViewModel()
    }


    private fun observeViewModel() {
        viewModel.error.observe(this@BaseViewModelFragment, Observer { it?.also { showSnackbar(it) } })
        viewModel.message.observe(this@BaseViewModelFragment, Observer { it?.also { showToast(it) } })
        // Any non-null value on complete closes the screen through the activity's back handling;
        // null values on all three streams are ignored.
        viewModel.complete.observe(this@BaseViewModelFragment, Observer { if (it != null) {onBackPressed()}})
    }

    open fun showSnackbar(message: String) { SnackbarHelper.showAccentSnackbar(activity, activity?.window?.decorView?.rootView, message) }

    protected abstract fun parseArguments(intent: Intent?): MS

    protected abstract fun createViewModel(): VM

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        viewModel.saveModelState(bundle)

    }

    protected fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        // A fresh start (no saved bundle) takes its state from the activity intent, not the
        // fragment arguments; after recreation the view model supplies the state itself through
        // restoreModelState.
        viewModel.updateModelState(if (savedInstanceState == null) {
            parseArguments(activity?.intent)
        } else {
            viewModel.restoreModelState()
        })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onStop()
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
