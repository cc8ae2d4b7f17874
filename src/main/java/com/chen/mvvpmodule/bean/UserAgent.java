/*
 * Holds one count, ConsultNum, as a boxed Float so it can be null.
 */
package com.chen.mvvpmodule.bean;

import java.io.Serializable;

/**
 * 用户待办数量
 */
public class UserAgent implements Serializable {

    private Float ConsultNum;

    public Float getConsultNum() {
        return ConsultNum;
    }

    public void setConsultNum(Float consultNum) {
        ConsultNum = consultNum;
    }
}
