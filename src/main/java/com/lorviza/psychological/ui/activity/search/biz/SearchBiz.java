/*
 * SearchBiz adds nothing to BaseBiz; all of its behaviour is inherited.
 */
package com.lorviza.psychological.ui.activity.search.biz;

import com.chen.mvvpmodule.base.BaseBiz;

public class SearchBiz extends BaseBiz {
}
