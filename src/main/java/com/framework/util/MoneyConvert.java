/*
 * Converts a decimal amount given as a string into Chinese uppercase currency text. toChinese
 * parses the string to a double and formats it with one or two fraction digits. It splits the
 * result at the point and joins two parts: the integer part, built four digits at a time by a
 * recursive helper, and the fraction, built by a second helper. The helpers share the static
 * lookup arrays for digits, in-group units, group units and fraction units.
 */
package com.framework.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MoneyConvert {

	// 汉语中数字大写
	static String[] num = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
	// 汉语中货币单位大写，这样的单位只有四个，方便四位四位的过
	static String[] unit1 = { "", "拾", "佰", "仟" };
	// 汉语中货币级别大写
	static String[] unit2= { "", "万", "亿" };
	// 汉语中以元为单位的小数部分货币单位大写
	static String[] unit3 = { "角", "分" };

	// 测试
	public static void main(String[] args) {
		String aaa = "100100001.107";
		System.out.print(toChinese(aaa));
	}

	/**
	 * 将阿拉伯数字转化为汉字大写
	 */
	public static String toChinese(String str) {
		Double db = Double.valueOf(str);
		// The "0.0#" pattern keeps at least one fraction digit, so the point searched for below
		// always exists, and Locale.ROOT forces it to be '.'; for example "100100001.107" formats
		// to "100100001.11".
		DecimalFormat decimalFormat = new DecimalFormat("0.0#", new DecimalFormatSymbols(Locale.ROOT));
		String s = decimalFormat.format(db);
		// 整数部分
		String prefix = s.substring(0, s.lastIndexOf("."));
		// 小数部分
		String suffix = s.substring(s.lastIndexOf(".") + 1);
		// Integer.valueOf throws for integer parts outside int range, which also keeps level at
		// most 2 in unit2.
		return numberToChineseCharactersPrefix(Integer.valueOf(prefix), 0) + numberToChineseCharactersSuffix(suffix);
	}

	/**
	 * 
	 * @param src
	 *            要转换的整数部分
	 * @param level
	 *            表示级别：万以下为0，万级为1，亿级为2，默认为0
	 */
	private static String numberToChineseCharactersPrefix(int src, int level) {
		if (src == 0) {
			return num[src];
		}

		String des = "";
		int data = src % 10000;
		String sufix = unit2[level];

		boolean flag = false;
		for (int count = 0; count < 4; count++) {
			int more = data % 10;
			if (more == 0) {
				// A zero is written only after a nonzero lower digit and while higher digits
				// remain in src, so runs of zeros collapse to one; for 1001 this gives 壹, then one
				// 零, then skips, then 壹仟, giving 壹仟零壹.
				if (flag && (int) (src / Math.pow(10, count + 1)) > 0) {
					des = num[more] + des;
					flag = false;
				}
			} else {
				flag = true;
				des = num[more] + unit1[count] + des;
			}
			data = data / 10;
		}
		if (src / 10000 == 0) {
			des = des + sufix;
		} else {
			// Higher four-digit groups are converted first by recursion with the next level, so
			// their text comes before this group's text.
			des = numberToChineseCharactersPrefix(src / 10000, level + 1)
					+ des + sufix;
		}
		return des;
	}

	/**
	 * 转换小数部分
	 * 
	 * @param tar
	 *            要转换的小数部分
	 * @return 转化后的汉字
	 */
	private static String numberToChineseCharactersSuffix(String tar) {
		// tar is one or two digits; "0" yields 元整, while "05" gives 零角伍分 because each character
		// maps to unit3 by position.
		int src = Integer.valueOf(tar);
		if (src == 0) {
			return "元整";
		}
		String dest = "";
		String buff = tar;
		if (src > 0) {
			for (int i = 0; i < buff.length(); i++) {
				dest += num[Integer.valueOf(buff.substring(i, i + 1))]
						+ unit3[i];
			}
			dest = "元" + dest;
			return dest;
		}

		return dest;
	}

}
