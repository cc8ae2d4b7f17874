// Stand-in for RongCloud IMLib (io.rong.imlib.model.HistoryMessageOption): which page of history to read.
package io.rong.imlib.model;

public class HistoryMessageOption {

    public enum PullOrder {
        /** Older than dataTime, newest first. */
        DESCEND,
        /** Newer than dataTime, oldest first. */
        ASCEND
    }

    private long dataTime;
    private int count = 10;
    private PullOrder order = PullOrder.DESCEND;

    public HistoryMessageOption() {
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PullOrder getOrder() {
        return order;
    }

    public void setOrder(PullOrder order) {
        this.order = order;
    }
}
