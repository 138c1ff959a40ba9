// Stands in for android-pdf-viewer's PDFView on the served pdfium-android renderer: loads a document from a stream
// off the main thread, renders every page to the view's width and shows the pages one under the other. Any failure
// (including a missing native renderer) goes to the onError listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends ScrollView {

    private final LinearLayout pages;
    private volatile byte[] document;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The bytes of the document last loaded, or null before one is read. */
    public byte[] getDocument() {
        return document;
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final InputStream stream;
        private int defaultPage = 0;
        private boolean swipeHorizontal = false;
        private OnErrorListener onErrorListener;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** The page shown first. */
        public Configurator a(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** Horizontal paging; pages are always laid out vertically here. */
        public Configurator a(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        /**
         * Every page is rendered at once, in one thread, to a full-width bitmap, with no zoom or
         * page cache. The library instead decodes in the background and then renders only the
         * visible parts, in tiles, as the user scrolls and zooms.
         */
        public void load() {
            pages.removeAllViews();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            }, "PDFView-load").start();
        }

        private void render() {
            try {
                byte[] bytes = readAll(stream);
                document = bytes;
                PdfiumCore core = new PdfiumCore(getContext());
                PdfDocument document = core.newDocument(bytes);
                try {
                    int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                    int count = core.getPageCount(document);
                    for (int i = 0; i < count; i++) {
                        core.openPage(document, i);
                        int pageWidth = core.getPageWidthPoint(document, i);
                        int pageHeight = core.getPageHeightPoint(document, i);
                        int height = pageWidth > 0 ? (int) ((long) width * pageHeight / pageWidth) : width;
                        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.RGB_565);
                        bitmap.eraseColor(Color.WHITE);
                        core.renderPageBitmap(document, bitmap, i, 0, 0, width, height);
                        showPage(bitmap, i);
                    }
                } finally {
                    core.closeDocument(document);
                }
            } catch (final Throwable t) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (onErrorListener != null) {
                            onErrorListener.onError(t);
                        }
                    }
                });
            }
        }

        private void showPage(final Bitmap bitmap, final int index) {
            post(new Runnable() {
                @Override
                public void run() {
                    ImageView page = new ImageView(getContext());
                    page.setAdjustViewBounds(true);
                    page.setImageBitmap(bitmap);
                    pages.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    // Only a default page above 0 causes a scroll, and only after that page's view
                    // is laid out; the library jumps to the default page itself once loading
                    // completes.
                    if (index == defaultPage && index > 0) {
                        final ImageView target = page;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                scrollTo(0, target.getTop());
                            }
                        });
                    }
                }
            });
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
