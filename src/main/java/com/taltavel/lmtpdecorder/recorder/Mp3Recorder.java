/*
 * Records 16-bit PCM to a WAV file and can also feed samples to a native MP3 encoder that writes a
 * matching .mp3 file. A start method opens the file for appending and writes a header with zero
 * sizes. writePcm appends sample bytes and counts them, and stop closes the stream and rewrites
 * the header with the real size. startEncoder reads the file chosen by a start method, so one of
 * those must run first.
 */
package com.taltavel.lmtpdecorder.recorder;

import com.example.lame.lame.JNIMp3eNCODE;
import com.taltavel.lmtpdecorder.help.AudioUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3Recorder
{
	public static final String WAV_EXTENSION = ".wav";

	private WavHeader16        wavWriter     = null;
	private File               directory     = null;
	private String             fileName      = null;
	File                       file          = null;
	private FileOutputStream   output        = null;
	private int                dataLength    = 0;
	public  JNIMp3eNCODE       encoder       = null;
	public static String       LAME_LIBRARY  = "LAME_MAIN";
	
	public Mp3Recorder()
	{
		directory = AudioUtils.getRecordDirectory();
		// The name is fixed at construction, so every start call on one instance targets the same
		// file.
		fileName  = "" + System.currentTimeMillis();
	}
	
	public void start()
	{
		dataLength = 0;
		AudioUtils.prepareRecordDirectory();
		
		try
		{
			file = new File(directory,fileName+WAV_EXTENSION);
			// The stream appends, while the header goes through a separate RandomAccessFile at
			// offset 0, so samples land after the 44 header bytes.
			output = new FileOutputStream(file,true);
			wavWriter = new WavHeader16();
			wavWriter.writeHeader(file);
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}
	
	public void startInDirectory(File directory,String fileName)
	{
		dataLength = 0;
		try
		{
			file = new File(directory,fileName+WAV_EXTENSION);
			output = new FileOutputStream(file,true);
			wavWriter = new WavHeader16();
			wavWriter.writeHeader(file);
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}
	
	public void startAtPath(File path)
	{
		dataLength = 0;
		try
		{
			file = new File(path+WAV_EXTENSION);
			output = new FileOutputStream(file,true);
			wavWriter = new WavHeader16();
			wavWriter.writeHeader(file);
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}
	
	public void writePcm(short[] pcm)
	{
		if(null != output)
		{
			try
			{
				output.write(AudioUtils.shortsToBytes(pcm,0,pcm.length));
				output.flush();
				// At 16 bits each sample is two bytes in the file.
				dataLength += pcm.length*2;
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}	
		}
	}
	
	public void stop()
	{
		// Returns early when no start succeeded or when stop has already run.
		if(null == output || null == wavWriter)
			return;
		try
		{
			output.close();
			output = null;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		wavWriter.setDataSize(dataLength);
		wavWriter.writeHeader(file);
		wavWriter = null;
	}
	
	public void startEncoder()
	{
		encoder = JNIMp3eNCODE.getInstance();
		encoder.getVersion();
		String mp3Path = file.toString();
		// Replaces the text after the last dot, so rec.wav becomes rec.mp3.
		mp3Path = mp3Path.substring(0,mp3Path.lastIndexOf("."))+".mp3";
		encoder.open(mp3Path);
	}

	public void stopEncoder()
	{
		if(null != encoder)
			encoder.close();
		else
			encoder = null;
	}

	public void encode(short[] ss, int off, int len)
	{
		encoder.encode(ss,len);
	}
}
