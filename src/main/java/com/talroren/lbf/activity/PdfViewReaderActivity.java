/*
 * Downloads the PDF named by the FILE_PDF_URL extra and shows it in a PDFView, with FILE_PDF_NAME
 * as the title. initVariables reads the extras and calls loadPdf only for a non-empty URL. loadPdf
 * fetches the file with the shared OkHttp client on a background thread. The successful response
 * is then handed to the UI thread, which feeds its body stream to the viewer.
 */
package com.talroren.lbf.activity;

import android.os.AsyncTask;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.databinding.PdfViewBinding;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.net.HttpClientHolder;
import com.talroren.library.util.log.Logger;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * PDF阅读：按FILE_PDF_URL下载文件并显示，FILE_PDF_NAME为标题
 */
public class PdfViewReaderActivity extends ViewActivity {
    private static final String TAG = PdfViewReaderActivity.class.getSimpleName();
    private PdfViewBinding binding = null;
    private String pdfUrl = null;

    private void loadPdf() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Response>() {
            @Override
            protected Response doInBackground(Void... voids) {
                try {
                    // A blocking call is allowed here because doInBackground runs off the main
                    // thread. An invalid URL makes Request.Builder.url throw
                    // IllegalArgumentException, which is caught along with I/O errors.
                    Response response = HttpClientHolder.getClient().newCall(new Request.Builder().url(pdfUrl).build()).execute();
                    // A non-2xx status falls through to return null, the same as a failed call.
                    if (response.isSuccessful()) {
                        return response;
                    }
                } catch (IOException | IllegalArgumentException e) {
                    Logger.error(TAG, "", e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Response response) {
                binding.progressBar.setVisibility(View.GONE);
                // Null covers every failure above. The progress bar is already hidden by this
                // point, and only a toast is shown.
                if (response == null) {
                    ToastUtils.showShortToast(ResourceUtils.getString2(R.string.str_7f100478));
                    return;
                }
                // Errors while rendering the stream after this point go to the onError listener,
                // not to the toast above.
                PDFView.Configurator configurator = binding.pdfView.fromStream(response.body().byteStream());
                configurator.a(0);
                configurator.a(false);
                configurator.onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable th) {
                        showError(ResourceUtils.getString2(R.string.str_7f1000e6));
                        Logger.error(TAG, "OnErrorListener", th);
                    }
                });
                configurator.load();
            }
        }.execute();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        binding = (PdfViewBinding) dataBinding;
        if (getIntent().getExtras() != null) {
            pdfUrl = getIntent().getExtras().getString("FILE_PDF_URL");
            setTitleText(getIntent().getExtras().getString("FILE_PDF_NAME", ""));
        }
        // With no extras or an empty URL nothing is requested, so the progress bar never shows and
        // the page stays blank.
        if (pdfUrl != null && pdfUrl.length() > 0) {
            loadPdf();
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pdf_layout_v3;
    }

    @Override
    public void onClickWidget(View view) {
    }
}
