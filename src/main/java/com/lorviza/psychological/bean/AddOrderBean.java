/*
 * A serializable holder for the result of placing an order: id, product name and type, target id,
 * amounts, module type and a fastjson JSONObject of extra parameters. Fields are capitalised, and
 * each has a plain getter and setter with no checks or derived values.
 */
package com.lorviza.psychological.bean;

import com.alibaba.fastjson.JSONObject;
import java.io.Serializable;

/**
 * 下单结果
 */
public class AddOrderBean implements Serializable {

    private String Id;
    private String ProductName;
    private String TotalAmount;
    /**
     * Both amounts are kept as strings as received; nothing here parses them or compares the paid
     * amount with the total.
     */
    private String RealPayAmount;
    /**
     * Extra parameters are kept as a fastjson JSONObject rather than a typed class, so its keys
     * are not fixed here.
     */
    private JSONObject PsychologicalParams;
    /**
     * This is a primitive int, so it reads 0 when never set.
     */
    private int OrderModuleType;
    private String ProductType;
    private String TargetId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        this.ProductName = productName;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.TotalAmount = totalAmount;
    }

    public String getRealPayAmount() {
        return RealPayAmount;
    }

    public void setRealPayAmount(String realPayAmount) {
        this.RealPayAmount = realPayAmount;
    }

    public JSONObject getPsychologicalParams() {
        return PsychologicalParams;
    }

    public void setPsychologicalParams(JSONObject psychologicalParams) {
        this.PsychologicalParams = psychologicalParams;
    }

    public int getOrderModuleType() {
        return OrderModuleType;
    }

    public void setOrderModuleType(int orderModuleType) {
        this.OrderModuleType = orderModuleType;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        this.ProductType = productType;
    }

    public String getTargetId() {
        return TargetId;
    }

    public void setTargetId(String targetId) {
        this.TargetId = targetId;
    }
}
