package com.maris.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Image;
import java.util.Vector;

// A group of buttons of which one at a time is active.
public class RadioButtons {
	private Vector<CheckButton> m_buttons = new Vector<CheckButton>();

	// Adds to parent at (x, y) a button drawn from img as a CheckButton is (off, on).
	public Component Add(Image img, int x, int y, Container parent) {
		// Clicking an already checked button does nothing, so a click can never leave the group
		// with nothing checked.
		CheckButton bt = new CheckButton(img) {
			@Override
			protected void clicked() {
				if (!isCheck()) {
					SetActive(this);
					postEvent(new Event(this, Event.ACTION_EVENT, this));
				}
			}
		};
		parent.add(bt);
		// The button is half the image's width and a quarter of its height, since the image has
		// two columns and four looks. For example, a 40×80 image gives a 20×20 button.
		bt.reshape(x, y, (img.getWidth(null) >>> 1), (img.getHeight(null) >>> 2));
		m_buttons.addElement(bt);
		return bt;
	}

	public void SetActive(Component c) {
		// Passing a component that is not in the group unchecks every button.
		for (CheckButton bt : m_buttons)
			bt.setCheck(bt == c);
	}

	public int GetActiveIndex() {
		for (int n = 0; n < m_buttons.size(); n++) {
			if (m_buttons.elementAt(n).isCheck())
				return n;
		}
		// Returns -1 when nothing is checked, as before the first SetActive.
		return -1;
	}

	public void show() {
		for (CheckButton bt : m_buttons)
			bt.show();
	}

	public void hide() {
		for (CheckButton bt : m_buttons)
			bt.hide();
	}

	public void enable() {
		for (CheckButton bt : m_buttons)
			bt.enable();
	}

	public void disable() {
		for (CheckButton bt : m_buttons)
			bt.disable();
	}

	public boolean isVisible() {
		// The first button stands for the whole group, since they are all shown and enabled
		// together. The group must hold at least one button.
		return m_buttons.firstElement().isVisible();
	}

	public boolean isEnabled() {
		return m_buttons.firstElement().isEnabled();
	}

	// true while the mouse is over one of its buttons
	public boolean inside() {
		for (CheckButton bt : m_buttons) {
			if (bt.m_over)
				return true;
		}
		return false;
	}
}
