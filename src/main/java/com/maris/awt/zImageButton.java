package com.maris.awt;

import java.awt.Canvas;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

// A button drawn from an image that holds its four looks one under the other: normal, mouse over, pressed, disabled.
public class zImageButton extends Canvas {
	protected Image m_image = null;
	protected boolean m_over = false;
	protected boolean m_pressed = false;

	public zImageButton(Image img) {
		m_image = img;
	}

	// the column of the image to draw from
	protected int getColumn() {
		return 0;
	}

	// the frame of a look: normal 0, mouse over 1, pressed 2, disabled 3
	static int frame(boolean enabled, boolean pressed, boolean over) {
		// Disabled wins over pressed, and pressed wins over mouse over.
		if (!enabled)
			return 3;
		if (pressed)
			return 2;
		return over ? 1 : 0;
	}

	@Override
	public void paint(Graphics g) {
		// One look fills the whole button. For a 20×20 button with col 1 and frame 2, the source
		// is x 20..40, y 40..60.
		int w = size().width;
		int h = size().height;
		int col = getColumn();
		int frame = frame(isEnabled(), m_pressed, m_over);
		g.drawImage(m_image, 0, 0, w, h, col * w, frame * h, (col + 1) * w, (frame + 1) * h, this);
	}

	@Override
	public void update(Graphics g) {
		// The image covers the whole button, so nothing needs clearing first.
		paint(g);
	}

	@Override
	public void enable() {
		super.enable();
		repaint();
	}

	@Override
	public void disable() {
		super.disable();
		// a disabled button gets no mouseExit
		m_over = false;
		m_pressed = false;
		repaint();
	}

	@Override
	public boolean mouseEnter(Event ev, int x, int y) {
		m_over = true;
		repaint();
		return true;
	}

	@Override
	public boolean mouseExit(Event ev, int x, int y) {
		m_over = false;
		repaint();
		return true;
	}

	@Override
	public boolean mouseDown(Event ev, int x, int y) {
		if (isEnabled()) {
			m_pressed = true;
			repaint();
		}
		// The event is always consumed, even when disabled.
		return true;
	}

	@Override
	public boolean mouseUp(Event ev, int x, int y) {
		// A click needs the press to have started here, the button to still be enabled, and the
		// release to be inside it. Releasing after dragging off cancels.
		boolean click = m_pressed && isEnabled() && inside(x, y);
		// The pressed state is cleared before clicked runs, so clicked sees the normal look.
		m_pressed = false;
		repaint();
		if (click)
			clicked();
		return true;
	}

	protected void clicked() {
		postEvent(new Event(this, Event.ACTION_EVENT, this));
	}
}
