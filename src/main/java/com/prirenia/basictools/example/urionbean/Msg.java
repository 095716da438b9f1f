package com.prirenia.basictools.example.urionbean;

/**
 * The meter's acknowledge frame (FD FD 06 0D 0A): it answers a command and carries no value.
 */
public class Msg extends Frame {

    /**
     * Nothing follows the head, so there is nothing to read.
     */
    @Override
    public void parse(int[] data) {
    }

    @Override
    public String toString() {
        return "Msg{" + head + "}";
    }
}
