package com.drararo.streamline3admin.viewmodel;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel<DV, MS> extends BaseObservable {

    private f.a.y.a disposables;
    protected DV view;
    protected MS state;

    /**
     * initialize() runs inside this constructor. Fields that a subclass sets in its own
     * constructor or in field initializers are still unset when it runs.
     */
    public BaseViewModel(DV view, MS state) {
        this.state = state;
        this.view = view;
        disposables = new f.a.y.a();
        initialize();
    }

    public abstract void initialize();

    public f.a.y.a getDisposables() {
        return disposables;
    }

    public MS getState() {
        return state;
    }

    public void onPause(){

    }

    public void onResume(){

    }

    public void onDestroy(){
        disposables.d();
    }

}
