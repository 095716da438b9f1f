package com.prirenia.basictools.example.urionbean;

/**
 * The measured result (FD FD FC systolic diastolic pulse 0D 0A): pressures in mmHg, pulse in
 * beats per minute.
 */
public class Data extends Frame {

    private int systolic;
    private int diastolic;
    private int pulse;

    @Override
    public void parse(int[] data) {
        // Bytes after the three-byte head, one byte each, so each value is 0–255.
        systolic = data[3];
        diastolic = data[4];
        pulse = data[5];
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getPulse() {
        return pulse;
    }

    @Override
    public String toString() {
        return "Data{" + head + " systolic=" + systolic + " diastolic=" + diastolic + " pulse=" + pulse + "}";
    }
}
