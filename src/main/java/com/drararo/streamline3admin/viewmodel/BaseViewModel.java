/*
 * Generic view-model base that holds a display view of type DV and a model state of type MS, both
 * set before the constructor calls the subclass initialize hook. It owns one CompositeDisposable
 * for subscriptions, which onDestroy clears.
 */
package com.drararo.streamline3admin.viewmodel;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel<DV, MS> extends BaseObservable {

    private io.reactivex.disposables.CompositeDisposable disposables;
    protected DV view;
    protected MS state;

    public BaseViewModel(DV view, MS state) {
        this.state = state;
        this.view = view;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // This runs while the constructor is still executing, so subclass field initializers have
        // not run yet; only view, state and disposables are set.
        initialize();
    }

    public abstract void initialize();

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

    public void onDestroy(){
        // clear disposes every subscription added so far but leaves the container usable for new
        // ones.
        disposables.clear();
    }

}
