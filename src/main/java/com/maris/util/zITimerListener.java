/*
 * Called by a zTimer on its thread each period, passing itself.
 */
package com.maris.util;

public interface zITimerListener {
	public void timerAction(zTimer tm);
}
