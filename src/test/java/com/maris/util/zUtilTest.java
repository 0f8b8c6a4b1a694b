/*
 * Checks zUtil's colour parsing and fixed-decimal formatting, and that MMath.round stops 0.05 s
 * steps from drifting.
 */
package com.maris.util;

import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

public class zUtilTest {
	@Test
	public void parseHTMLColor() {
		// 10, 20 and fF read as hex give 16, 32 and 255, in either letter case.
		assertEquals(new Color(16, 32, 255), zUtil.parseHTMLColor("#1020fF"));
		assertNull(zUtil.parseHTMLColor("white"));
	}

	@Test
	public void decimals() {
		assertEquals("3.0", zUtil.formatDouble(3, 1));
		assertEquals("0.20", zUtil.formatDouble(0.2, 2));
		assertEquals("-2.5", zUtil.formatDouble(-2.5, 1));
		assertEquals("0.27", zUtil.formatDouble(0.03 * 9, 2));
		// stepping on 0.05 s and back lands on 0 exactly
		double t = 0.0;
		for (int n = 0; n < 7; n++)
			t = MMath.round(t + 0.05, 2);
		for (int n = 0; n < 7; n++)
			t = MMath.round(t - 0.05, 2);
		assertEquals(0.0, t, 0.0);
	}
}
