/*
 * Gson-mapped product record. The SerializedName keys map JSON fields such as product_id and
 * product_name onto these fields. Only productId and day are exposed through getters.
 */
package com.velvovan.dubbingking.mvp.ui.google.model.bean;

import com.google.gson.annotations.SerializedName;

public class ProductInfo {
    @SerializedName("id")
    private int id;
    @SerializedName("appname")
    private String appName;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("price")
    private double price;
    @SerializedName("day")
    private int day;
    @SerializedName("product_name")
    private String productName;

    public int getDay() {
        return day;
    }

    public String getProductId() {
        return productId;
    }
}
