/*
 * Wraps one page of results of element type T, with the page count, total item count, page number
 * and page size all kept as Strings. The count getters return "" for flagged values, so callers
 * must handle "" before parsing them as numbers.
 */
package com.lorviza.psychological.bean;

import com.chen.mvvpmodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PageBean<T>{


    private String PageCount;
    private String TotalItemCount;
    private String PageNumber;
    private String PageSize;

    private List<T> Items;

    public String getPageCount() {
        return StringUtils.isEmptyOrNull(PageCount) ? "" : PageCount;
    }

    public void setPageCount(String pageCount) {
        this.PageCount = pageCount;
    }

    public String getTotalItemCount() {
        return StringUtils.isEmptyOrNull(TotalItemCount) ? "" : TotalItemCount;
    }

    public void setTotalItemCount(String totalItemCount) {
        this.TotalItemCount = totalItemCount;
    }

    public String getPageNumber() {
        return StringUtils.isEmptyOrNull(PageNumber) ? "" : PageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.PageNumber = pageNumber;
    }

    public String getPageSize() {
        return StringUtils.isEmptyOrNull(PageSize) ?"":PageSize;
    }

    public void setPageSize(String pageSize) {
        this.PageSize = pageSize;
    }

    /**
     * When Items is null, each call builds a new empty list that is not kept, so adding to it does
     * not change the page; use setItems instead.
     */
    public List<T> getItems() {
        return Items==null?new ArrayList<>():Items;
    }

    public void setItems(List<T> items) {
        this.Items = items;
    }
}
