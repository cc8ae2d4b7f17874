package com.chen.mvvpmodule.widget.sidebar.helper;

import com.chen.mvvpmodule.widget.sidebar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Every method returns the helper itself so calls can chain. Each takes the same source list, and
 * getSortedIndexDatas also takes the index list the user set.
 */
public interface IIndexBarDataHelper {
    /**
     * 转化数据
     *  @param sourceDatas
     * @return
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     *在数据中添加索引标签
     *
     * @param sourceDatas
     * @return
     */
    IIndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     * 排序原数据
     *
     * @param sourceDatas
     * @return
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     * 获取排序后的indexDatas
     *
     * @param sourceDatas
     * @param newIndexDatas 这里传给你用户设置的数据
     * @return
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> newIndexDatas);
}
