/*
 * Model contract returning an Observable of HumanDubWorkBean for one user id, with no token
 * parameter.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.HumanDubWorkBean;

import io.reactivex.Observable;

public interface HumanDubOrderModel extends IModel {

    Observable<HumanDubWorkBean> getHumanDubOrderList(String userId);
}
