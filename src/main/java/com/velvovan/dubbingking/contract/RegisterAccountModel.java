/*
 * Model contract that registers with phone, password, code and invite code, in that positional
 * order, and yields a Resp.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.dubbingking.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface RegisterAccountModel extends IModel {
    Observable<Resp> registerAccount(String phone, String password, String code, String inviteCode);
}
