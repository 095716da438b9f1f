package com.prirenia.basictools.example.utils;

/**
 * 解析蓝牙设备发来的数据帧：把字节按无符号数转成 int 数组（0x00..0xFF -> 0..255）。
 */
public class PacketDecoder {

    /**
     * Converts the first length bytes of data to their unsigned values, e.g. (byte) 0xFC gives
     * 252.
     */
    public static int[] toIntArray(byte[] data, int length) {
        // length 0 gives an empty array; a negative length throws, as does one longer than data.
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = data[i] & 0xFF;
        }
        return values;
    }
}
