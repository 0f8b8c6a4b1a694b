package com.maris.util;

// Calls its listener's timerAction every m_ms milliseconds on a thread of its own, from start() until stop().
public class zTimer implements Runnable {
	private zITimerListener m_listener = null;
	private int m_ms;
	/**
	 * Volatile, so a stop() made on another thread is seen by the loop.
	 */
	private volatile Thread m_thread = null;

	public zTimer(zITimerListener l, int ms) {
		m_listener = l;
		m_ms = ms;
	}

	public void start() {
		m_thread = new Thread(this);
		m_thread.start();
	}

	public void stop() {
		// There is no interrupt: the thread ends after its current sleep, and the check below
		// skips the tick that was due.
		m_thread = null;
	}

	public void run() {
		Thread me = Thread.currentThread();
		while (m_thread == me) {
			try {
				// Sleeps between calls, so the period is m_ms plus the listener's own time.
				Thread.sleep(m_ms);
			}
			catch (InterruptedException e) {
				return;
			}
			if (m_thread == me)
				m_listener.timerAction(this);
		}
	}
}
