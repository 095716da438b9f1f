/*
 * Thread that calls prepare once, then calls doWork over and over while running is set, then calls
 * finish; stopLoop ends the loop.
 */
package com.taltavel.lmtpdecorder.help;

public class LoopThread extends Thread {
    private volatile boolean running = false;
    public void prepare(){}

    public void doWork() { }

    public void finish(){}
    public final void run() {
        prepare();
        while(running) {
            try {
                doWork();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    public synchronized void start() {
        // The flag is set before the thread starts, so the loop does not read false and exit at
        // once.
        running = true;
        super.start();
    }

    public void stopLoop() {
        if(running == true) {
            running = false;
            // The interrupt wakes a doWork blocked in sleep or wait. The exception is printed,
            // then the loop reads false and runs finish.
            interrupt();
        }
    }
}
