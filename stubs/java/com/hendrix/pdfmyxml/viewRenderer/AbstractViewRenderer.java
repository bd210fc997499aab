// Stand-in for PdfMyXml (com.hendrix.pdfmyxml): one PDF page made from a layout. The subclass fills
// the inflated view in initView; PdfDocument then takes the page's text from it.
package com.hendrix.pdfmyxml.viewRenderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class AbstractViewRenderer {

    private final Context context;
    private final int layoutResId;

    public AbstractViewRenderer(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    protected abstract void initView(View view);

    /** Inflates the layout, lets initView fill it and lays it out at width x height pixels. */
    public View render(int width, int height) {
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        initView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }
}
