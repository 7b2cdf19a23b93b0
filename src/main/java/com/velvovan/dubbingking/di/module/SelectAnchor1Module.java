/*
 * Fragment-scoped pairing of a HumanDubOrderView with the model typed as AnchorSelectModel; both
 * methods return the stored or passed reference as is.
 */
package com.velvovan.dubbingking.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.dubbingking.contract.AnchorSelectModel;
import com.velvovan.dubbingking.contract.HumanDubOrderView;
import com.velvovan.dubbingking.mvp.model.SelectAnchor1Model;

/**
 * Holds the HumanDubOrderView given at construction and exposes SelectAnchor1Model as AnchorSelectModel.
 */
public class SelectAnchor1Module {
    private HumanDubOrderView parentComponent;

    /**
     * Accepts any HumanDubOrderView, null included, and keeps the reference rather than a copy.
     */
    public SelectAnchor1Module(HumanDubOrderView parentComponent) {
        this.parentComponent = parentComponent;
    }

    @FragmentScope
    public AnchorSelectModel bindModel(SelectAnchor1Model model) {
        return model;
    }

    /**
     * Returns the same reference on every call.
     */
    @FragmentScope
    public HumanDubOrderView provideComponent() {
        return parentComponent;
    }
}
