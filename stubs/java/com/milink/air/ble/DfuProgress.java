package com.milink.air.ble;

/**
 * Stand-in for the milink wristband SDK's DfuProgress: progress and errors of a firmware upgrade.
 */
public interface DfuProgress {

    void onGetMessage(int errCode, String errDesc, int percent);
}
