package com.prirenia.basictools.example.urionbean;

/**
 * The first three bytes of a blood pressure meter frame: the two 0xFD sync bytes and the type
 * byte (0x06 acknowledge, 0xFB cuff pressure, 0xFC result, 0xFD error).
 */
public class Head {

    private int header1;
    private int header2;
    private int type;

    /**
     * Reads the head from the frame's bytes as unsigned values (PacketDecoder.toIntArray).
     */
    public void parse(int[] data) {
        // The sync bytes are stored but not checked against 0xFD here.
        header1 = data[0];
        header2 = data[1];
        type = data[2];
    }

    /**
     * Selects which Frame kind reads the rest of the frame.
     */
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Head{" + Integer.toHexString(header1) + " " + Integer.toHexString(header2)
                + " type=" + Integer.toHexString(type) + "}";
    }
}
