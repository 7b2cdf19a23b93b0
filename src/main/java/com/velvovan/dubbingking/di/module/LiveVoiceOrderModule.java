/*
 * Provides an activity-scoped component with a LiveVoiceOrderModel exposed as ProfileModel and the
 * ProfileView passed to the constructor.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.ProfileModel;
import com.velvovan.dubbingking.contract.ProfileView;
import com.velvovan.dubbingking.mvp.model.LiveVoiceOrderModel;

/**
 * Holds the ProfileView given at construction and exposes LiveVoiceOrderModel as ProfileModel.
 */
public class LiveVoiceOrderModule {
    private ProfileView parentComponent;

    public LiveVoiceOrderModule(ProfileView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public ProfileModel bindModel(LiveVoiceOrderModel model) {
        return model;
    }

    @ActivityScope
    public ProfileView provideComponent() {
        return parentComponent;
    }
}
