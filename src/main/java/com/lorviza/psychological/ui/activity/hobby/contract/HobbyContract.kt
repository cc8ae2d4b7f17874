/*
 * Declares the view and presenter interfaces for the hobby screens. The view adds nothing to
 * BaseView, because HobbyChildFragment receives list results as HobbyListSuccessEvent rather than
 * through view methods.
 */
package com.lorviza.psychological.ui.activity.hobby.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.ui.activity.hobby.model.HobbyGroupBean

interface HobbyContract {

    interface View : BaseView

    interface Presenter : BasePresenter {

        fun getCategoryList(type: String, isCreate: Boolean)
        /**
         * The index is returned in HobbyListSuccessEvent so each tab keeps only its own results;
         * HobbyChildFragment passes null for is_recommend and search.
         */
        fun getHobbyList(
            index: Int,
            type: String,
            page: Int,
            limit: Int,
            is_recommend: Int?,
            cate_id: Int?,
            search: String?
        )

        fun join(index: Int, itemType: Int, itemId: Int, groupId: String)
        fun quit(itemType: Int, itemId: Int)
        fun addHobbyGroup(bean: HobbyGroupBean)
        fun editHobbyGroup(bean: HobbyGroupBean)
        fun uploadFile(tag: String, fileType: Int, filePath: String)
    }
}
