/*
 * Pairs an agreement model with a report-contract view for an activity-scoped component. Neither
 * method creates or copies anything.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.ReportModel;
import com.velvovan.dubbingking.contract.ReportView;
import com.velvovan.dubbingking.mvp.model.AgreementModel;

/**
 * Holds the ReportView given at construction and exposes AgreementModel as ReportModel.
 */
public class AgreementModule {
    private ReportView parentComponent;

    public AgreementModule(ReportView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public ReportModel bindModel(AgreementModel model) {
        return model;
    }

    @ActivityScope
    ReportView provideComponent() {
        return parentComponent;
    }
}
