/*
 * Records 8-bit PCM bytes to a WAV file, either in the record directory or at a given place. A
 * start method opens the file for appending and writes a zero-size header. writeBytes appends
 * bytes and counts them, and stop closes the stream and rewrites the header with the counted size.
 */
package com.taltavel.lmtpdecorder.recorder;

import com.taltavel.lmtpdecorder.help.AudioUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WavRecorder
{
	public static final String WAV_EXTENSION = ".wav";
	private WavHeader8         header        = null;
	private File               directory     = null;
	private String             fileName      = null;
	File                       file          = null;
	private FileOutputStream   output        = null;
	private int                dataLength    = 0;
	
	public WavRecorder()
	{
		directory = AudioUtils.getRecordDirectory();
		// The name is fixed at construction, so repeated start calls on one instance name the same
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
			output = new FileOutputStream(file,true);
			header = new WavHeader8();
			header.writeHeader(file);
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
			header = new WavHeader8();
			header.writeHeader(file);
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
			// The extension is appended to the whole path text, so a path ending in rec becomes
			// rec.wav.
			file = new File(path+WAV_EXTENSION);
			output = new FileOutputStream(file,true);
			header = new WavHeader8();
			header.writeHeader(file);
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}
	
	public void writeBytes(byte[] bs)
	{
		if(null != output)
		{
			try
			{
				output.write(bs);
				output.flush();
				// There is one byte per sample, so the data size equals the number of bytes
				// written.
				dataLength += bs.length;
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}	
		}
	}
	
	public void stop()
	{
		// Nothing to finish if no start succeeded or if stop has already run.
		if(null == output || null == header)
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
		header.setDataSize(dataLength);
		header.writeHeader(file);
		header = null;
	}
}
