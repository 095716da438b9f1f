/*
 * Holds one received frame as a FrameType code and a 107-byte raw data array.
 */
package com.taltavel.lmtpdecorder.protocol;

public class Frame
{
	public class FrameType
	{
		public static final int UNKNOWN     = 0;
		public static final int LONG_FRAME  = 1;
		public static final int SHORT_FRAME = 2;
	}

	public int  type = 0;
	public byte data[] = new byte[107];
}
