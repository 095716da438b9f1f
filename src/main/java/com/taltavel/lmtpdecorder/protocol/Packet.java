package com.taltavel.lmtpdecorder.protocol;

/**
 * One reading of the fetal heart monitor, decoded from a Frame that FrameBuffer cut out of the
 * Bluetooth stream; PacketQueue carries packets from the reading thread to the consumers.
 * Both frame kinds hold the readings in bytes 3..6, right after the 0x55 0xAA sync bytes and the
 * type byte:
 * <pre>
 *  3  fhr1   fetal heart rate in beats per minute, 0..255 (0 when there is none)
 *  4  toco   uterine contraction pressure, 0..255
 *  5  afm    fetal movement count, 0..255
 *  6  status bits 0-1 fhrSignal (signal quality 0..3), bits 2-4 devicePower (battery level 0..7),
 *            bit 5 isHaveFhr1, bit 6 isHaveToco, bit 7 isHaveAfm
 * </pre>
 * A long frame (107 bytes) then carries 100 bytes of heart sound, 8-bit unsigned PCM at 4000 Hz
 * (25 ms), in bytes 7..106. A short frame (10 bytes) has two spare bytes and ends with the byte
 * sum of bytes 3..8, the same checksum that CommandFactory puts on the commands it builds.
 */
public class Packet
{
	private static final int AUDIO_OFFSET = 7;
	private static final int AUDIO_LENGTH = 100;

	public int fhr1        = 0;
	public int toco        = 0;
	public int afm         = 0;
	public int fhrSignal   = 0;
	public int devicePower = 0;
	// 1 when the reading above is present, 0 when the device has none
	public int isHaveFhr1  = 0;
	public int isHaveToco  = 0;
	public int isHaveAfm   = 0;
	// The heart sound of a long frame; null for a short frame
	public byte audio[]    = null;

	/**
	 * Returns null for a null frame, an unknown frame type or a short frame whose checksum does
	 * not match, so a damaged frame is dropped instead of showing wrong values.
	 */
	public static Packet decode(Frame frame)
	{
		if(null == frame)
			return null;
		// Assumes data is as long as its type says, 10 or 107 bytes. Shorter data throws
		// ArrayIndexOutOfBoundsException.
		byte data[] = frame.data;
		if(Frame.FrameType.SHORT_FRAME == frame.type)
		{
			// Byte sum of bytes 3..8 modulo 256. For example, 0x90 + 0x80 = 0x110 keeps 0x10.
			byte sum = 0;
			for(int i=3;i<9;i++)
			{
				sum = (byte)((sum+data[i])&0x000000FF);
			}
			// Both sides are signed bytes, so the comparison matches the checksum byte as sent.
			if(sum != data[9])
				return null;
		}
		else if(Frame.FrameType.LONG_FRAME != frame.type)
		{
			// A long frame is taken without a checksum check; any other type is dropped.
			return null;
		}

		Packet packet = new Packet();
		// Masking with 0xFF reads the unsigned value 0..255 instead of a negative int.
		packet.fhr1        = data[3]&0xFF;
		packet.toco        = data[4]&0xFF;
		packet.afm         = data[5]&0xFF;
		int status         = data[6]&0xFF;
		// For example, status 0xB5 (1011 0101) gives fhrSignal 1, devicePower 5, isHaveFhr1 1,
		// isHaveToco 0 and isHaveAfm 1.
		packet.fhrSignal   = status&0x03;
		packet.devicePower = (status>>2)&0x07;
		packet.isHaveFhr1  = (status>>5)&0x01;
		packet.isHaveToco  = (status>>6)&0x01;
		packet.isHaveAfm   = (status>>7)&0x01;

		if(Frame.FrameType.LONG_FRAME == frame.type)
		{
			packet.audio = new byte[AUDIO_LENGTH];
			// A copy, so the audio stays as read even if the frame's array changes later.
			System.arraycopy(data,AUDIO_OFFSET,packet.audio,0,AUDIO_LENGTH);
		}
		return packet;
	}
}
