/*
 * Keeps the ExitView handed to its constructor and returns it on request. It also exposes a
 * SignInModel under the RegisterAccountModel interface by returning the injected object as is.
 * Both providers are activity-scoped.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.model.SignInModel;

public class SignInActivityModule {
    private com.velvovan.dubbingking.contract.ExitView delegate;

    public SignInActivityModule(com.velvovan.dubbingking.contract.ExitView delegate) {
        this.delegate = delegate;
    }

    @ActivityScope
    com.velvovan.dubbingking.contract.RegisterAccountModel provideSignInModel(SignInModel model){
        return model;
    }

    @ActivityScope
    public com.velvovan.dubbingking.contract.ExitView provideDelegate(){
        return this.delegate;
    }
}
