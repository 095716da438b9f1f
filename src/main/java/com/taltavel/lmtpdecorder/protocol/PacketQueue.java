/*
 * Fixed ring of 1024 packets, shared between threads through synchronized methods and read in
 * arrival order.
 */
package com.taltavel.lmtpdecorder.protocol;

public class PacketQueue
{
	private final static int CAPACITY = 1024;
	Packet items[] = new Packet[CAPACITY];
	int tail = 0;
	int head = 0;
	int count= 0;
	
	public synchronized void enqueue(Packet Packet)
	{
		items[tail] = Packet;
		count++;
		tail++;
		if(tail >= CAPACITY)
			tail = tail%CAPACITY;
		// When the ring is full, the new packet has just overwritten the oldest slot, so head
		// moves past it and count stays at 1024.
		if(count > CAPACITY)
		{
			count = CAPACITY;
			head++;
			if(head >= CAPACITY)
				head = head %CAPACITY;
		}
	}
	
	public void enqueueAll(Packet[] packets)
	{
		for(int i=0;i<packets.length;i++)
		{
			enqueue(packets[i]);
		}
	}
	
	/**
	 * Call only when isEmpty is false, since count is not checked here.
	 */
	public synchronized Packet dequeue()
	{
		Packet Packet = items[head];
		count--;
		head++;
		if(head >= CAPACITY)
			head = head%CAPACITY;

		return Packet;
	}
	
	public synchronized void clear()
	{
		tail = head = count = 0;
	}
	
	public synchronized boolean isEmpty()
	{
		return count == 0;
	}
}
