/*
 * Holds one price entry as strings (id, price, cale, status, add time and remark) plus a selection
 * flag. The class is Serializable so the entry can be passed as a whole wherever Java
 * serialization is used.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.io.Serializable;

public class PriceBean implements Serializable {
    private String id, price, cale, status, addtime,remark;
    private boolean isBox; //是否选中

    public String getAddtime() {
        return addtime;
    }

    public String getCale() {
        return cale;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * isBox and setBox read and write the selection flag, which starts false on a new bean.
     */
    public boolean isBox() {
        return isBox;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public void setCale(String cale) {
        this.cale = cale;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
