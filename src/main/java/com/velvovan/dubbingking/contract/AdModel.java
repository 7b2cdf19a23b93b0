/*
 * Empty model contract; it adds nothing beyond the members inherited from IModel.
 */
package com.velvovan.dubbingking.contract;

import com.jess.arms.mvp.IModel;

public interface AdModel extends IModel {
}
