package com.prirenia.basictools.example.urionbean;

/**
 * The meter's error frame (FD FD FD code 0D 0A), sent when a measurement fails.
 */
public class Error extends Frame {

    private int code;

    @Override
    public void parse(int[] data) {
        // The byte right after the head. It is kept as a raw number.
        code = data[3];
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Error{" + head + " code=" + code + "}";
    }
}
