package com.prirenia.basictools.mvp.model.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper holding the bookable time slots of one schedule.
 */
public class AppointmentTimeModule extends BaseModule {
    /**
     * Has no initializer, so it is null whenever nothing fills it; check before iterating.
     */
    private List<AppointmentTimeData> list;

    public List<AppointmentTimeData> getList() {
        return list;
    }

    /**
     * One time slot; regflag "1" means the slot can still be booked.
     */
    public static class AppointmentTimeData implements Serializable {
        private String starttime;
        private String endtime;
        /**
         * A String, so test it with "1".equals(regflag), which also handles a null flag without
         * throwing.
         */
        private String regflag;
        private String SETime;
        private String parttimeid;

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getRegflag() {
            return regflag;
        }

        public String getSETime() {
            return SETime;
        }

        public String getParttimeid() {
            return parttimeid;
        }
    }
}
