package com.ralbedor.fuyou.activity.healthbook.pregnant;

/**
 * Read-only screen showing the doctor's 42-day postpartum check record. The report has the same
 * fields as the home-visit record, so this screen differs only in its title and its request; the
 * views are bound through the parent's binding.
 */
public class HealthBookDeliveryDocVisit42Activity extends HealthBookDeliveryDocVisitActivity {

    @Override
    protected String getReportTitle() {
        return "产后42天健康检查医生记录";
    }

    @Override
    protected void loadReport() {
        // The B report answers through the same showData and is read with the same keys as the
        // home-visit report.
        presenter.loadPregnantInfoB(this);
    }
}
