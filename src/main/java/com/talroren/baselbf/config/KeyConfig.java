/*
 * Chooses the public key used for encryption: the trimmed stored server key when it is not empty,
 * otherwise the built-in Base64 key text.
 */
package com.talroren.baselbf.config;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;

/**
 * 加密公钥：设置里保存的服务端公钥优先，否则用内置公钥（与 RsaEncryptor 相同）
 */
public class KeyConfig {
    private static final String BUILT_IN_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDXQXYOY6qwHuz48iN0aNosmh89\r+33nTYvtI96OtzSwdxqoirOs/j0iPyTAV6N/iXbNWSpQYfuhDPohKsdEjvTOlxCj\rxeyxdu0Q9VYS3pdu3aGgAPr3SSPvqAZF0GVFiMG8MUooh5rtou0IsLg8NYLvPeH+\rkSWqZxMM380xKHMkYQIDAQAB\r";

    public static String getEncryptKey() {
        String key = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("SERVER_PUBLIC_KEY"));
        // The preference is read on every call, so storing or clearing SERVER_PUBLIC_KEY takes
        // effect on the next encryption without a restart.
        return !key.isEmpty() ? key : BUILT_IN_KEY;
    }
}
