package com.maris.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class Primitive {
	// Draws a line from 'from' to 'to' with a filled arrow head at 'to', head.width long and head.height wide.
	// A vector shorter than minLength pixels is drawn as a line alone.
	public static void vectorDraw(Graphics g, Point from, Point to, Dimension head, int minLength) {
		g.drawLine(from.x, from.y, to.x, to.y);
		double dx = to.x - from.x;
		double dy = to.y - from.y;
		double len = Math.sqrt(dx * dx + dy * dy);
		// A minLength above 0 also keeps a zero-length vector from dividing by zero below.
		if (len < minLength)
			return;
		// The head's base lies head.width back from the tip, and its corners stand half of
		// head.height out to either side. A rightward tip at (100, 0) with head 10×6 gives corners
		// (90, 3) and (90, -3).
		double baseX = to.x - dx / len * head.width;
		double baseY = to.y - dy / len * head.width;
		double sideX = -dy / len * head.height / 2.0d;
		double sideY = dx / len * head.height / 2.0d;
		int[] xs = { to.x, (int) Math.round(baseX + sideX), (int) Math.round(baseX - sideX) };
		int[] ys = { to.y, (int) Math.round(baseY + sideY), (int) Math.round(baseY - sideY) };
		g.fillPolygon(xs, ys, 3);
	}
}
