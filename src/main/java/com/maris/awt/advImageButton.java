package com.maris.awt;

import com.maris.util.zITimerListener;
import com.maris.util.zTimer;

import java.awt.Event;
import java.awt.Image;

// A zImageButton that acts once when pressed and, held down, again after m_delay ms and then every m_rate ms.
public class advImageButton extends zImageButton implements zITimerListener {
	private int m_delay;
	private int m_rate;
	private long m_pressTime;
	private zTimer m_timer = null;

	public advImageButton(Image img, int delay, int rate) {
		super(img);
		m_delay = delay;
		m_rate = rate;
	}

	@Override
	public boolean mouseDown(Event ev, int x, int y) {
		super.mouseDown(ev, x, y);
		// This runs only if the superclass accepted the press, that is, while enabled.
		if (m_pressed) {
			// Drops any earlier timer so only one timer ever runs.
			stop();
			m_pressTime = System.currentTimeMillis();
			// The timer ticks every m_rate ms from the press. Ticks before m_delay are ignored, so
			// with delay 500 and rate 100 the repeats come at about 500, 600, 700 ms.
			m_timer = new zTimer(this, m_rate);
			m_timer.start();
			clicked();
		}
		return true;
	}

	@Override
	public boolean mouseUp(Event ev, int x, int y) {
		// The superclass is not called, so a release never adds a click of its own.
		stop();
		m_pressed = false;
		repaint();
		return true;
	}

	// ends the repeat
	public synchronized void stop() {
		if (m_timer != null) {
			m_timer.stop();
			m_timer = null;
		}
	}

	public void timerAction(zTimer tm) {
		// This runs on the timer's thread, so clicked is called from there.
		if (System.currentTimeMillis() - m_pressTime >= m_delay)
			clicked();
	}
}
