/*
 * Downloads one report's PDF and renders it in a PDFView. initVariables reads the GoodsReportBean
 * from the "goodsReport" extra and starts loadPdf only when one is present. loadPdf sends an
 * RSA-encrypted JSON request from a background AsyncTask. On the main thread it then hands the
 * body stream of a successful response to the viewer. A failed download ends in a toast, and a
 * failed render shows an error message.
 */
package com.talroren.lbf.activity.assets.wealth.report.pdf;

import android.os.AsyncTask;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.net.ReqDownloadGoodsReport;
import com.talroren.lbf.bean.wealth.GoodsReportBean;
import com.talroren.lbf.databinding.PdfViewBinding;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.net.HttpClientHolder;
import com.talroren.library.security.rsa.RsaEncryptor;
import com.talroren.library.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class PdfViewStreamActivity extends ViewActivity {
    private static final String TAG = PdfViewStreamActivity.class.getSimpleName();
    private PdfViewBinding binding = null;
    private GoodsReportBean report = null;

    // Downloads the report as a stream in the background and shows it in the PDF view
    private void loadPdf() {
        // Stays visible until onPostExecute runs, whatever the outcome.
        this.binding.progressBar.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Response>() {
            @Override
            protected Response doInBackground(Void... voidArr) {
                // Runs off the main thread, so the blocking execute() call below is allowed here.
                try {
                    ReqDownloadGoodsReport reqDownloadGoodsReport = new ReqDownloadGoodsReport("/downloadGoodsReport.app", "/downloadGoodsReport.app");
                    reqDownloadGoodsReport.setGoodsCode(PdfViewStreamActivity.this.report.getGoodsCode());
                    reqDownloadGoodsReport.setAttachsId(PdfViewStreamActivity.this.report.getAttachsId());
                    // The whole request, including the goods code and attachment id, is turned
                    // into JSON and encrypted before it is sent.
                    String encrypt = RsaEncryptor.getInstance().encrypt(JsonUtils.toJson(reqDownloadGoodsReport));
                    // The target is the stored server host, followed by the gateway prefix and the
                    // request's own URL.
                    String str = AppStorage.getInstance().getServerHost() + "/front-gateway-web" + reqDownloadGoodsReport.getReqUrl();
                    Logger.debug(PdfViewStreamActivity.TAG, str + "?data=" + encrypt);
                    // The encrypted text is sent as a single form field named data.
                    FormBody build = new FormBody.Builder().add("data", encrypt).build();
                    Response execute = HttpClientHolder.getClient().newCall(new Request.Builder().url(str).post(build).build()).execute();
                    Logger.debug(PdfViewStreamActivity.TAG, "responseBody=" + execute.code());
                    // Only 2xx responses are passed on; any other status returns null, as an
                    // IOException does.
                    if (execute.isSuccessful()) {
                        return execute;
                    }
                } catch (IOException e) {
                    Logger.error(PdfViewStreamActivity.TAG, "", e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Response response) {
                super.onPostExecute(response);
                PdfViewStreamActivity.this.binding.progressBar.setVisibility(View.GONE);
                // A null response means the request failed or came back with a non-2xx status.
                if (response != null) {
                    // The body is read as a stream straight into the viewer, not saved to a file
                    // first.
                    InputStream byteStream = response.body().byteStream();
                    PDFView.Configurator configurator = PdfViewStreamActivity.this.binding.pdfView.fromStream(byteStream);
                    if (configurator != null) {
                        configurator.a(0);
                        configurator.a(false);
                        // A failure while rendering shows an error message, not the toast used
                        // when the download fails.
                        configurator.onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable th) {
                                PdfViewStreamActivity.this.showError(ResourceUtils.getString2(2131755238));
                                Logger.error("PdfViewReaderActivity", "OnErrorListener:" + ResourceUtils.getString2(2131755238), th);
                            }
                        });
                        configurator.load();
                        return;
                    }
                    return;
                }
                // Reached only when no usable response came back.
                ToastUtils.showShortToast(ResourceUtils.getString2(2131756152));
            }
        }.execute(new Void[0]);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // binding is assigned here, before loadPdf uses it.
        this.binding = (PdfViewBinding) this.dataBinding;
        // With no extras or no report bean, the title stays unset and nothing is downloaded.
        if (getIntent().getExtras() != null) {
            this.report = (GoodsReportBean) getIntent().getExtras().getSerializable("goodsReport");
            if (this.report != null) {
                setTitleText(this.report.getReportTitle());
                loadPdf();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pdf_layout_v3;
    }

    @Override
    public void onClickWidget(View view) {
    }
}
