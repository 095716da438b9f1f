package com.prirenia.basictools.example.urionbean;

/**
 * The cuff pressure sent while measuring (FD FD FB high low 0D 0A), in mmHg.
 */
public class Pressure extends Frame {

    private int pressure;

    @Override
    public void parse(int[] data) {
        // Big-endian, high byte first: 0x01 and 0x2C give 256 + 44 = 300 mmHg.
        pressure = data[3] * 256 + data[4];
    }

    public int getPressure() {
        return pressure;
    }

    @Override
    public String toString() {
        return "Pressure{" + head + " pressure=" + pressure + "}";
    }
}
