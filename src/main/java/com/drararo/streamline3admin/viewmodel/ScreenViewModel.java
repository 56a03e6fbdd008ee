/*
 * Generic screen view-model base over a BaseView. It stores the view and state, runs the subclass
 * initialize hook from the constructor, and routes back presses, loading and errors to the view.
 */
package com.drararo.streamline3admin.viewmodel;

import androidx.databinding.BaseObservable;

import com.drararo.streamline3admin.recycler.BaseView;

public abstract class ScreenViewModel<SV extends BaseView, MS> extends BaseObservable {

    private io.reactivex.disposables.CompositeDisposable disposables;
    protected SV view;
    protected MS state;

    public ScreenViewModel(SV view, MS state) {
        this.state = state;
        this.view = view;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        initialize();
    }

    public abstract void initialize();

    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    public MS getState() {
        return state;
    }

    public void onPause(){

    }

    public void onResume(){

    }

    public void onBackPressed(){
        view.close();
    }

    public void showLoading() {
        view.showLoading();
    }

    public void showError(){
        view.showError();
    }

    /**
     * Clearing first disposes the in-flight subscriptions, so their results no longer reach the
     * view once loading is shown again.
     */
    public void reload(){
        this.disposables.clear();
        showLoading();
    }

    public void onStop() {

    }
}
