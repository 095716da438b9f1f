package com.prirenia.basictools.mvp.model.appointment;

/**
 * One entry of the department list returned for a hospital; only the name is shown.
 */
public class AppointmentDeptList {
    private String deptName;

    public String getDeptName() {
        return deptName;
    }
}
