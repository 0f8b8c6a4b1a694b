/*
 * Maps its value linearly onto the segment between the two ends and draws the knob centred on that
 * point, choosing the image row from its enabled, drag and hover state. The parent must forward
 * its paint and mouse calls: mouseDown starts a drag only on the knob, mouseDrag projects the
 * mouse onto the segment, snaps to the nearest step and posts an ACTION_EVENT to the parent when
 * the value changes, and mouseMove ends the drag and tracks hover. Every state change repaints the
 * whole parent.
 */
package com.maris.awt;

import java.awt.Component;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

// A knob that its parent draws and hands the mouse to, running from (x1, y1), min, to (x2, y2), max, in
// steps equal steps. The knob image holds four looks one under the other: normal, mouse over, dragged, disabled.
public class Slider {
	private Image m_knob = null;
	private int m_x1;
	private int m_y1;
	private int m_x2;
	private int m_y2;
	private int m_steps;
	private double m_min;
	private double m_max;
	/**
	 * Starts at min; setAbsolutPosition stores any value as given, neither clamped nor snapped to
	 * a step.
	 */
	private double m_value;
	private Component m_parent = null;
	private boolean m_visible = true;
	private boolean m_enabled = true;
	private boolean m_over = false;
	private boolean m_drag = false;

	public Slider(Image knob, int x1, int y1, int x2, int y2, int steps, double min, double max, Component parent) {
		m_knob = knob;
		m_x1 = x1;
		m_y1 = y1;
		m_x2 = x2;
		m_y2 = y2;
		m_steps = steps;
		m_min = min;
		m_max = max;
		m_value = min;
		m_parent = parent;
	}

	public void setAbsolutPosition(double v) {
		m_value = v;
		m_parent.repaint();
	}

	public double getAbsolutPosition() {
		return m_value;
	}

	// the knob's centre
	private Point knob() {
		// f is 0 at min and 1 at max: with min -5, max 5 and value 0, f is 0.5 and the knob sits
		// halfway along.
		double f = (m_value - m_min) / (m_max - m_min);
		return new Point((int) Math.round(m_x1 + f * (m_x2 - m_x1)), (int) Math.round(m_y1 + f * (m_y2 - m_y1)));
	}

	public boolean inside(int x, int y) {
		Point p = knob();
		// The hit box is the image's width by one frame's height, since height/8 is half of one of
		// the four stacked frames.
		return Math.abs(x - p.x) <= (m_knob.getWidth(null) >>> 1) && Math.abs(y - p.y) <= (m_knob.getHeight(null) >>> 3);
	}

	public void draw(Graphics g) {
		if (!m_visible)
			return;
		int w = m_knob.getWidth(null);
		int h = (m_knob.getHeight(null) >>> 2);
		// Dragging takes the row a pressed button would use.
		int frame = zImageButton.frame(m_enabled, m_drag, m_over);
		Point p = knob();
		int x = p.x - (w >>> 1);
		int y = p.y - (h >>> 1);
		g.drawImage(m_knob, x, y, x + w, y + h, 0, frame * h, w, (frame + 1) * h, null);
	}

	public void mouseDown(int x, int y) {
		if (m_visible && m_enabled && inside(x, y)) {
			m_drag = true;
			m_parent.repaint();
		}
	}

	// puts the knob on the step nearest the mouse
	public void mouseDrag(int x, int y) {
		if (!m_drag)
			return;
		int dx = m_x2 - m_x1;
		int dy = m_y2 - m_y1;
		// Projects the mouse onto the segment: f is 0 at (x1, y1) and 1 at (x2, y2). On a level
		// track from x 100 to 200 with 20 steps, x 125 gives f 0.25, step 5, and with min -5, max
		// 5 a value of -2.5.
		double f = ((x - m_x1) * dx + (y - m_y1) * dy) / (double) (dx * dx + dy * dy);
		// Clamping to 0..steps makes a drag past either end stop at min or max.
		long step = Math.max(0, Math.min(m_steps, Math.round(f * m_steps)));
		double v = m_min + (m_max - m_min) * step / m_steps;
		if (v != m_value) {
			setAbsolutPosition(v);
			m_parent.postEvent(new Event(this, Event.ACTION_EVENT, this));
		}
	}

	// ends a drag
	public void mouseMove(int x, int y) {
		boolean over = m_visible && m_enabled && inside(x, y);
		// Any move ends a drag; otherwise it repaints only when hovering changes.
		if (m_drag || over != m_over) {
			m_drag = false;
			m_over = over;
			m_parent.repaint();
		}
	}

	public boolean isVisible() {
		return m_visible;
	}

	public boolean isEnabled() {
		return m_enabled;
	}

	public void show() {
		m_visible = true;
		m_parent.repaint();
	}

	public void hide() {
		m_visible = false;
		m_parent.repaint();
	}

	public void enable() {
		m_enabled = true;
		m_parent.repaint();
	}

	public void disable() {
		m_enabled = false;
		m_parent.repaint();
	}
}
