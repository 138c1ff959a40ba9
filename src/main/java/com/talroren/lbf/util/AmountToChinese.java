/*
 * Spells a BigDecimal amount in Chinese capital numerals: 100 becomes 壹佰元整 and 10.5 becomes
 * 壹拾元零伍角. toChineseCapital scales the amount to whole 分 and rounds half up. It skips trailing zero
 * 分 and 角 digits, then walks the digits from lowest to highest, putting each digit and its unit
 * from the two tables in front of the text; convert only delegates.
 */
package com.talroren.lbf.util;

import java.math.BigDecimal;

public class AmountToChinese {

  private static final String[] CHINESE_DIGITS =
      new String[] {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};

  /**
   * Indexed by digit position: 0 is 分, 1 is 角 and 2 is 元, then 拾/佰/仟 repeat with 万 at 6, 亿 at 10
   * and 兆 at 14; a digit past position 17 throws ArrayIndexOutOfBoundsException.
   */
  private static final String[] CHINESE_UNITS =
      new String[] {"分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟"};

  /**
   * 转换成大写人民币金额.
   *
   * <p>
   *
   * @param amount 金额(人民币)
   * @return 大写人民币
   *     <p>
   */
  public static String convert(BigDecimal amount) {
    return toChineseCapital(amount);
  }

  public static String toChineseCapital(BigDecimal amount) {
    StringBuffer cnAmount = new StringBuffer();
    int amountSign = amount.signum();
    if (amountSign == 0) {
      return "零元整";
    }

    // 把数值的小数点向右移动两位
    amount = amount.movePointRight(2);
    long longAmount = amount.setScale(0, BigDecimal.ROUND_HALF_UP).abs().longValue();
    int decimal = (int) (longAmount % 100);
    // room is true after a zero digit and when trailing 角/分 are skipped, so a run of zeros gives
    // one 零 and trailing zeros give none.
    boolean room = false;
    int position = 0;
    // 没有角分时从元位开始
    if (decimal <= 0) {
      longAmount = longAmount / 100;
      position = 2;
      room = true;
    }

    // 计算角位
    if (decimal > 0 && decimal % 10 <= 0) {
      longAmount = longAmount / 10;
      position = 1;
      room = true;
    }

    int digit;
    int zeroSize = 0;
    while (longAmount > 0) {
      digit = (int) (longAmount % 10);
      // 如果位上的值大于0.则把数字添加.当是零时.处理相应的逻辑
      if (digit > 0) {
        // 如果是元位或"万"位、“亿”位
        if (position == 9 && zeroSize >= 3) {
          cnAmount.insert(0, CHINESE_UNITS[6]);
        }
        if (position == 13 && zeroSize >= 3) {
          cnAmount.insert(0, CHINESE_UNITS[10]);
        }
        cnAmount.insert(0, CHINESE_UNITS[position]);
        cnAmount.insert(0, CHINESE_DIGITS[digit]);
        zeroSize = 0;
        room = false;
      } else {
        zeroSize++;
        if (!room) {
          cnAmount.insert(0, CHINESE_DIGITS[digit]);
        }

        if (position == 2) {
          if (longAmount > 0) {
            cnAmount.insert(0, CHINESE_UNITS[position]);
          }
        }
        // 兆,亿,万
        else if ((position - 2) % 4 == 0) {
          if (longAmount % 1000 > 0) {
            cnAmount.insert(0, CHINESE_UNITS[position]);
          }
        }
        room = true;
      }
      position++;
      longAmount = longAmount / 10;
    }

    // "负"
    if (amountSign == -1) {
      cnAmount.insert(0, "负");
    }
    // "整"
    if (decimal <= 0) {
      cnAmount.append("整");
    }

    return cnAmount.toString();
  }
}
