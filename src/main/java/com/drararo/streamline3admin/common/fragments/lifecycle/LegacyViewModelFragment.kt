/*
 * Bottom-sheet counterpart of the view-model fragment base. onCreate creates the view model
 * through createViewModel and fills its model state from the host activity's intent on a fresh
 * start, or from restoreModelState after recreation. It then observes the error, message and
 * complete streams. Errors appear as a snackbar on the activity's root view, messages as a short
 * toast, and completion dismisses the sheet. The view model's onStart runs on every resume,
 * dispose on every stop and onStop on destroy.
 */
package com.drararo.streamline3admin.common.fragments.lifecycle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.drararo.streamline3admin.common.fragments.ExpandedBottomSheetFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel

abstract class LegacyViewModelFragment<BD: ViewDataBinding, VM: ModelStateViewModel<MS>, MS: Any, DV>: ExpandedBottomSheetFragment() {
    protected lateinit var binding: BD
    protected lateinit var viewModel: VM

    protected fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        attachToParent: Boolean,
        @LayoutRes viewResId: Int
    ): View {
        binding = DataBindingUtil.inflate(inflater, viewResId, container, attachToParent)
        val root = binding.root
        // Binding to this fragment's lifecycle keeps LiveData expressions in the layout updating
        // the views while the sheet is active.
        binding.lifecycleOwner = this
        return root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.error.observe(this, Observer { it?.also { showSnackbar(it) } })
        viewModel.message.observe(this, Observer { it?.also { showToast(it) } })
        // dismissAllowingStateLoss closes the sheet without the state-loss check that a plain
        // dismiss applies once the state has been saved.
        viewModel.complete.observe(this, Observer { if (it != null) {dismissAllowingStateLoss()}})    }

    open fun showSnackbar(message: String) { SnackbarHelper.showAccentSnackbar(activity, activity?.window?.decorView?.rootView, message) }

    protected abstract fun parseArguments(intent: Intent?): MS

    protected abstract fun createViewModel(): VM

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // saveModelState receives the outgoing bundle, while the restore path in initViewModel
        // only checks that a bundle exists and then asks the view model for the state.
        viewModel.saveModelState(bundle)

    }

    protected fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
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
