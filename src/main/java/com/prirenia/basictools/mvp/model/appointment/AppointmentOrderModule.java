package com.prirenia.basictools.mvp.model.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of an appointment order submission; the outcome is carried by status and message.
 */
public class AppointmentOrderModule extends BaseModule {

    /**
     * Has no setter or initializer, so it stays null unless the parsed response fills it.
     */
    private AppointmentOrderData data;

    public AppointmentOrderData getData() {
        return data;
    }

    /**
     * The booked order: its id (used to pay and to cancel) and its order number.
     */
    public static class AppointmentOrderData implements java.io.Serializable {
        /**
         * Text, not a number; nothing in this class assigns it.
         */
        private String id;
        private String orderNo;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
