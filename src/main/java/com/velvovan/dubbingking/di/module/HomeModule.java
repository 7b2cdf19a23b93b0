/*
 * Keeps the BaseView given at construction and returns it, and presents a HomeModel as a
 * CacheModel. Both methods use FragmentScope rather than ActivityScope, and each returns an object
 * handed in from outside.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.BaseView;
import com.velvovan.dubbingking.contract.CacheModel;
import com.velvovan.dubbingking.mvp.model.HomeModel;

public class HomeModule {
    private BaseView parentComponent;

    public HomeModule(BaseView view) {
        this.parentComponent = view;
    }

    @FragmentScope
    public CacheModel bindModel(HomeModel model) {
        return model;
    }

    @FragmentScope
    public BaseView provideComponent() {
        return parentComponent;
    }
}
