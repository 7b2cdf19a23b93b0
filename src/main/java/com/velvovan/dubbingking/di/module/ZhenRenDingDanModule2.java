/*
 * Keeps the ShareView passed to its constructor and returns it, and exposes a ZhenRenDingDanModel
 * under the ShareModel type. Both methods carry ActivityScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.ShareModel;
import com.velvovan.dubbingking.contract.ShareView;
import com.velvovan.dubbingking.mvp.model.ZhenRenDingDanModel;

public class ZhenRenDingDanModule2 {
    private ShareView parentComponent;

    public ZhenRenDingDanModule2(ShareView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    ShareModel bindModel(ZhenRenDingDanModel model) {
        // Identity return; only the static type changes.
        return model;
    }

    @ActivityScope
    ShareView provideComponent() {
        return parentComponent;
    }
}
