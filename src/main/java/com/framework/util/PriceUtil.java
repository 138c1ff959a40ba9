/*
 * Formats price strings and doubles to fixed decimal places and parses price strings leniently.
 */
package com.framework.util;

import android.annotation.SuppressLint;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PriceUtil {

	// 保留两位小数
	public static String getPriceForMat(String price1) {
		NumberFormat nf = null;
		try {
			// nf is set before the parse, so the catch repeats the same parse, and an unparsable
			// or null price still throws out of the method.
			nf = new DecimalFormat("0.00");
			return nf.format(Double.parseDouble(price1));
		} catch (Exception e) {
			return nf.format(Double.parseDouble(price1));
		}
	}

	public static String getPriceForMat2(String price) {
		NumberFormat nf = null;
		try {
			nf = new DecimalFormat("0.00");
			return nf.format(Double.parseDouble(price));
		} catch (Exception e) {
			return nf.format(Double.parseDouble(price));
		}
	}

	// 保留四位小数
	public static String getPriceForMat4(String price) {
		NumberFormat nf = null;
		try {
			nf = new DecimalFormat("0.0000");
			return nf.format(Double.parseDouble(price));
		} catch (Exception e) {
			return nf.format(Double.parseDouble(price));
		}
	}

	/**
	 * String.format uses the default locale, so the decimal separator may not be '.'.
	 */
	public static String getFormat(double price) {
		@SuppressLint("DefaultLocale")
		String result = String.format("%.2f", price);
		return result;
	}

	// 保留两位小数，带分组分隔符
	public static String parseMoney(double val) {
		// new BigDecimal(val) keeps the exact binary value, so 2.675 is really 2.67499… and
		// formats as 2.67.
		BigDecimal bd = new BigDecimal(val);
		// DecimalFormat applies only the last grouping size (three), so 1234567.5 becomes
		// "1,234,567.50".
		DecimalFormat df = new DecimalFormat("##,####,##0.00");
		return df.format(bd);
	}

	// 字符串转数值，空或非数字按 0
	public static double paseToDouble(String value) {
		try {
			// A null value throws NullPointerException and text like "abc" throws
			// NumberFormatException; both are caught and give 0.
			return Double.parseDouble(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
