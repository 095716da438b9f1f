/*
 * Holds the two integers, number and cycle, that MenstruationDao writes to and reads from the
 * menstruation_cycle table.
 */
package com.ralbedor.fuyou.widget.calendar;

public class MenstruationCycle {

    private int number;
    private int cycle;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }
}
