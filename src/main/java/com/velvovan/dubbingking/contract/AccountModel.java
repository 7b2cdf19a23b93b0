/*
 * Model contract whose one method returns an Observable of Resp for a registration request built
 * from four Strings.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface AccountModel extends IModel {
    Observable<Resp> registerAccount(String phone, String bindCode, String code, String pwd);
}
