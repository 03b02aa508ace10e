/*
 * Checks QueueOfAudioByte as a first-in, first-out queue of byte arrays: buffers leave in the
 * order added, poll on an empty queue gives null rather than throwing, and clear leaves the queue
 * empty.
 */
package view.Studio.Core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueueOfAudioByteTest {
	@Test
	public void buffersLeaveInArrivalOrderAndEmptyPollGivesNull() {
		QueueOfAudioByte queue = new QueueOfAudioByte();
		queue.add(new byte[] { 1 });
		queue.add(new byte[] { 2, 3 });
		assertEquals(2, queue.size());
		assertArrayEquals(new byte[] { 1 }, queue.poll());
		assertArrayEquals(new byte[] { 2, 3 }, queue.poll());
		assertNull(queue.poll());

		queue.add(new byte[] { 4 });
		queue.clear();
		assertTrue(queue.isEmpty());
		assertNull(queue.poll());
	}
}
