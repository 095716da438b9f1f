/*
 * Declares four consultation callbacks, each taking a uuid String and returning nothing.
 */
package com.prirenia.basictools.mvp.view.consult;

public interface ConsultActionView {
    void onConsultStart(String uuid);

    void onConsultEnd(String uuid);

    void onConsultCancel(String uuid);

    void onConsultRate(String uuid);
}
