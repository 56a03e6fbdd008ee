/*
 * View-model base over an ActivityView that keeps the view both as a field and behind a
 * WeakReference, along with model state and a CompositeDisposable. The constructor sets all of
 * these before calling the subclass initialize hook. Its methods pass lifecycle, close, loading,
 * error and message calls to the view, and onDestroy and retry clear the subscriptions.
 */
package com.drararo.streamline3admin.viewmodel;

import androidx.databinding.BaseObservable;

import com.drararo.streamline3admin.recycler.ActivityView;

import java.lang.ref.WeakReference;

public abstract class WeakViewModel<DV extends ActivityView, MS> extends BaseObservable {

    private io.reactivex.disposables.CompositeDisposable disposables;
    protected DV view;
    protected MS state;
    /**
     * Wraps the same instance as view; getView reads through it.
     */
    private WeakReference<DV> viewRef;

    public WeakViewModel(DV view, MS state) {
        this.state = state;
        this.view = view;
        viewRef = new WeakReference<>(this.view);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        initialize();
    }

    public abstract void initialize();

    /**
     * Returns the referenced view, or null once the reference has been cleared.
     */
    public DV getView(){
        if(viewRef != null){
            DV view = viewRef.get();
            if(view != null){
                return view;
            }
        }
        return null;
    }

    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    public MS getState() {
        return state;
    }

    // The names the Kotlin view models read state and view under.
    public MS getModelState() {
        return state;
    }

    public DV getDisplayView() {
        return view;
    }

    public void onPause(){

    }

    public void onResume(){

    }

    public void onStop(){

    }

    public void onDestroy(){
        disposables.clear();
    }

    public void onBackPressed(){
        view.close();
    }

    /**
     * The close button and a back press both just close the view.
     */
    public void onCloseClicked(){
        view.close();
    }

    public void showLoading() {
        view.showLoading();
    }

    // The names the Kotlin view models call: showError is the view's way back from loading.
    public void showProgress() {
        view.showLoading();
    }

    public void hideProgress() {
        view.showError();
    }

    public void hideLoading() {
        view.showError();
    }

    /**
     * Messages are shown as snackbars.
     */
    public void showMessage(String message) {
        view.showSnackbar(message);
    }

    public void showError(){
        view.showError();
    }

    /**
     * Disposes current subscriptions before showing loading, so results of the abandoned work are
     * dropped.
     */
    public void retry(){
        this.disposables.clear();
        showLoading();
    }
}
