/*
 * Mutable pair of counters; long keeps totals past the 32-bit range, such as the three billion
 * that StorageTest reads back.
 */
package view.Studio.Core;

/**
 * One row that Flow.GetFlow reads back: total and month.
 */
public class FlowInfo {
	private long total;
	private long month;

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public long getMonth() {
		return month;
	}

	public void setMonth(long month) {
		this.month = month;
	}
}
