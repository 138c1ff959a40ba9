/*
 * Empty subclass; all content-URI behaviour comes from the androidx FileProvider base.
 */
package com.talroren.lbf.fileprovider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
