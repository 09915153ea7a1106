/*
 * String constants shared by the adapters: a goods id that marks a no-data row, shop labels, price
 * prefixes, and currency, coupon and subsidy text.
 */
package com.dorvitro.xf.adapter;

/**
 * Adapter中的常量类
 */
public interface ConstantString {
  /**
   * CollectionAdapter compares goods ids with this value to decide whether to show its placeholder
   * row.
   */
  String NO_DATA_GOODS_ID = "20000000";
  String DOT = ".";
  String LETTER_B = "B";
  String JUHUASUAN_LABEL = "聚划算 ";
  String HAI_QIANGGOU_LABEL = "海抢购 ";
  String TMALL_PRICE_PREFIX = "天猫¥";
  String TAOBAO_PRICE_PREFIX = "淘宝¥";
  String ZERO = "0";

  String YUAN = "元";
  String YUAN_COUPON = "元券";
  String YEN_SIGN = "¥";
  String SUBSIDY = "补贴";
}
