/*
 * Drives the consult screen: it opens the search and article screens, fetches filter data for the
 * view, and pages through an expert list kept in memory. The view arrives through the injected
 * constructor, but setBiz must run before any fetch, because every request goes through biz.
 * getList keeps pageIndex and consultBeanList between calls, so a refresh resets paging and
 * replaces the list, while a load-more appends the next page.
 */
package com.lorviza.psychological.ui.fragment.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.ConsultTypeBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.ui.activity.article.ArticleAct;
import com.lorviza.psychological.ui.activity.search.SearchAct;
import com.lorviza.psychological.ui.fragment.biz.ConsultBiz;
import com.lorviza.psychological.ui.fragment.contract.ConsultContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConsultPresent implements ConsultContract.Presenter {

    ConsultContract.View view;
    ConsultBiz biz;

    @Inject
    public ConsultPresent(ConsultContract.View view) {
        this.view = view;
    }


    @Override
    public void setBiz(BaseBiz biz) {
        // The cast throws ClassCastException for any other BaseBiz subtype, and biz stays null
        // until this runs.
        this.biz = (ConsultBiz) biz;
    }


    @Override
    public void toSearch() {
        view.startAct(SearchAct.class, null);
    }


    /**
     * Experts gathered across all loaded pages; the same list object is handed to view.update on
     * every success.
     */
    List<ConsultBean> consultBeanList = new ArrayList<>();

    /**
     * Next page to request, starting at 1; it is advanced only after a successful response.
     */
    Integer pageIndex = 1;

    @Override
    public void getList(boolean isRefresh, String departmentsType, List<String> problem, String institutionIds, String collegeTypeId, String ageTypeId, Integer cateId, List<String> levels, List<Integer> advisoryIds, List<String> expertNames, List<Integer> expertIds) {
        // A refresh restarts at page 1, while a load-more keeps the page left by the last success,
        // so a failed load-more asks for the same page again.
        if (isRefresh)
            pageIndex = 1;
        view.loading(true);
        biz.getExpertShortListForApp(departmentsType, problem, institutionIds, collegeTypeId, ageTypeId, cateId, levels, advisoryIds, expertNames, expertIds, pageIndex, Constant.PAGESIZE, new BaseBiz.Callback<PageBean<ConsultBean>>() {
            @Override
            public void onSuccess(PageBean<ConsultBean> data) {
                // The list is cleared only once the response arrives, so the old entries stay on
                // screen while a refresh is in flight.
                if (isRefresh)
                    consultBeanList.clear();

                consultBeanList.addAll(data.getItems());
                view.update(consultBeanList);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();

                // A full page keeps load-more enabled: with a PAGESIZE of 10, 10 items return true
                // and 7 return false. A last page of exactly PAGESIZE items still enables loading
                // more.
                view.hasLoadMore(data.getItems().size() == Constant.PAGESIZE);
                // ++pageIndex increments the field and assigns that same value back, so the net
                // effect is one step, e.g. 2 becomes 3.
                pageIndex = ++pageIndex;
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                // isRefresh tells the view whether a refresh or a load-more ended; consultBeanList
                // and pageIndex are left unchanged.
                view.upDateError(isRefresh);
                view.loading(false);
            }
        });
    }

    @Override
    public void toArticle() {
        view.startAct(ArticleAct.class, null);
    }

    @Override
    public void getExpertCertAndConsultTypeList() {
        biz.getExpertCertAndConsultTypeList(new BaseBiz.Callback<ConsultTypeBean>() {
            @Override
            public void onSuccess(ConsultTypeBean data) {
                view.upExpertCertAndConsultTypeList(data);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {

            }
        });
    }

    @Override
    public void getExpertSelectList() {
        biz.getExpertSelectList(new BaseBiz.Callback<ExpertSelectListBean>() {
            @Override
            public void onSuccess(ExpertSelectListBean data) {
                view.upDateExpertSelectList(data);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {

            }
        });
    }

}
