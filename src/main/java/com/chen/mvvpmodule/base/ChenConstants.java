/*
 * Shared static values: the activities that BaseFra.finishAllAct closes together, and default tag
 * texts.
 */
package com.chen.mvvpmodule.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ChenConstants {

    /**
     * 需要一起关闭的界面
     */
    public static List<Activity> activitys = new ArrayList<>();

    /**
     * 咨询师详情默认标签
     */
    public static final String[] CONSULT_DETAILS_TAG = {"专业认证", "实名认证", "隐私保护"};
}
