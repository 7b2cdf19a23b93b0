/*
 * Fragment-scoped holder of a CatalogView that returns TextCaseOneModel typed as CatalogModel,
 * with no copying or validation.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.CatalogModel;
import com.velvovan.dubbingking.contract.CatalogView;
import com.velvovan.dubbingking.mvp.model.TextCaseOneModel;

/**
 * Holds the CatalogView given at construction and exposes TextCaseOneModel as CatalogModel.
 */
public class TextCaseOneModule {
    private CatalogView parentComponent;

    /**
     * Stores the reference as given; a null view is kept and later returned by provideComponent.
     */
    public TextCaseOneModule(CatalogView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public CatalogModel bindModel(TextCaseOneModel model) {
        return model;
    }

    @FragmentScope
    public CatalogView provideComponent() {
        return parentComponent;
    }
}
