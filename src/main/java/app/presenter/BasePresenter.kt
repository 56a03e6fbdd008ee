package app.presenter

import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.feedback.view.FeedbackView
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

abstract class BasePresenter<DV : FeedbackView, MS : Parcelable> constructor(
    displayV: DV, modelS: MS
) : BaseObservable() {

    /**
     * Strong reference to the view passed at construction
     */
    protected var heldDisplayView: DV = displayV

    private val displayViewWeakReference = WeakReference<DV>(displayV)
    protected val disposables = CompositeDisposable()

    var modelState = modelS

    protected val displayView: DV?
        get() = displayViewWeakReference.get()

    /**
     * initialize() runs from the base constructor, before subclass property initializers, so
     * subclass properties are still unset inside it.
     */
    init {
        initialize()
    }

    /**
     * Initialize Presenter Components
     */
    abstract fun initialize()

    /**
     * Start hook; does nothing
     */
    fun onStart() {}

    /**
     * Stop hook; does nothing
     */
    fun onStop() {}

    /**
     * Disposing first stops pending work; a disposed CompositeDisposable also disposes anything
     * added later, so this presenter cannot resubscribe.
     */
    fun onDestroy() {
        disposables.dispose()
        hideView()
    }

    /**
     * Shows progress on the view, if it is still referenced
     */
    fun showView() {
        displayView?.showProgress()
    }

    fun hideView() {
        displayView?.hideProgress()
    }
}
