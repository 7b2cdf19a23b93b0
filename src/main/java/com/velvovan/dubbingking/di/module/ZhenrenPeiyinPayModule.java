/*
 * Holds the TtsTokenView passed in at construction and returns it, and presents a
 * ZhenrenPeiyinPayModel as a NoticeModel. Both methods are marked ActivityScope.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.NoticeModel;
import com.velvovan.dubbingking.contract.TtsTokenView;
import com.velvovan.dubbingking.mvp.model.ZhenrenPeiyinPayModel;

public class ZhenrenPeiyinPayModule {
    private TtsTokenView parentComponent;

    public ZhenrenPeiyinPayModule(TtsTokenView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    NoticeModel bindModel(ZhenrenPeiyinPayModel model) {
        // The same object comes back, with no wrapping or copying.
        return model;
    }

    @ActivityScope
    TtsTokenView provideComponent() {
        return parentComponent;
    }
}
