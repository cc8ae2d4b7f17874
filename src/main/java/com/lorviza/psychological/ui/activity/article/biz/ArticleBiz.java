/*
 * Empty business-layer type for the article list; it inherits all its behavior from BaseBiz.
 */
package com.lorviza.psychological.ui.activity.article.biz;

import com.chen.mvvpmodule.base.BaseBiz;

public class ArticleBiz extends BaseBiz {
}
