/*
 * Receives change, confirm and cancel events, each with canceled and dangerous flags.
 */
package com.ralbedor.fuyou.period;

public interface PeriodChangeListener {
    void onChanged(boolean canceled, boolean dangerous);

    void onConfirmed(boolean canceled, boolean dangerous);

    void onCanceled(boolean canceled, boolean dangerous);
}
