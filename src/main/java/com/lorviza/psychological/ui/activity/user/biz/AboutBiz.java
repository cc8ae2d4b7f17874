/*
 * Adds no members of its own to BaseBiz.
 */
package com.lorviza.psychological.ui.activity.user.biz;

import com.chen.mvvpmodule.base.BaseBiz;

public class AboutBiz extends BaseBiz {
}
