/*
 * Carries one order: expert, user, product, appointment times, state, amounts, purchase count and
 * close reason, plus display texts, a module type and an OrderAction. Most String getters return
 * "" when StringUtils.isEmptyOrNull flags the field. TotalTime, BuyCountText, DurationText,
 * OrderModuleTypeName, AppointmentFullDate and actions are returned raw. Setters store their
 * argument unchanged, so the substitution happens only on read. toString reads the fields
 * directly, so it can show values that the getters replace.
 */
package com.lorviza.psychological.bean;

import com.chen.mvvpmodule.util.StringUtils;
import com.lorviza.psychological.ui.activity.order.model.OrderAction;

import java.io.Serializable;

/**
 * 订单Bean
 */
public class OrderBean implements Serializable {
    /**
     * Joins the main fields with newlines and leaves out AppointmentFullDate, TotalTime, the
     * display texts, the module type fields and actions. A null field prints as "null". For
     * example, an order with a null ExpertName shows "ExpertName:null" here, while getExpertName
     * returns "" if StringUtils.isEmptyOrNull flags it.
     */
    @Override
    public String toString() {
        return "ID:" + Id + "\n" +
                "ExpertId:" + ExpertId + "\n" +
                "ExpertName:" + ExpertName + "\n" +
                "ExpertHeadImageUrl:" + ExpertHeadImageUrl + "\n" +
                "UserId:" + UserId + "\n" +
                "ProductId:" + ProductId + "\n" +
                "ProductName:" + ProductName + "\n" +
                "AppointmentDate:" + AppointmentDate + "\n" +
                "FirstStartDate:" + FirstStartDate + "\n" +
                "FirstEndDate:" + FirstEndDate + "\n" +
                "OrderState:" + OrderState + "\n" +
                "OrderStateName:" + OrderStateName + "\n" +
                "TotalAmount:" + TotalAmount + "\n" +
                "RealPayAmount:" + RealPayAmount + "\n" +
                "IsMeal:" + IsMeal + "\n" +
                "BuyCount:" + BuyCount + "\n" +
                "CloseReason:" + CloseReason;
    }

    private String Id;//ID	String

    private String ExpertId;//专家id

    private String ExpertName;//专家姓名

    private String ExpertHeadImageUrl;//专家头像URL

    private String UserId;//UserId

    private String ProductId;//ProductId

    private String ProductName;//ProductName

    private String AppointmentDate;//预约日期

    /**
     * Set separately from AppointmentDate; nothing in this class derives one from the other.
     * getAppointmentFullDate returns the raw value.
     */
    private String AppointmentFullDate;//预约日期全称
    private String FirstStartDate;//首次预约开始时间

    private String FirstEndDate;//首次预约结束时间

    /**
     * The state code and its display name OrderStateName are independent fields; nothing here
     * keeps them consistent.
     */
    private String OrderState;//OrderState

    private String OrderStateName;//OrderStateName

    /**
     * Amounts are text, so arithmetic needs parsing by the caller, and that parsing must handle
     * the "" that the getters return for a flagged value.
     */
    private String TotalAmount;//总金额

    private String RealPayAmount;//实际支付金额

    /**
     * Defaults to false and is read and written through isMeal and setMeal.
     */
    private boolean IsMeal;//是否套餐

    private String BuyCount;//购买数量

    private String CloseReason;//关闭原因

    /**
     * TotalTime, BuyCountText and DurationText are plain holders whose getters return null until
     * set.
     */
    private String TotalTime;

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    private String BuyCountText;

    public void setBuyCountText(String buyCountText) {
        this.BuyCountText = buyCountText;
    }

    public String getBuyCountText() {
        return BuyCountText;
    }

    private String DurationText;

    public void setDurationText(String durationText) {
        this.DurationText = durationText;
    }

    public String getDurationText() {
        return DurationText;
    }

    private String OrderModuleTypeName;

    /**
     * An int, so it reads as 0 until setOrderModuleType is called. Its display name is stored
     * separately in OrderModuleTypeName.
     */
    private int OrderModuleType;

    public String getOrderModuleTypeName() {
        return OrderModuleTypeName;
    }

    public void setOrderModuleTypeName(String moduleTypeName) {
        OrderModuleTypeName = moduleTypeName;
    }

    public int getOrderModuleType() {
        return OrderModuleType;
    }

    public void setOrderModuleType(int moduleType) {
        OrderModuleType = moduleType;
    }
    /**
     * Null until setActions is called; getActions returns it as stored.
     */
    private OrderAction actions;

    public void setActions(OrderAction actions) {
        this.actions = actions;
    }

    public OrderAction getActions() {
        return actions;
    }

    public String getAppointmentFullDate() {
        return AppointmentFullDate;
    }

    public void setAppointmentFullDate(String appointmentFullDate) {
        AppointmentFullDate = appointmentFullDate;
    }

    /**
     * Like the guarded getters that follow, returns "" when StringUtils.isEmptyOrNull flags the
     * field and otherwise returns the stored value.
     */
    public String getId() {
        return StringUtils.isEmptyOrNull(Id) ? "" : Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getExpertId() {
        return StringUtils.isEmptyOrNull(ExpertId) ? "" : ExpertId;
    }

    public void setExpertId(String ExpertId) {
        this.ExpertId = ExpertId;
    }

    public String getExpertName() {
        return StringUtils.isEmptyOrNull(ExpertName) ? "" : ExpertName;
    }

    public void setExpertName(String ExpertName) {
        this.ExpertName = ExpertName;
    }

    public String getExpertHeadImageUrl() {
        return StringUtils.isEmptyOrNull(ExpertHeadImageUrl) ? "" : ExpertHeadImageUrl;
    }

    public void setExpertHeadImageUrl(String ExpertHeadImageUrl) {
        this.ExpertHeadImageUrl = ExpertHeadImageUrl;
    }

    public String getUserId() {
        return StringUtils.isEmptyOrNull(UserId) ? "" : UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getProductId() {
        return StringUtils.isEmptyOrNull(ProductId) ? "" : ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductName() {
        return StringUtils.isEmptyOrNull(ProductName) ? "" : ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getAppointmentDate() {
        return StringUtils.isEmptyOrNull(AppointmentDate) ? "" : AppointmentDate;
    }

    public void setAppointmentDate(String AppointmentDate) {
        this.AppointmentDate = AppointmentDate;
    }

    public String getFirstStartDate() {
        return StringUtils.isEmptyOrNull(FirstStartDate) ? "" : FirstStartDate;
    }

    public void setFirstStartDate(String FirstStartDate) {
        this.FirstStartDate = FirstStartDate;
    }

    public String getFirstEndDate() {
        return StringUtils.isEmptyOrNull(FirstEndDate) ? "" : FirstEndDate;
    }

    public void setFirstEndDate(String FirstEndDate) {
        this.FirstEndDate = FirstEndDate;
    }

    public String getOrderState() {
        return StringUtils.isEmptyOrNull(OrderState) ? "" : OrderState;
    }

    public void setOrderState(String OrderState) {
        this.OrderState = OrderState;
    }

    public String getOrderStateName() {
        return StringUtils.isEmptyOrNull(OrderStateName) ? "" : OrderStateName;
    }

    public void setOrderStateName(String OrderStateName) {
        this.OrderStateName = OrderStateName;
    }

    public String getTotalAmount() {
        return StringUtils.isEmptyOrNull(TotalAmount) ? "" : TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getRealPayAmount() {
        return StringUtils.isEmptyOrNull(RealPayAmount) ? "" : RealPayAmount;
    }

    public void setRealPayAmount(String RealPayAmount) {
        this.RealPayAmount = RealPayAmount;
    }

    public boolean isMeal() {
        return IsMeal;
    }

    public void setMeal(boolean Meal) {
        IsMeal = Meal;
    }

    public String getBuyCount() {
        return StringUtils.isEmptyOrNull(BuyCount) ? "" : BuyCount;
    }

    public void setBuyCount(String BuyCount) {
        this.BuyCount = BuyCount;
    }

    public String getCloseReason() {
        return StringUtils.isEmptyOrNull(CloseReason) ? "" : CloseReason;
    }

    public void setCloseReason(String CloseReason) {
        this.CloseReason = CloseReason;
    }
}
