/*
 * Holds a set of yes/no flags that say which actions are allowed on an order. Each flag is read
 * through an isAllow getter and written through a matching setter. The flags do not depend on one
 * another, so each must be set on its own. Being Serializable, an instance can be carried whole
 * through Java serialization.
 */
package com.lorviza.psychological.ui.activity.order.model;

import java.io.Serializable;

public class OrderAction implements Serializable {

    /**
     * All eight flags start as false, so a new instance allows no action until a setter turns one
     * on.
     */
    private boolean allowBuyAgain, allowCancel, allowDelete, allowFinish, allowPay, allowReview, allowPhoneCall, allowResetConsultDate;

    public void setAllowBuyAgain(boolean allowBuyAgain) {
        this.allowBuyAgain = allowBuyAgain;
    }

    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public void setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    public void setAllowFinish(boolean allowFinish) {
        this.allowFinish = allowFinish;
    }

    public void setAllowPay(boolean allowPay) {
        this.allowPay = allowPay;
    }

    public void setAllowReview(boolean allowReview) {
        this.allowReview = allowReview;
    }

    public boolean isAllowPay() {
        return allowPay;
    }

    public boolean isAllowReview() {
        return allowReview;
    }

    public boolean isAllowBuyAgain() {
        return allowBuyAgain;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public boolean isAllowDelete() {
        return allowDelete;
    }

    public boolean isAllowFinish() {
        return allowFinish;
    }

    public boolean isAllowPhoneCall() {
        return allowPhoneCall;
    }

    public void setAllowPhoneCall(boolean allowPhoneCall) {
        this.allowPhoneCall = allowPhoneCall;
    }

    public boolean isAllowResetConsultDate() {
        return allowResetConsultDate;
    }

    public void setAllowResetConsultDate(boolean allowResetConsultDate) {
        this.allowResetConsultDate = allowResetConsultDate;
    }
}
