/*
 * Manages a classic Bluetooth RFCOMM link to one device and turns incoming packets into Handler
 * messages. Callers set the Handler and device and then call connect, which blocks until the
 * socket connects and then starts ReadThread. The ReadThread constructor fills the shared stream
 * fields, so write does nothing before that point. The read thread polls the input stream, decodes
 * each chunk with PacketDecoder and posts messages whose what code and Bundle values (state, high,
 * low, heart) depend on the received values; failures are posted as type 2.
 */
package com.prirenia.basictools.example.urionservice;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.prirenia.basictools.example.utils.PacketDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public class BluetoothConnection {
    private static final java.util.UUID sppUuid = java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static String serviceUuid = "0000FFF0-0000-1000-8000-00805F9B34FB";
    public static String writeCharUuid = "0000FFF1-0000-1000-8000-00805F9B34FB";
    public static String readCharUuid = "0000FFF2-0000-1000-8000-00805F9B34FB";

    private BluetoothDevice device;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private ReadThread readThread;
    private Handler handler;
    /**
     * Starts at 1; a successful connect sets 0 and then startReadThread sets 2, and disconnect
     * sets 1 again, but only when a socket exists.
     */
    private int state=1;


    public int getState(){
        return state;
    }

    public void setHandler(Handler handler){
        this.handler=handler;
    }

    public void setDevice(BluetoothDevice device){
        this.device=device;
    }

    /**
     * Posts a Message whose what is typeId and whose Bundle carries the four ints under the keys
     * state, high, low and heart; if no Handler has been set, the call is dropped silently.
     */
    public void sendMessage(int typeId,int state,int high,int low,int heart){
        if(handler!=null){
            System.out.println("发送消息到前台");
            Message msg=handler.obtainMessage(typeId);
            Bundle bundle=new Bundle();
            bundle.putInt("state",state);
            bundle.putInt("high",high);
            bundle.putInt("low",low);
            bundle.putInt("heart",heart);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * Runs on the caller's thread because socket.connect blocks; any exception, including a null
     * device socket, is turned into a type 2 message through notifyConnectFailed.
     */
    public void connect(){
        if(device!=null){
            try {
                socket=device.createRfcommSocketToServiceRecord(sppUuid);
                socket.connect();
                state=0;
                startReadThread();
            } catch (Exception e) {
                e.printStackTrace();
                notifyConnectFailed();
            }
        }
    }

    /**
     * outputStream is only assigned in the ReadThread constructor, so a write before a successful
     * connect is a silent no-op, and a write error is only printed.
     */
    public void write(byte[] buffer) {
        if (outputStream != null) {
            try {
                outputStream.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void startReadThread() {
        if (socket != null) {
            readThread = new ReadThread();
            readThread.start();
            // The type 5 message is sent right after the thread starts, so the Handler may see it
            // before the first packet arrives.
            state=2;
            sendMessage(5,0,0,0,0);
        }
    }

    /**
     * The socket is closed before the thread is interrupted; the state is reset only when a socket
     * was present.
     */
    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
                state=1;
            }
            if (readThread != null) {
                readThread.interrupt();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private class ReadThread extends Thread {
        public ReadThread() {
            try {
                // Both streams come from the socket that connect just opened, so this constructor
                // must run only after socket.connect has succeeded.
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // One 20-byte buffer is reused for every read. After a short read the unfilled tail
            // is cleared to zero.
            byte[] bytes = new byte[20];
            try {
                while (true) {
                    if (inputStream.available() > 0) {
                        int n = inputStream.read(bytes);
                        // read returns -1 at end of stream, so Math.max clamps it to 0 and the
                        // whole buffer is zeroed; for example, n = 7 clears bytes 7 through 19.
                        Arrays.fill(bytes, Math.max(n, 0), bytes.length, (byte) 0);
                        int[] devInfoI11=PacketDecoder.toIntArray(bytes, 20);
                        for (int i=0;i<devInfoI11.length;i++){
                            System.out.println(i+"f===="+devInfoI11[i]);
                        }
                        // The checks below are independent ifs, not an else chain, so one packet
                        // can post several messages; for example, element 2 equal to 252 and
                        // element 3 equal to 15 send two type 6 messages.
                        if (devInfoI11[0]==207) {
                            sendMessage(8, 0, devInfoI11[4], devInfoI11[5], 0);
                        }
                        System.out.println("测试数据");
                        // A packet whose elements 3, 4 and 5 are 3, 1 and 1 posts type 4; the same
                        // prefix ending in 7 instead posts type 2 further down.
                        if(devInfoI11[3]==3 && devInfoI11[4]==1 && devInfoI11[5]==1){
                          sendMessage(4, 1, 0, 0, 0);
                        }
                        //获取测量数据
                        if(devInfoI11[2]==252) {
                            System.out.println("高压==="+devInfoI11[3]);
                            System.out.println("低压==="+devInfoI11[4]);
                            System.out.println("心率==="+devInfoI11[5]);
                            sendMessage(6, 1, devInfoI11[3], devInfoI11[4], devInfoI11[5]);

                        }

                        // In this layout the readings sit at elements 14, 16 and 18 and are passed
                        // into the high, low and heart slots; these indexes require the decoded
                        // array to hold at least 19 entries.
                        if(devInfoI11[3]==15) {
                            System.out.println("高压==="+devInfoI11[14]);
                            System.out.println("低压==="+devInfoI11[16]);
                            System.out.println("心率==="+devInfoI11[18]);
                            sendMessage(6, 1, devInfoI11[14], devInfoI11[16], devInfoI11[18]);

                        }
                        if(devInfoI11[2]==253){
                            sendMessage(9, 1, 0, 0, 0);
                        }
                        //出错
                        if(devInfoI11[3]==3 && devInfoI11[4]==1 && devInfoI11[5]==7){
                            // Type 2 is also what notifyConnectFailed and notifyReadFailed send,
                            // so the Handler cannot tell a device-reported error from a link
                            // failure by its what code.
                            sendMessage(2, 1, 0, 0, 0);
                        }

                    }
                }
            } catch (IOException e) {
                // An IOException from available or read leaves the loop, reports type 2 and ends
                // the thread.
                e.printStackTrace();
                notifyReadFailed();
                this.interrupt();
            }
        }
    }

    private void notifyConnectFailed() {
        sendMessage(2,1,0,0,0);
    }

    private void notifyReadFailed() {
        sendMessage(2,1,0,0,0);
    }
}
