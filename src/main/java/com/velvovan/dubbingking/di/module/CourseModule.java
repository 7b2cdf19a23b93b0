/*
 * Supplies an activity-scoped component with a course model exposed through JiaoChenModel and a
 * stored NoticeView.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.contract.JiaoChenModel;
import com.velvovan.dubbingking.contract.NoticeView;
import com.velvovan.dubbingking.mvp.model.CourseModel;

/**
 * Holds the NoticeView given at construction and exposes CourseModel as JiaoChenModel.
 */
public class CourseModule {
    private NoticeView parentComponent;

    public CourseModule(NoticeView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @ActivityScope
    public JiaoChenModel bindModel(CourseModel model) {
        return model;
    }

    @ActivityScope
    public NoticeView provideComponent() {
        return parentComponent;
    }
}
