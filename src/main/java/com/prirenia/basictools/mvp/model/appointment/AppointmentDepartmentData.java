package com.prirenia.basictools.mvp.model.appointment;

import java.io.Serializable;

/**
 * One department of a hospital for appointment booking; passed between screens as the
 * "appointment_department" extra, so it is Serializable.
 */
public class AppointmentDepartmentData implements Serializable {
    /**
     * No setters: both fields are only read after the object is built.
     */
    private String deptName;
    private String deptCode;

    public String getDeptName() {
        return deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }
}
