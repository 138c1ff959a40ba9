/*
 * Carries a response that holds a list of agreement file entries, a list of fund product files and
 * an int type. These sit beside the respCode and respDesc passed to BaseResponse.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.FundProdFile;

import java.util.List;

public class RtnAgreementListFiles extends BaseResponse {
    /**
     * 协议文件
     */
    private List<AgreementFilesBean> configResult;
    /**
     * 基金文件
     */
    private List<FundProdFile> fundProdFiles;
    /**
     * The only field with an initial value. It reads 0 until setType is called, while both lists
     * start null.
     */
    private int type = 0;

    public RtnAgreementListFiles(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    /**
     * Returns the stored list reference itself, or null if none was set. Callers should check for
     * null before iterating.
     */
    public List<AgreementFilesBean> getConfigResult() {
        return configResult;
    }

    public List<FundProdFile> getFundProdFiles() {
        return fundProdFiles;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the given reference as passed, so later changes to that list show through
     * getConfigResult.
     */
    public void setConfigResult(List<AgreementFilesBean> configResult) {
        this.configResult = configResult;
    }

    public void setFundProdFiles(List<FundProdFile> fundProdFiles) {
        this.fundProdFiles = fundProdFiles;
    }

    public void setType(int type) {
        this.type = type;
    }
}
