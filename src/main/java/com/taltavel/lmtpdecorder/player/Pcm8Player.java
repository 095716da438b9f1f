/*
 * Streams 8-bit mono PCM bytes at 4000 Hz to an AudioTrack whose buffer is three times the
 * minimum. start must come before write; stop releases and nulls the track, so another start is
 * needed before writing.
 */
package com.taltavel.lmtpdecorder.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class Pcm8Player
{
	public AudioTrack track = null;

	public void start()
	{
		int bufferSize = 3*AudioTrack.getMinBufferSize(4000,AudioFormat.CHANNEL_OUT_MONO,AudioFormat.ENCODING_PCM_8BIT);
		track = new AudioTrack(AudioManager.STREAM_MUSIC,
							   4000,
							   AudioFormat.CHANNEL_OUT_MONO,
							   AudioFormat.ENCODING_PCM_8BIT,
							   bufferSize,
							   AudioTrack.MODE_STREAM);
		track.play();
	}

	public void write(byte[] buffer,int offset,int len)
	{
		track.write(buffer, offset, len);
	}

	public void stop()
	{
		track.release();
		track = null;
	}
}
