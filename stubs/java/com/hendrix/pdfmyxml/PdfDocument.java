// Stand-in for PdfMyXml (com.hendrix.pdfmyxml): renders each added page's layout and writes one PDF
// page per renderer holding the text of its visible TextViews, in view-tree order, into
// <external files dir>/<file name>.pdf with OpenPDF. A progress dialog shows meanwhile; the listener
// gets the file (or the failure) on the main thread.
package com.hendrix.pdfmyxml;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Only the text of visible TextViews reaches the PDF in this stub; images, colours and layout are
 * dropped, while PdfMyXml draws each rendered view onto its page as a picture.
 */
public class PdfDocument {

    public enum A4_MODE { PORTRAIT, LANDSCAPE }

    public interface Callback {
        void onComplete(File file);

        void onError(Exception e);
    }

    private final ArrayList<AbstractViewRenderer> pages = new ArrayList<>();
    private int renderWidth;
    private int renderHeight;
    private A4_MODE orientation = A4_MODE.PORTRAIT;
    private int progressTitle;
    private int progressMessage;
    private String fileName;
    private boolean inflateOnMainThread = true;
    private Callback listener;

    public PdfDocument(Context context) {
    }

    public void addPage(AbstractViewRenderer page) {
        pages.add(page);
    }

    public void setRenderWidth(int renderWidth) {
        this.renderWidth = renderWidth;
    }

    public void setRenderHeight(int renderHeight) {
        this.renderHeight = renderHeight;
    }

    public void setOrientation(A4_MODE orientation) {
        this.orientation = orientation;
    }

    public void setProgressTitle(int resId) {
        progressTitle = resId;
    }

    public void setProgressMessage(int resId) {
        progressMessage = resId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setInflateOnMainThread(boolean inflateOnMainThread) {
        this.inflateOnMainThread = inflateOnMainThread;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void createPdf(Context context) {
        final ProgressDialog dialog = ProgressDialog.show(context,
                context.getString(progressTitle), context.getString(progressMessage), true);
        final Handler main = new Handler(Looper.getMainLooper());
        final File file = new File(context.getExternalFilesDir(null), fileName + ".pdf");
        final ArrayList<View> views = new ArrayList<>();
        if (inflateOnMainThread) {
            for (AbstractViewRenderer page : pages) {
                views.add(page.render(renderWidth, renderHeight));
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                try {
                    if (!inflateOnMainThread) {
                        for (AbstractViewRenderer page : pages) {
                            views.add(page.render(renderWidth, renderHeight));
                        }
                    }
                    write(views, file);
                } catch (Exception e) {
                    error = e;
                }
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (listener == null) {
                            return;
                        }
                        if (failure == null) {
                            listener.onComplete(file);
                        } else {
                            listener.onError(failure);
                        }
                    }
                });
            }
        }).start();
    }

    private void write(ArrayList<View> views, File file) throws Exception {
        file.getParentFile().mkdirs();
        Document document = new Document(orientation == A4_MODE.PORTRAIT ? PageSize.A4 : PageSize.A4.rotate());
        FileOutputStream out = new FileOutputStream(file);
        try {
            PdfWriter.getInstance(document, out);
            document.open();
            for (int i = 0; i < views.size(); i++) {
                if (i > 0) {
                    document.newPage();
                }
                ArrayList<String> texts = new ArrayList<>();
                collectText(views.get(i), texts);
                // An empty page still needs some content to be kept. The font shrinks so that the
                // texts of one renderer fit its one page, as the library scales each view to a page.
                float alto = document.getPageSize().getHeight() - document.topMargin() - document.bottomMargin();
                float interlineado = Math.min(16f, alto / (texts.size() + 2));
                Font letra = FontFactory.getFont(FontFactory.HELVETICA, interlineado / 1.4f);
                document.add(new Paragraph(interlineado, " ", letra));
                for (String text : texts) {
                    document.add(new Paragraph(interlineado, text, letra));
                }
            }
            document.close();
        } finally {
            out.close();
        }
    }

    private static void collectText(View view, ArrayList<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), texts);
            }
        }
    }
}
