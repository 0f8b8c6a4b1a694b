package com.maris.util;

public class MMath {
	// v rounded to the given number of decimals
	public static double round(double v, int digits) {
		// For 2 digits, 0.1 + 0.05 ≈ 0.15000000000000002 becomes 15 and then 0.15.
		double p = Math.pow(10.0d, digits);
		return Math.round(v * p) / p;
	}
}
