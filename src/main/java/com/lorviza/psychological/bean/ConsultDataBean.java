/*
 * A serializable schedule for a counsellor: a list of days, each holding its own list of time
 * slots. Both levels carry an availability flag from the data and a separate selection flag that a
 * picking screen can set. Nothing here limits selection to one day or slot, or to available ones.
 */
package com.lorviza.psychological.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 咨询师可预约日期与时段
 */
public class ConsultDataBean implements Serializable {

    /**
     * The list is null when never set; there is no default empty list.
     */
    private List<DateListBean> ExpertDayConsultDateList;

    public List<DateListBean> getExpertDayConsultDateList() {
        return ExpertDayConsultDateList;
    }

    public void setExpertDayConsultDateList(List<DateListBean> expertDayConsultDateList) {
        this.ExpertDayConsultDateList = expertDayConsultDateList;
    }

    /**
     * One day: its date, a type name, a weekday name, the day's availability, a selection flag and
     * its time slots.
     */
    public static class DateListBean implements Serializable {

        /**
         * The date is kept as a string and is not parsed here.
         */
        private String ServiceDate;
        private String EnumExpertConsultDateTypeName;
        private String WeekDayName;
        /**
         * IsDayAvailable covers the whole day and is separate from each slot's IsAvailable;
         * nothing links the two.
         */
        private boolean IsDayAvailable;
        private boolean IsSelect;
        /**
         * The slots for this day; the list may be null.
         */
        private List<TimeListBean> ExpertDayConsultTimeList;

        public String getServiceDate() {
            return ServiceDate;
        }

        public void setServiceDate(String serviceDate) {
            this.ServiceDate = serviceDate;
        }

        public String getEnumExpertConsultDateTypeName() {
            return EnumExpertConsultDateTypeName;
        }

        public void setEnumExpertConsultDateTypeName(String enumExpertConsultDateTypeName) {
            this.EnumExpertConsultDateTypeName = enumExpertConsultDateTypeName;
        }

        public String getWeekDayName() {
            return WeekDayName;
        }

        public void setWeekDayName(String weekDayName) {
            this.WeekDayName = weekDayName;
        }

        public boolean isDayAvailable() {
            return IsDayAvailable;
        }

        public void setDayAvailable(boolean dayAvailable) {
            this.IsDayAvailable = dayAvailable;
        }

        public boolean isSelect() {
            return IsSelect;
        }

        public void setSelect(boolean select) {
            this.IsSelect = select;
        }

        public List<TimeListBean> getExpertDayConsultTimeList() {
            return ExpertDayConsultTimeList;
        }

        public void setExpertDayConsultTimeList(List<TimeListBean> expertDayConsultTimeList) {
            this.ExpertDayConsultTimeList = expertDayConsultTimeList;
        }

        /**
         * One time slot with start and end kept as strings; nothing checks that the end comes
         * after the start.
         */
        public static class TimeListBean implements Serializable {

            private String StartTime;
            private String EndTime;
            private boolean IsAvailable;
            /**
             * The per-slot selection flag is set by callers independently of IsAvailable.
             */
            private boolean IsSelect;

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                this.StartTime = startTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                this.EndTime = endTime;
            }

            public boolean isAvailable() {
                return IsAvailable;
            }

            public void setAvailable(boolean available) {
                this.IsAvailable = available;
            }

            public boolean isSelect() {
                return IsSelect;
            }

            public void setSelect(boolean select) {
                this.IsSelect = select;
            }
        }

    }

}
