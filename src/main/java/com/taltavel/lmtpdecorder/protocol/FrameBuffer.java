package com.taltavel.lmtpdecorder.protocol;

public class FrameBuffer
{
	private final static int   CAPACITY = 4096;
	private              byte  buffer[] = new byte[CAPACITY];
	private              int   tail     = 0;
	private              int   head     = 0;
	private              int   count    = 0;

	public synchronized Frame nextFrame()
	{
		Frame frame = null;
		
		// Parsing waits until more than 107 bytes are buffered, so even a short frame needs a full
		// long frame's worth behind it.
		if(count > 107)
		{
			// A frame starts with 0x55 0xAA; the third byte selects a long or a short frame
			if(0x55 == byteAt(head) && 0xAA-256 == byteAt(head+1))
			{
				frame = new Frame();
				// Bytes left before the physical end of the ring; a frame crossing the end is
				// copied in two parts.
				int remain = CAPACITY-head;
				// A third byte of 9 or 8 marks a 107-byte frame; 3 or 1 marks a 10-byte frame.
				if(9 == byteAt(head+2) || 8 == byteAt(head+2))
				{
					frame.type = Frame.FrameType.LONG_FRAME;
					if(remain >= 107)
					{
						System.arraycopy(buffer,head,frame.data,0,107);
						head += 107;
						head = head%CAPACITY;
					}
					else
					{
						System.arraycopy(buffer,head,frame.data,0,remain);
						head += remain;
						head = head%CAPACITY;
						System.arraycopy(buffer,head,frame.data,remain,107-remain);
						head += (107-remain);
						head = head%CAPACITY;
					}
					count -= 107;
				}
				else if(3 == byteAt(head+2) || 1 == byteAt(head+2))
				{
					frame.type = Frame.FrameType.SHORT_FRAME;
					if(remain >= 10)
					{
						System.arraycopy(buffer,head,frame.data,0,10);
						head += 10;
						head = head%CAPACITY;
					}
					else
					{
						System.arraycopy(buffer,head,frame.data,0,remain);
						head += remain;
						head = head%CAPACITY;
						System.arraycopy(buffer,head,frame.data,remain,10-remain);
						head += (10-remain);
						head = head%CAPACITY;
					}
					count -= 10;
				}
				else
				{
					// An unknown type byte drops the two sync bytes and the type byte and returns
					// a frame of type UNKNOWN (Packet.decode drops it).
					head += 3;
					head =head%CAPACITY;
					count-=3;
				}
			}
			else
			{
				// No sync at head: drop one byte and return null, so each call moves on by at most
				// one step.
				count--;
				head++;
				if(head >= CAPACITY)
					head = head%CAPACITY;
			}
		}
		
		return frame;	
	}

	private byte byteAt(int index)
	{
		// The index wraps, so header bytes may be read across the end of the ring.
		return (buffer[index%CAPACITY]);
	}
	public synchronized void appendByte(byte b)
	{
		buffer[tail] = b;
		tail ++;
		if(tail >= CAPACITY)
			tail = 0;
		// Once count reaches CAPACITY the oldest byte is dropped by moving head instead.
		if(count < CAPACITY)
			count++;
		else
		{
			head++;
			if(head >= CAPACITY)
				head = 0;
		}
	}
	
	/**
	 * Copies bs[off] up to bs[end-1]; end is an exclusive index, not a length.
	 */
	public synchronized void appendBytes(byte bs[],int off,int end)
	{
		for(int i=0;i<end-off;i++)
		{
			buffer[tail] = bs[off+i];
			tail ++;
			if(tail >= CAPACITY)
				tail = 0;
			if(count < CAPACITY)
				count++;
			else
			{
				head++;
				if(head >= CAPACITY)
					head = 0;
			}
		}
	}
	
	public synchronized void clear()
	{
		head = tail = count = 0;	
	}

	public synchronized boolean hasFrame()
	{
		return count > 107;
	}
}
