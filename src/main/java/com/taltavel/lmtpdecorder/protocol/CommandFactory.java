/*
 * Builds 9-byte command packets. Each has header bytes 85, -86 and 10, then five setting slots at
 * indices 3 to 7, and a checksum at index 8. Each builder fills its own slot and puts mostly -1
 * elsewhere. Out-of-range arguments are sent as 0.
 */
package com.taltavel.lmtpdecorder.protocol;

public class CommandFactory
{
	public static byte[] buildModePacket(int mode)
	{
		byte buffer[] = new byte[9];
		
		byte ad = 0;
		// Modes 0 to 3 pass through unchanged, while anything else, such as 5 or -1, is sent as 0.
		if(mode > 3 || mode < 0)
		{
			ad = 0;
		}
		else
		{
			ad = (byte)mode;
		}
		
		buffer[0] = 85;
		buffer[1] = -86;
		buffer[2] = 10;
		buffer[3] = -1;
		buffer[4] = ad;
		buffer[5] = 1;
		buffer[6] = -1;
		buffer[7] = -1;
		
		buffer[8] = checksum(buffer);
		
		return buffer;
	}
	
	public static byte[] buildChannelPacket(int chn)
	{
		byte buffer[] = new byte[9];
		
		byte channel = 0;
		if(chn > 7||chn < 0)
		{
			channel = 0;
		}
		else
		{
			channel = (byte)chn;
		}
		
		buffer[0] = 85;
		buffer[1] = -86;
		buffer[2] = 10;
		buffer[3] = channel;
		buffer[4] = -1;
		buffer[5] = -1;
		buffer[6] = -1;
		buffer[7] = -1;
		
		buffer[8] = checksum(buffer);
		
		return buffer;
	}

	public static byte[] buildVolumePacket(int vol)
	{
		byte buffer[] = new byte[9];
		
		byte volume = 0;
		if(vol > 7 || vol < 0)
		{
			volume = 0;
		}
		else
		{
			volume = (byte)vol;
		}
		
		buffer[0] = 85;
		buffer[1] = -86;
		buffer[2] = 10;
		buffer[3] = -1;
		buffer[4] = -1;
		buffer[5] = -1;
		buffer[6] = volume;
		buffer[7] = -1;
		
		buffer[8] = checksum(buffer);
		
		return buffer;
	}

	public static byte[] buildGainPacket(int gn)
	{
		byte buffer[] = new byte[9];
		
		byte gain = 0;
		if(gn > 0 || gn < 0)
		{
			gain = 0;
		}
		else
		{
			gain = (byte)gn;
		}
		
		buffer[0] = 85;
		buffer[1] = -86;
		buffer[2] = 10;
		buffer[3] = -1;
		buffer[4] = -1;
		buffer[5] = -1;
		buffer[6] = -1;
		buffer[7] = gain;
		
		buffer[8] = checksum(buffer);

		return buffer;
	}
	
	// Byte sum of the bytes at indices 3..7
	private static byte checksum(byte[] bs)
	{
		int count = bs.length - 4;
		byte sum = 0;
		
		for(int i=0;i<count;i++)
		{
			// Masking and the byte cast wrap the sum mod 256. For a channel packet with chn 2, the
			// slots 2,-1,-1,-1,-1 add up to 1022, which wraps to 254 and is stored as -2.
			sum = (byte)((sum+bs[3+i])&0x000000FF);
		}
		return sum;
	}
}
