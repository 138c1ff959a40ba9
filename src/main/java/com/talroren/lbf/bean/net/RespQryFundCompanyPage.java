/*
 * Collects the result of a fund company page query. It holds one company object, a list of
 * managers, and three fund lists typed RespQryFundCompanyPageHB, NB and XF, each with its own int
 * count. Fields move only through getters and setters, and no field is derived from another.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.FundMainCompanyBean;
import com.talroren.lbf.bean.fund.FundMainManagerBean;

import java.util.ArrayList;

/**************************************************************************
 * 类描述：基金公司界面（查公司接口）
 **************************************************************************/
public class RespQryFundCompanyPage extends BaseResponse {
	/**
	 * 定义基金公司属性
	 */
	private FundMainCompanyBean fundCompany = null;
	/**
	 * 定义基金经理属性列表
	 */
	private ArrayList<FundMainManagerBean> fundManager = null;

	/**
	 * 定义货币基金数量
	 */
	private int hbSize = 0;
	/**
	 * The three counts start at 0 and are each set on their own. Nothing here ties hbSize, nbSize
	 * or xfSize to the length of the matching list, so a caller that needs both must not assume
	 * they agree.
	 */
	private int nbSize = 0;
	/**
	 * 定义新发基金数量
	 */
	private int xfSize = 0;
	/**
	 * 定义货币基金列表
	 */
	private ArrayList<RespQryFundCompanyPageHB> fundTypeHB = null;
	/**
	 * Like the other two fund lists, this one is null until set, so a loop over any of the three
	 * needs a null check first.
	 */
	private ArrayList<RespQryFundCompanyPageNB> fundTypeNB = null;
	/**
	 * 定义新发基金列表
	 */
	private ArrayList<RespQryFundCompanyPageXF> fundTypeXF = null;

	/**
	 * This is the only constructor, and it passes the flag and message to BaseResponse.
	 */
	public RespQryFundCompanyPage(String retFlag, String retMsg) {
		super(retFlag, retMsg);
	}

	public FundMainCompanyBean getFundCompany() {
		return fundCompany;
	}

	public ArrayList<FundMainManagerBean> getFundManager() {
		return fundManager;
	}

	public ArrayList<RespQryFundCompanyPageHB> getFundTypeHB() {
		return fundTypeHB;
	}

	public ArrayList<RespQryFundCompanyPageNB> getFundTypeNB() {
		return fundTypeNB;
	}

	public ArrayList<RespQryFundCompanyPageXF> getFundTypeXF() {
		return fundTypeXF;
	}

	public int getHbSize() {
		return hbSize;
	}

	public int getNbSize() {
		return nbSize;
	}

	public int getXfSize() {
		return xfSize;
	}

	public void setFundCompany(FundMainCompanyBean fundCompany) {
		this.fundCompany = fundCompany;
	}

	public void setFundManager(ArrayList<FundMainManagerBean> fundManager) {
		this.fundManager = fundManager;
	}

	public void setFundTypeHB(ArrayList<RespQryFundCompanyPageHB> fundTypeHB) {
		this.fundTypeHB = fundTypeHB;
	}

	public void setFundTypeNB(ArrayList<RespQryFundCompanyPageNB> fundTypeNB) {
		this.fundTypeNB = fundTypeNB;
	}

	public void setFundTypeXF(ArrayList<RespQryFundCompanyPageXF> fundTypeXF) {
		this.fundTypeXF = fundTypeXF;
	}

	public void setHbSize(int hbSize) {
		this.hbSize = hbSize;
	}

	public void setNbSize(int nbSize) {
		this.nbSize = nbSize;
	}

	public void setXfSize(int xfSize) {
		this.xfSize = xfSize;
	}
}
