/*
 * Holds shared Bluetooth constants: a disconnection action string, plus the UUIDs of a GATT
 * service, its write and notify characteristics, and a descriptor.
 */
package com.prirenia.basictools.example.urionservice;

public class BleUuids {

    public static final String disconnectedAction="com.example.urionapp.disconnected";

    public static String serviceUuid = "0000FFF0-0000-1000-8000-00805F9B34FB";
    public static String writeCharUuid = "0000FFF1-0000-1000-8000-00805F9B34FB";
    public static String notifyCharUuid = "0000FFF2-0000-1000-8000-00805F9B34FB";

    public static String descriptorUuid="00002902-0000-1000-8000-00805f9b34fb";

}
