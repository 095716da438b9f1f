package com.prirenia.basictools.example.urionbean;

/**
 * A blood pressure meter frame after its head: each kind reads its own bytes in parse.
 */
public abstract class Frame {

    /**
     * Set separately through setHead; parse does not fill it.
     */
    protected Head head;

    /**
     * The frame's bytes as unsigned values, head included.
     */
    public abstract void parse(int[] data);

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }
}
