/*
 * Static helpers for audio data: byte-order swaps for 16 and 32 bit values, packing 16 bit samples
 * into bytes low byte first, and creating or emptying the taltavel/data folder on external
 * storage.
 */
package com.taltavel.lmtpdecorder.help;

import android.os.Environment;

import java.io.File;

public class AudioUtils {
    /**
     * Swaps the two bytes, so 0x1234 becomes 0x3412; the masks keep the sign bits of negative
     * values out of the result.
     */
    public static short toLittleEndianShort(short value){
        int b1 = value & 0xff;
        int b2 = (value >> 8) & 0xff;
        return (short)(b1 << 8 | b2);
    }

    /**
     * Reverses all four bytes, so 0x11223344 becomes 0x44332211.
     */
    public static int toLittleEndianInt(int num){
        int a = (num & 0xff) << 24;
        int b = ((num >> 8) & 0xff) << 16;
        int c = ((num >> 16) & 0xff) << 8;
        int d = ((num >> 24) & 0xff);

        return a | b | c | d;
    }

    public static File getRecordDirectory() {
        File dataDir = new File(Environment.getExternalStorageDirectory() + "/taltavel/data");
        if(!dataDir.exists()) {
            dataDir.mkdirs();
        }
        return dataDir;
    }

    public static byte[] shortsToBytes(short[] dataBuf,int offset,int shortCount) {
        byte[] data = null;
        // Returns null when the range falls outside the array, including an offset equal to the
        // length even with a count of zero.
        if(offset < dataBuf.length && (offset + shortCount) <= dataBuf.length) {
            data = new byte[shortCount * 2];
            for (int i = 0; i < shortCount; i++) {
                // The low byte goes first, so the sample 0x1234 becomes the bytes 0x34 then 0x12.
                data[i * 2] = (byte)(dataBuf[offset + i] & 0xff);
                data[i * 2 + 1] = (byte)((dataBuf[offset + i] >> 8) & 0xff);
            }
        }

        return data;
    }

    public static void prepareRecordDirectory() {
        File path = getRecordDirectory();
        File[] files = path.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
    }
}
