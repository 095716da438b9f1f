/*
 * Writes the 44-byte PCM WAV header for 8-bit mono 4000 Hz audio over the first bytes of a file
 * without truncating it. A placeholder header can later be replaced by one holding the true sizes.
 */
package com.taltavel.lmtpdecorder.recorder;

import com.taltavel.lmtpdecorder.help.AudioUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavHeader8
{
	public static final int   FMT_CHUNK_SIZE   = 16;
	public static final short AUDIO_FORMAT     = 1;
	public static final short CHANNEL_COUNT    = 1;
	public static final int   SAMPLE_RATE      = 4000;
	public static final short BITS_PER_SAMPLE  = 8;
	/**
	 * With one byte per sample, BYTE_RATE is 4000 and BLOCK_ALIGN is 1.
	 */
	public static final int   BYTE_RATE        = SAMPLE_RATE*CHANNEL_COUNT*BITS_PER_SAMPLE/8;
	public static final short BLOCK_ALIGN      = CHANNEL_COUNT*BITS_PER_SAMPLE/8;
	
	public static final byte RIFF_TAG[] = new byte[]{'R','I','F','F'};
	public static final byte WAVE_TAG[] = new byte[]{'W','A','V','E'};
	public static final byte FMT_TAG[]  = new byte[]{'f','m','t',' '};
	public static final byte DATA_TAG[] = new byte[]{'d','a','t','a'};
	
	public int riffSize;
	public int dataSize;
	
	public void writeHeader(File file)
	{
		try
		{
			RandomAccessFile output = new RandomAccessFile(file,"rw");
			output.seek(0);
			output.write(RIFF_TAG);
			// writeInt and writeShort emit big-endian bytes, but WAV expects little-endian, so
			// every numeric field passes through AudioUtils before writing.
			output.writeInt(AudioUtils.toLittleEndianInt(riffSize));
			output.write(WAVE_TAG);
			output.write(FMT_TAG);
			output.writeInt(AudioUtils.toLittleEndianInt(FMT_CHUNK_SIZE));
			output.writeShort(AudioUtils.toLittleEndianShort(AUDIO_FORMAT));
			output.writeShort(AudioUtils.toLittleEndianShort(CHANNEL_COUNT));
			output.writeInt(AudioUtils.toLittleEndianInt(SAMPLE_RATE));
			output.writeInt(AudioUtils.toLittleEndianInt(BYTE_RATE));
			output.writeShort(AudioUtils.toLittleEndianShort(BLOCK_ALIGN));
			output.writeShort(AudioUtils.toLittleEndianShort(BITS_PER_SAMPLE));
			output.write(DATA_TAG);
			output.writeInt(AudioUtils.toLittleEndianInt(dataSize));
			output.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} 
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void setDataSize(int dataLength)
	{
		// The RIFF size adds the 36 header bytes that follow its own field, so 4000 data bytes
		// give 4036.
		riffSize = dataLength + 36;
		dataSize = dataLength;
	}
}
