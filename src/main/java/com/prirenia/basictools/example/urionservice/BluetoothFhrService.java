package com.prirenia.basictools.example.urionservice;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Binder;
import android.os.IBinder;

import com.taltavel.lmtpdecorder.help.AudioUtils;
import com.taltavel.lmtpdecorder.help.LoopThread;
import com.taltavel.lmtpdecorder.player.Pcm8Player;
import com.taltavel.lmtpdecorder.protocol.CommandFactory;
import com.taltavel.lmtpdecorder.protocol.Frame;
import com.taltavel.lmtpdecorder.protocol.FrameBuffer;
import com.taltavel.lmtpdecorder.protocol.Packet;
import com.taltavel.lmtpdecorder.protocol.PacketQueue;
import com.taltavel.lmtpdecorder.recorder.Mp3Recorder;
import com.taltavel.lmtpdecorder.recorder.WavRecorder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Bound service that talks to the fetal heart doppler over a Bluetooth serial (RFCOMM) link.
 * The doppler's bytes go into a FrameBuffer, each cut-out frame is decoded with Packet.decode and
 * queued in a PacketQueue; a third thread takes the packets off the queue, plays and records
 * their heart sound and hands them to the DataCallback (from that thread, so callers post to
 * their own Handler).
 */
public class BluetoothFhrService extends Service {

    /**
     * Serial Port Profile: the service record that the doppler offers.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * onStatus receives exactly one of these three strings, so callers tell the outcomes apart by
     * comparing with these constants.
     */
    public static final String STATUS_CONNECTED = "连接成功";
    public static final String STATUS_CONNECT_FAILED = "连接失败";
    public static final String STATUS_READ_FAILED = "读取数据异常，蓝牙断开";

    /**
     * What the service reports: a status text (one of the STATUS_ constants), the heart rate as
     * text, and every decoded packet.
     */
    public interface DataCallback {
        /**
         * Receives the packet's fhr1 as decimal text, once per packet, on the dispatch thread.
         */
        void onInfo(String infor);

        void onStatus(String status);

        void onPacket(Packet packet);
    }

    public class FhrBinder extends Binder {
        public BluetoothFhrService getService() {
            return BluetoothFhrService.this;
        }
    }

    private final IBinder binder = new FhrBinder();
    private BluetoothDevice device;
    private DataCallback callback;

    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Read by ReadThread without a lock, hence volatile.
     */
    private volatile boolean connected = false;
    /**
     * Non-null only while an attempt runs; clearing it makes that attempt drop its result.
     */
    private Thread connectThread;

    private final FrameBuffer frameBuffer = new FrameBuffer();
    private final PacketQueue packetQueue = new PacketQueue();
    private ReadThread readThread;
    private DecodeThread decodeThread;
    private DispatchThread dispatchThread;

    private final Pcm8Player player = new Pcm8Player();
    private WavRecorder recorder;
    private Mp3Recorder mp3Recorder;
    private volatile boolean recording = false;
    private ToneGenerator toneGenerator;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The link ends with the last client.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        disconnect();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setCallback(DataCallback callback) {
        this.callback = callback;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Connects on a thread of its own (a socket connect blocks); the outcome arrives as
     * STATUS_CONNECTED or STATUS_CONNECT_FAILED.
     */
    public void connect() {
        synchronized (this) {
            // Only one attempt at a time: a call without a device, while connected or while an
            // attempt runs, is ignored.
            if (device == null || connected || connectThread != null) {
                return;
            }
            connectThread = new Thread() {
                @Override
                public void run() {
                    BluetoothSocket newSocket = null;
                    InputStream input;
                    OutputStream output;
                    try {
                        newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                        newSocket.connect();
                        input = newSocket.getInputStream();
                        output = newSocket.getOutputStream();
                    } catch (IOException e) {
                        e.printStackTrace();
                        closeQuietly(newSocket);
                        synchronized (BluetoothFhrService.this) {
                            // disconnect() or a newer connect() cleared or replaced connectThread
                            // during the attempt, so this failure is not reported.
                            if (connectThread != this) {
                                return;
                            }
                            connectThread = null;
                        }
                        notifyStatus(STATUS_CONNECT_FAILED);
                        return;
                    }
                    // The socket is published and the threads started under the lock, so
                    // disconnect() sees either no link at all or the whole link.
                    synchronized (BluetoothFhrService.this) {
                        if (connectThread != this) {
                            closeQuietly(newSocket);
                            return;
                        }
                        connectThread = null;
                        socket = newSocket;
                        inputStream = input;
                        outputStream = output;
                        connected = true;
                        startThreads();
                    }
                    // Sent outside the lock and from the connect thread, not the main thread.
                    notifyStatus(STATUS_CONNECTED);
                }
            };
            connectThread.start();
        }
    }

    private static void closeQuietly(BluetoothSocket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops reading, playing and recording and closes the link; no status is sent.
     */
    public void disconnect() {
        synchronized (this) {
            // A pending attempt then closes its fresh socket instead of publishing it.
            connectThread = null;
            connected = false;
        }
        // connected is already false, so the read error caused by closing the socket ends
        // ReadThread without a second disconnect or a STATUS_READ_FAILED.
        stopThreads();
        closeSocket();
        if (recording) {
            stopRecord();
        }
    }

    /**
     * Sends the doppler's mode command (0..3).
     */
    public void sendCommand(int mode) {
        // Dropped without notice when there is no link; write errors are only logged.
        write(CommandFactory.buildModePacket(mode));
    }

    /**
     * A short beep on the phone's speaker.
     */
    public void beep() {
        if (toneGenerator == null) {
            // Created once on first use and kept until onDestroy releases it.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        // 200 ms.
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
    }

    /**
     * Records the heart sound in AudioUtils.getRecordDirectory() (emptied first): as it comes to a
     * WAV file (8-bit), and as 16-bit samples to "<time>-16.wav" and its MP3 "<time>-16.mp3".
     */
    public void startRecord() {
        recorder = new WavRecorder();
        recorder.start();
        mp3Recorder = new Mp3Recorder();
        mp3Recorder.startInDirectory(AudioUtils.getRecordDirectory(), System.currentTimeMillis() + "-16");
        mp3Recorder.startEncoder();
        // Set last, after both recorders have started, so the dispatch thread only writes to
        // started recorders.
        recording = true;
    }

    public void stopRecord() {
        // Cleared first so the dispatch thread stops writing; it works on its own copies, so
        // nulling the fields below cannot break a write in progress.
        recording = false;
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
        if (mp3Recorder != null) {
            mp3Recorder.stopEncoder();
            mp3Recorder.stop();
            mp3Recorder = null;
        }
    }

    private void write(byte[] bytes) {
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void startThreads() {
        // Bytes and packets left from an earlier link would otherwise be decoded and played on
        // this one.
        frameBuffer.clear();
        packetQueue.clear();
        readThread = new ReadThread();
        decodeThread = new DecodeThread();
        dispatchThread = new DispatchThread();
        readThread.start();
        decodeThread.start();
        dispatchThread.start();
    }

    private void stopThreads() {
        if (readThread != null) {
            readThread.stopLoop();
            readThread = null;
        }
        if (decodeThread != null) {
            decodeThread.stopLoop();
            decodeThread = null;
        }
        if (dispatchThread != null) {
            dispatchThread.stopLoop();
            dispatchThread = null;
        }
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
        inputStream = null;
        outputStream = null;
    }

    private void notifyStatus(String status) {
        if (callback != null) {
            callback.onStatus(status);
        }
    }

    /**
     * Bytes from the doppler into the frame buffer. A read error ends the link with
     * STATUS_READ_FAILED.
     */
    private class ReadThread extends LoopThread {
        /**
         * Reused for every read; only the first length bytes of a read are valid.
         */
        private final byte[] bytes = new byte[1024];

        @Override
        public void doWork() {
            // Local copy, because closeSocket() can null the field between the check and the read.
            InputStream input = inputStream;
            int length;
            try {
                // No stream and a read error both count as end of stream.
                length = input == null ? -1 : input.read(bytes);
            } catch (IOException e) {
                length = -1;
            }
            if (length < 0) {
                // Only a failure while connected is reported; disconnect() here also stops this
                // loop.
                if (connected) {
                    disconnect();
                    notifyStatus(STATUS_READ_FAILED);
                }
                stopLoop();
                return;
            }
            frameBuffer.appendBytes(bytes, 0, length);
        }
    }

    /**
     * Frames out of the buffer, decoded into packets on the queue; damaged frames decode to null
     * and are dropped.
     */
    private class DecodeThread extends LoopThread {
        @Override
        public void doWork() {
            if (!frameBuffer.hasFrame()) {
                // Waits 10 ms instead of spinning while no frame is ready.
                pause();
                return;
            }
            Frame frame = frameBuffer.nextFrame();
            Packet packet = Packet.decode(frame);
            if (packet != null) {
                packetQueue.enqueue(packet);
            }
        }
    }

    /**
     * Packets off the queue: the heart sound is played (and recorded), the packet and its heart
     * rate go to the callback.
     */
    private class DispatchThread extends LoopThread {
        @Override
        public void prepare() {
            // The player lives on the dispatch thread: started before its first packet, stopped in
            // finish().
            player.start();
        }

        @Override
        public void doWork() {
            if (packetQueue.isEmpty()) {
                pause();
                return;
            }
            Packet packet = packetQueue.dequeue();
            // A packet without audio is still passed to the callback.
            if (packet.audio != null) {
                player.write(packet.audio, 0, packet.audio.length);
                // Local copies, since stopRecord() can null the fields from another thread.
                WavRecorder wavRecorder = recorder;
                if (recording && wavRecorder != null) {
                    wavRecorder.writeBytes(packet.audio);
                }
                Mp3Recorder encoder = mp3Recorder;
                if (recording && encoder != null) {
                    // E.g. 0x80 gives 0, 0xFF gives 127 << 8 = 32512, 0x00 gives -128 << 8 =
                    // -32768.
                    short[] pcm = new short[packet.audio.length];
                    for (int i = 0; i < pcm.length; i++) {
                        // unsigned 8-bit around 128 to signed 16-bit around 0
                        pcm[i] = (short) (((packet.audio[i] & 0xFF) - 128) << 8);
                    }
                    // The same 16-bit samples go to the 16-bit WAV and to the MP3 encoder.
                    encoder.writePcm(pcm);
                    encoder.encode(pcm, 0, pcm.length);
                }
            }
            if (callback != null) {
                callback.onPacket(packet);
                callback.onInfo(String.valueOf(packet.fhr1));
            }
        }

        @Override
        public void finish() {
            player.stop();
        }
    }

    private static void pause() {
        try {
            // The interrupt flag is restored rather than swallowed.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
