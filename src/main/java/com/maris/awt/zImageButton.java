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

	@Override
	public void paint(Graphics g) {
		int w = size().width;
		int h = size().height;
		int col = getColumn();
		int frame = 0;
		if (!isEnabled())
			frame = 3;
		else if (m_pressed)
			frame = 2;
		else if (m_over)
			frame = 1;
		g.drawImage(m_image, 0, 0, w, h, col * w, frame * h, (col + 1) * w, (frame + 1) * h, this);
	}

	@Override
	public void update(Graphics g) {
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
		return true;
	}

	@Override
	public boolean mouseUp(Event ev, int x, int y) {
		boolean click = m_pressed && isEnabled() && inside(x, y);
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
