package com.maris.awt;

import java.awt.Image;

// A zImageButton whose image has two columns, unchecked then checked; a click toggles it.
public class CheckButton extends zImageButton {
	private boolean m_check = false;

	public CheckButton(Image img) {
		super(img);
	}

	public boolean isCheck() {
		return m_check;
	}

	void setCheck(boolean check) {
		m_check = check;
		repaint();
	}

	@Override
	protected int getColumn() {
		// Column 1 holds the checked looks.
		return m_check ? 1 : 0;
	}

	@Override
	protected void clicked() {
		// The state flips before the action is posted, so listeners read the new state.
		setCheck(!m_check);
		super.clicked();
	}
}
