/*
 * Maps a LiveVoiceOrderDetailsModel onto the LoginModel contract and returns the LoginView kept
 * from construction, both under activity scope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.LoginModel;
import com.velvovan.dubbingking.contract.LoginView;
import com.velvovan.dubbingking.mvp.model.LiveVoiceOrderDetailsModel;

/**
 * Holds the LoginView given at construction and exposes LiveVoiceOrderDetailsModel as LoginModel.
 */
public class LiveVoiceOrderDetailsModule {
    private LoginView parentComponent;

    public LiveVoiceOrderDetailsModule(LoginView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public LoginModel bindModel(LiveVoiceOrderDetailsModel model) {
        return model;
    }

    @ActivityScope
    public LoginView provideComponent() {
        return parentComponent;
    }
}
