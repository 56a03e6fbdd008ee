/*
 * Dialog fragment base that builds its presenter in onCreate and forwards lifecycle events to it.
 * On a fresh start the presenter state comes from the host activity's intent. After recreation it
 * comes from the Parcelable that onSaveInstanceState saved under MODEL_STATE_KEY. The presenter's
 * onStart follows fragment resume, while its onStop and onDestroy follow the fragment events of
 * the same names.
 */
package app.feedback.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.presenter.BasePresenter

abstract class BaseDialogFragment<BD : ViewDataBinding, VM : BasePresenter<*, *>, MS : Parcelable> :
    DialogFragment() {

    protected lateinit var binding: BD
    protected lateinit var viewModel: VM

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putParcelable("MODEL_STATE_KEY", viewModel.modelState)
    }

    /**
     * Subclasses must call this before using binding. It stores the inflated binding and ties its
     * observers to the fragment's lifecycle.
     */
    protected fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        attachToRoot: Boolean,
        @LayoutRes layoutRes: Int
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutRes,
            container,
            attachToRoot
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    protected abstract fun readStateFromIntent(intent: Intent?): MS?

    protected abstract fun createViewModel(state: MS?): VM

    protected fun initViewModel(savedInstanceState: Bundle?) {
        val modelState = if (savedInstanceState == null) {
            readStateFromIntent(activity?.intent)
        } else {
            // The cast is unchecked, so a saved value of another Parcelable type fails only when
            // used as MS. An absent entry gives null.
            savedInstanceState.getParcelable<Parcelable>("MODEL_STATE_KEY") as MS
        }
        viewModel = createViewModel(modelState)
    }
}
