/*
 * Streams 16-bit mono PCM at 4000 Hz to an AudioTrack. start creates and plays the track and must
 * come before write; stop releases the track and nulls it, so writing again needs another start.
 */
package com.taltavel.lmtpdecorder.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class Pcm16Player
{
	public AudioTrack track = null;

	public void start()
	{
		int bufferSize = 3*AudioTrack.getMinBufferSize(4000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
		track = new AudioTrack(AudioManager.STREAM_MUSIC,
							   4000,
							   AudioFormat.CHANNEL_OUT_MONO,
							   AudioFormat.ENCODING_PCM_16BIT,
							   bufferSize,
							   AudioTrack.MODE_STREAM);
		track.play();
	}

	public void write(short[] samples,int offset,int len)
	{
		track.write(samples,offset,len);
	}

	public void stop()
	{
		track.release();
		track = null;
	}
}
