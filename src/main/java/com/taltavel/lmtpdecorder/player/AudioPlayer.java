/*
 * Player whose start, write and stop methods all do nothing.
 */
package com.taltavel.lmtpdecorder.player;

public class AudioPlayer
{
	void start()
	{
	}

	void write(byte[] buffer, int offset, int len)
	{
	}

	void write(short[] samples,int offset,int len)
	{
	}

	void stop()
	{
	}
}
