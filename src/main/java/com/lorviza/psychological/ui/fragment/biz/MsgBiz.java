package com.lorviza.psychological.ui.fragment.biz;

import com.chen.mvvpmodule.base.BaseBiz;

/**
 * 消息页的数据请求
 */
public class MsgBiz extends BaseBiz {
}
