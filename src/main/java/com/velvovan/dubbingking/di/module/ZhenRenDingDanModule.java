/*
 * Fragment-scoped holder of an AnnouncementView that also returns ZhenRenDingDanFModel typed as
 * HumanDubOrderModel; neither value is copied or checked.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.HumanDubOrderModel;
import com.velvovan.dubbingking.contract.AnnouncementView;
import com.velvovan.dubbingking.mvp.model.ZhenRenDingDanFModel;

/**
 * Holds the AnnouncementView given at construction and exposes ZhenRenDingDanFModel as HumanDubOrderModel.
 */
public class ZhenRenDingDanModule {
    private AnnouncementView parentComponent;

    public ZhenRenDingDanModule(AnnouncementView parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * The argument and the result are one object, so state that one holder sets on the model is
     * seen by the other.
     */
    @FragmentScope
    public HumanDubOrderModel bindModel(ZhenRenDingDanFModel model) {
        return model;
    }

    @FragmentScope
    public AnnouncementView provideComponent() {
        return parentComponent;
    }
}
