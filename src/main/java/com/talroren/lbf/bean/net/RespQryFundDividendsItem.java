/*
 * Holds one dividend record made of four strings, shown through DayGainInfo's slots. Text1 is the
 * register date, text2 the ex-dividend date, text3 the per-payout dividend and text4 the payout
 * date.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.library.bean.base.BaseBean;

/**************************************************************************
 * 类描述：基金分红
 **************************************************************************/
public class RespQryFundDividendsItem extends BaseBean implements DayGainInfo {

	/**
	 * 定义登记日期
	 */
	private String registerdate = null;

	/**
	 * 定义除息日期
	 */
	private String exdividenddate = null;

	/**
	 * 定义每次分红
	 */
	private String everydividend = null;

	/**
	 * 定义红利发放日期
	 */
	private String dividenddate = null;


	/**
	 * All four fields start as null and are returned exactly as stored, with no date parsing or
	 * formatting.
	 */
	public String getDividenddate() {
		return dividenddate;
	}

	public String getEverydividend() {
		return everydividend;
	}

	public String getExdividenddate() {
		return exdividenddate;
	}

	public String getRegisterdate() {
		return registerdate;
	}

	@Override
	public String getText1() {
		return getRegisterdate();
	}

	@Override
	public String getText2() {
		return getExdividenddate();
	}

	@Override
	public String getText3() {
		return getEverydividend();
	}

	@Override
	public String getText4() {
		return getDividenddate();
	}
	/**
	 * The record has no fifth value, so this slot returns null. Code that renders DayGainInfo
	 * slots generically must accept null here.
	 */
	@Override
	public String getText5() {
		return null;
	}

	public void setDividenddate(String dividenddate) {
		this.dividenddate = dividenddate;
	}

	public void setEverydividend(String everydividend) {
		this.everydividend = everydividend;
	}

	public void setExdividenddate(String exdividenddate) {
		this.exdividenddate = exdividenddate;
	}

	public void setRegisterdate(String registerdate) {
		this.registerdate = registerdate;
	}

}
