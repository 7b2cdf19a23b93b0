/*
 * Keeps the WalletView passed to its constructor and returns it on request. It also exposes a
 * WorksModel as the WalletModel interface by returning the injected object unchanged. Both
 * providers are fragment-scoped.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.mvp.model.WorksModel;

public class WorksFragmentModule {
    private com.velvovan.dubbingking.contract.WalletView delegate;

    public WorksFragmentModule(com.velvovan.dubbingking.contract.WalletView delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    com.velvovan.dubbingking.contract.WalletModel provideWorksModel(WorksModel model){
        return model;
    }

    @FragmentScope
    com.velvovan.dubbingking.contract.WalletView provideDelegate(){
        return this.delegate;
    }
}
