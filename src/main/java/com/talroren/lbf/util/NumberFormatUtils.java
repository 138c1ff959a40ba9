/*
 * Money arithmetic on strings and number formatting, built on BigDecimal and DecimalFormat. Most
 * methods catch any exception and fall back to "0.00", "0.0000", "" or 0.0, but some, such as
 * formatThousands and compareAmounts, let parse errors through. Arithmetic results are cut to a
 * fixed scale with ROUND_FLOOR, while formatting rounds half up, rounds half even or truncates,
 * depending on the method. The short methods near the end only forward to these.
 */
package com.talroren.lbf.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {

  @SuppressLint("DefaultLocale")
  public static String formatTwoDecimals(double doubleValue) {
    // Output follows the default locale, so some locales print a comma as the decimal separator.
    return String.format("%.2f", doubleValue);
  }

  public static String formatStringTwoDecimals(String doubleValue) {
    String formatStr;
    try {
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      // Null, empty or non-numeric input falls back to "0.00"; DecimalFormat rounds half even, so
      // 0.125 gives "0.12" and 0.375 gives "0.38".
      double value = Double.parseDouble(doubleValue);
      formatStr = decimalFormat.format(value);
    } catch (Exception e) {
      formatStr = "0.00";
    }
    return formatStr;
  }

  public static String formatStringTwoDecimalsSafe(String doubleValue) {
    String formatStr;
    try {
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      double value = Double.parseDouble(doubleValue);
      // Same steps and fallback as formatStringTwoDecimals.
      formatStr = decimalFormat.format(value);
    } catch (Exception e) {
      formatStr = "0.00";
    }
    return formatStr;
  }

  public static String formatFourDecimals(String doubleValue) {
    String formatStr;
    try {
      DecimalFormat decimalFormat = new DecimalFormat("0.0000");
      double value = Double.parseDouble(doubleValue);
      // Four-place form with the same half-even rounding, falling back to "0.0000".
      formatStr = decimalFormat.format(value);
    } catch (Exception e) {
      formatStr = "0.0000";
    }
    return formatStr;
  }

  public static String formatTwoDecimalsTruncate(String doubleValue) {
    String returnStr = "";
    if (CommonUtils.isEmpty(doubleValue)) {
      return returnStr;
    }
    try {
      // A value equal to zero is returned as given, so "0" stays "0" rather than "0.00";
      // unparseable text ends in the catch and returns "".
      if (compareAmounts(doubleValue, "0") == 0) {
        return doubleValue;
      }
      BigDecimal result = new BigDecimal(doubleValue);
      // ROUND_DOWN drops digits toward zero: "1.239" gives "1.23" and "-1.239" gives "-1.23".
      result = result.setScale(2, BigDecimal.ROUND_DOWN);
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      returnStr = decimalFormat.format(result);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return returnStr;
  }

  public static String formatTwoDecimalsTruncateOrZero(String doubleValue) {
    // Truncates like formatTwoDecimalsTruncate, but null, empty or bad input gives "0.00" and zero
    // is formatted like any other value.
    if (TextUtils.isEmpty(doubleValue)) {
      return "0.00";
    }
    try {
      BigDecimal result = new BigDecimal(doubleValue);
      result = result.setScale(2, BigDecimal.ROUND_DOWN);
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      return decimalFormat.format(result);
    } catch (Exception e) {
      e.printStackTrace();
      return "0.00";
    }
  }

  /** 带分位符 */
  public static String formatThousands(String doubleValue) {
    // Has no fallback, so null or non-numeric input throws; the pattern has no fraction, so
    // rounding is half even to a whole number: "2.5" gives "2" and "1234567.5" gives "1,234,568".
    BigDecimal result = new BigDecimal(doubleValue);
    DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
    return decimalFormat.format(result);
  }

  /**
   * 改正数值，防止获取的数值设置长度异常导致app崩溃
   */
  public static double parseDoubleSafe(String doubleValue) {
    // Null makes parseDouble throw NullPointerException and bad text throws NumberFormatException,
    // and both give 0.0; "NaN" and "Infinity" parse as those values.
    double value = 0.0d;
    try {
      value = Double.parseDouble(doubleValue);
    } catch (Exception e) {
      value = 0.0d;
    }

    return value;
  }

  public static String removeCommas(String str) {
    String string = "";
    try {
      // A null str throws inside the try and gives "0"; otherwise every comma is removed, so
      // "1,234.50" gives "1234.50".
      string = str.replaceAll(",", "");
    } catch (Exception e) {
      string = "0";
      e.printStackTrace();
    }
    return string;
  }

  public static String formatTwoDecimalsRounded(String money) {
    if (TextUtils.isEmpty(money)) {
      return "0.00";
    }
    try {
      BigDecimal result = new BigDecimal(money);
      // Rounds half up from the exact decimal text, so "1.005" gives "1.01"; empty or unparseable
      // input gives "0.00".
      result = result.setScale(2, BigDecimal.ROUND_HALF_UP);
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      return decimalFormat.format(result);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "0.00";
  }

  /**
   * 比较两个金额的大小
   *
   * @return money1等于money2返回0, money1大于money2返回大于0，money1小于money2返回小于0
   */
  public static int compareAmounts(String money1, String money2) {
    BigDecimal data1 = new BigDecimal(CommonUtils.orDefault(money1, "0.00"));
    BigDecimal data2 = new BigDecimal(CommonUtils.orDefault(money2, "0.00"));
    // compareTo ignores scale, so "1.0" and "1.00" compare equal; text that BigDecimal cannot
    // parse throws NumberFormatException to the caller.
    return data1.compareTo(data2);
  }

  /**
   * 有小数点带千分位符
   */
  public static String formatWithThousandsSeparators(double money) {
    // new BigDecimal(double) takes the double's exact binary value before the half-even rounding,
    // so 1234.5 gives "1,234.50" and 0.5 gives "0.50"; NaN or infinity throws
    // NumberFormatException.
    BigDecimal result = new BigDecimal(money);
    DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");
    return decimalFormat.format(result);
  }

  /**
   * 没有小数点，带千分位符
   */
  public static String formatThousandsNoDecimals(double money) {
    // Same exact-value conversion with no fraction: 1234.4 gives "1,234".
    BigDecimal result = new BigDecimal(money);
    DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
    return decimalFormat.format(result);
  }

  /**
   * 转中文金额
   */
  public static String formatChineseYuan(double value) {
    String text;
    // Only values of at least 10000 are shown in 万; smaller ones use Double.toString, so 500 gives
    // "500.0元".
    if (value >= 10000) {
      BigDecimal wan = new BigDecimal(10000);
      BigDecimal bai = new BigDecimal(100);
      BigDecimal shi = new BigDecimal(10);

      // Rounds to two decimal places of 万; for example 15000 gives 1.50.
      double wanRounded =
          new BigDecimal(value).divide(wan).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
      BigDecimal wanAmount = BigDecimal.valueOf(wanRounded).setScale(2, BigDecimal.ROUND_HALF_UP);
      // wanRemainder is the first decimal digit of the 万 amount and qianRemainder the second: for
      // 1.23, 12 % 10 = 2 and 123 % 10 = 3.
      double wanRemainder = wanAmount.multiply(shi).longValue() % 10;
      double qianRemainder =
          wanAmount.multiply(bai).longValue() % 10;
      // 整万
      if (wanRemainder == 0.0 && qianRemainder == 0.0) {
        // Both digits are zero, so only the whole count of 万 is shown: 20000 gives "2万元".
        text = (long) wanAmount.doubleValue() + "万元";
      } else if (qianRemainder == 0.0 && wanRemainder != 0.0) {
        // Only the first digit is nonzero: 15000 → 1.50 → "1." + "5" → "1.5万元".
        text =
            (wanAmount + "").substring(0, (wanAmount + "").indexOf(".") + 1)
                + (wanRemainder + "").substring(0, 1)
                + "万元";
      } else if (qianRemainder != 0.0 && wanRemainder == 0.0) {
        // Only the second digit is nonzero: 10100 → 1.01 → "1." + "0" + "1" → "1.01万元".
        text =
            (wanAmount + "").substring(0, (wanAmount + "").indexOf(".") + 1)
                + "0"
                + (long) qianRemainder
                + "万元";
      } else {
        // Both digits are nonzero, so the two-place value is shown as is: 12300 gives "1.23万元".
        text = wanAmount + "万元";
      }
    } else {
      text = value + "元";
    }
    return text;
  }

  /**
   * 相除
   */
  public static String divideAmounts(String val1, String val2) {
    String m = "0.00";
    try {
      BigDecimal data1 = new BigDecimal(CommonUtils.orDefault(val1, "0.00"));
      BigDecimal data2 = new BigDecimal(CommonUtils.orDefault(val2, "0.00"));
      // The quotient is floored to four places: "1"/"3" gives "0.3333" and "-1"/"3" gives
      // "-0.3334". Dividing by zero throws ArithmeticException, which is caught, so the result
      // stays "0.00".
      BigDecimal result = data1.divide(data2, 4, BigDecimal.ROUND_FLOOR);
      result = result.setScale(4, BigDecimal.ROUND_FLOOR);
      DecimalFormat decimalFormat = new DecimalFormat("0.0000");
      m = decimalFormat.format(result);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return m;
  }

  /**
   * 相乘
   */
  public static String multiplyAmounts(String val1, String val2) {
    String m = "0.00";
    try {
      BigDecimal a = new BigDecimal(CommonUtils.orDefault(val1, "0.00"));
      BigDecimal b = new BigDecimal(CommonUtils.orDefault(val2, "0.00"));
      // ROUND_FLOOR goes toward negative infinity, so "1.5" × "1.005" = 1.5075 gives "1.50" and a
      // product of -0.001 gives "-0.01".
      BigDecimal result = a.multiply(b);
      result = result.setScale(2, BigDecimal.ROUND_FLOOR);
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      m = decimalFormat.format(result);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return m;
  }

  /**
   * 相加
   */
  public static String addAmounts(String val1, String val2) {
    String m = "0.00";
    try {
      BigDecimal a = new BigDecimal(CommonUtils.orDefault(val1, "0.00"));
      BigDecimal b = new BigDecimal(CommonUtils.orDefault(val2, "0.00"));
      // The sum is floored to two places, so "0.005" + "0.001" gives "0.00".
      BigDecimal result = a.add(b);
      result = result.setScale(2, BigDecimal.ROUND_FLOOR);
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      m = decimalFormat.format(result);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return m;
  }

  /**
   * 相减
   */
  public static String subtractAmounts(String val1, String val2) {
    String m = "0.00";
    try {
      BigDecimal a = new BigDecimal(CommonUtils.orDefault(val1, "0.00"));
      BigDecimal b = new BigDecimal(CommonUtils.orDefault(val2, "0.00"));
      // The difference is floored to two places, so "0" − "0.001" gives "-0.01".
      BigDecimal result = a.subtract(b);
      result = result.setScale(2, BigDecimal.ROUND_FLOOR);
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      m = decimalFormat.format(result);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return m;
  }

  // ---- 同义方法 ----

  public static String formatAmount(double money) { return formatWithThousandsSeparators(money); }
  /**
   * The String-taking forms parse with parseDoubleSafe, so unparseable input prints "0.00";
   * formatMoney first turns its object into text with CommonUtils.toTrimmedString.
   */
  public static String formatMoney(Object money) { return formatWithThousandsSeparators(parseDoubleSafe(CommonUtils.toTrimmedString(money))); }
  public static String formatAmountValue(double money) { return formatWithThousandsSeparators(money); }
  public static String c(double money) { return formatWithThousandsSeparators(money); }
  public static String format(double money) { return formatWithThousandsSeparators(money); }
  public static String format(String money) { return formatWithThousandsSeparators(parseDoubleSafe(money)); }
  public static String formatTextWithThousandsSeparators(String money) { return formatWithThousandsSeparators(parseDoubleSafe(money)); }
  public static String formatAmountText(String money) { return formatWithThousandsSeparators(parseDoubleSafe(money)); }
  public static String formatNumber(String money) { return formatWithThousandsSeparators(parseDoubleSafe(money)); }
  public static int compare(String money1, String money2) { return compareAmounts(money1, money2); }
  public static String add(String val1, String val2) { return addAmounts(val1, val2); }
  public static String subtract(String val1, String val2) { return subtractAmounts(val1, val2); }
  public static String multiply(String val1, String val2) { return multiplyAmounts(val1, val2); }
  public static String divide(String val1, String val2) { return divideAmounts(val1, val2); }
  public static String formatPercent(String value) { return formatStringTwoDecimalsSafe(value); }
  public static String formatNav(String value) { return formatFourDecimals(value); }
  public static double parseAmount(String value) { return parseDoubleSafe(value); }

  /** 保留 scale 位小数（四舍五入） */
  public static double round(double value, int scale) {
    // Rounds the double's decimal text rather than its binary value, so round(2.675, 2) gives
    // 2.68; NaN or infinity throws NumberFormatException.
    return new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  /**
   * Unparseable text becomes 0.0 before rounding, and the result is boxed.
   */
  public static Double toDouble(String value, int scale) { return round(parseDoubleSafe(value), scale); }
}
