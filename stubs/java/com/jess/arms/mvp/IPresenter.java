// Stand-in for MVPArms (com.jess.arms): a view's presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
