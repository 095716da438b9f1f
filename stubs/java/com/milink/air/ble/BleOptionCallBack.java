/*
 * Parser calls one method per decoded frame, and onCrcError on a checksum mismatch.
 */
package com.milink.air.ble;

/**
 * Stand-in for the milink wristband SDK's BleOptionCallBack: what Parser decoded from the band.
 */
public interface BleOptionCallBack {

    void receiveCurSpDataCall(long step, long distanceSum, long calorieSum, long electricity);

    void receiveHisSpDataCall(String date, long step, long distanceSum, long calorieSum);

    void receiveDetailSpDataCall(DetailSpData[] detailSpDatas, int totalLength);

    void receiveSleepDataCall(SleepData sleepData);

    void receiveSpDataDoneCall();

    void receiveSetDeviceConfig(ConfigTag configTag);

    void receiveDeviceCtrl(ConfigTag configTag);

    void receiveDeviceConfigCall(ConfigInfo configInfo);

    void receiveTimeSyncCall();

    void onCrcError(byte command);
}
