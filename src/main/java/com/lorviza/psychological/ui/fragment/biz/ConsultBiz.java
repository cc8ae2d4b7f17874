package com.lorviza.psychological.ui.fragment.biz;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultListBiz;

/**
 * 咨询列表的数据请求，与咨询师列表页共用
 */
public class ConsultBiz extends ConsultListBiz {
}
