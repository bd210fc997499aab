/*
 * Wraps an HTML fragment in a page that loads the century_gothic font from the app assets and
 * justifies the text, for showing in a WebView.
 */
package utilerias;

public class JustificarWebView {



    /**
     * texto is inserted as raw HTML; color is a hex value without the leading # since one is
     * added, and size goes straight into font-size, for example "14px".
     */
    public String parrafo(String texto, String color, String size){
        return "<html>\n" +
                "<head>\n" +
                "<style type=\"text/css\">\n" +
                "@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/font/century_gothic.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "    font-family: MyFont;\n" +
                "    font-size: "+size+";\n" +
                "    text-align: justify;\n" +
                "    color: #"+color+"}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                texto+
                "</body>\n" +
                "</html>";
    }


}
