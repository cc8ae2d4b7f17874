/*
 * Mutable holder for a single count that is filled through the setter after construction and
 * starts at 0.
 */
package com.lorviza.psychological.event;

/**
 * 待评价数量事件
 */
public class EventToBeEvaluated {
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
