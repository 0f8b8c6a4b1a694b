package com.maris.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Locale;

public class zUtil {
	public static boolean sysIsMacOS() {
		// The "" default makes a missing property give false.
		return System.getProperty("os.name", "").startsWith("Mac");
	}

	public static boolean sysIsNetscape() {
		return System.getProperty("java.vendor", "").indexOf("Netscape") >= 0;
	}

	// The image at name relative to base, fully loaded; null when it can't be had.
	public static Image loadImage(Component c, URL base, String name) {
		try {
			Image img = Toolkit.getDefaultToolkit().getImage(new URL(base, name));
			MediaTracker mt = new MediaTracker(c);
			mt.addImage(img, 0);
			// Waits until the image is loaded or has failed. An interruption lands in the catch
			// and gives null.
			mt.waitForAll();
			return mt.isErrorAny() ? null : img;
		}
		catch (Exception e) {
			return null;
		}
	}

	// An HTML colour such as #FFFFFF; null for text that is not one.
	public static Color parseHTMLColor(String s) {
		// The # is optional, and exactly six hex digits are needed with no short form, so "white"
		// gives null.
		if (!s.matches("#?[0-9a-fA-F]{6}"))
			return null;
		// Taking the last six characters skips the optional #. Alpha is always 255.
		return new Color(Integer.parseInt(s.substring(s.length() - 6), 16));
	}

	// v with exactly digits decimals and a point
	public static String formatDouble(double v, int digits) {
		// Locale.ROOT keeps a point rather than a comma whatever the default locale. For example,
		// (3, 1) gives "3.0".
		return String.format(Locale.ROOT, "%." + digits + "f", v);
	}
}
