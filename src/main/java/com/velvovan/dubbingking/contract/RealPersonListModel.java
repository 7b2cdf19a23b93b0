/*
 * Model contract returning a paged RealPerson Observable, with the page index and size given as
 * Strings.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.RealPerson;

import io.reactivex.Observable;

public interface RealPersonListModel extends IModel {
    Observable<RealPerson> getRealPersonList(String pageIndex, String pageSize);
}
