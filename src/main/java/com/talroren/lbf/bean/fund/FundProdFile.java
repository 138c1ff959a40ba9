/*
 * Product file record on the library BaseBean. It holds a single file name and path, a files
 * marker, and a list of nested FileInfoBeans entries, each with a product name, file name and
 * path.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;

/**
 * 基金产品文件（协议）；files为真时点击弹出fileInfoBeans中的子文件，否则打开filePath
 */
public class FundProdFile extends BaseBean {
    private String fileName;
    private String filePath;
    /**
     * files is a String, not a boolean. This class never interprets it, so what counts as true is
     * decided by the code that reads it.
     */
    private String files;
    /**
     * Null until set. An entry may carry both filePath and fileInfoBeans, since nothing here makes
     * them exclusive.
     */
    private List<FileInfoBeans> fileInfoBeans;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public List<FileInfoBeans> getFileInfoBeans() {
        return fileInfoBeans;
    }

    public void setFileInfoBeans(List<FileInfoBeans> fileInfoBeans) {
        this.fileInfoBeans = fileInfoBeans;
    }

    /**
     * A static nested type, so entries can be created without an outer FundProdFile instance.
     */
    public static class FileInfoBeans extends BaseBean {
        private String productName;
        private String fileName;
        private String filePath;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
