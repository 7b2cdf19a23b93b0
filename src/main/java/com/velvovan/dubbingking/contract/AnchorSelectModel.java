/*
 * Model contract returning an Observable of SelectAnchor, requested with a user id and token pair.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;

import io.reactivex.Observable;

public interface AnchorSelectModel extends IModel {

    Observable<SelectAnchor> getSelectAnchor(String userId, String token);
}
