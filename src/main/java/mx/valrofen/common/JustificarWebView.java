/*
 * Wraps an HTML fragment in a page whose body text is justified and set in a font loaded from the
 * app's assets.
 */
package mx.valrofen.common;

public class JustificarWebView {

	public  JustificarWebView() {
	}

	/**
	 * Arguments are inserted unescaped: color is hex digits without '#', and tamano needs a CSS
	 * unit, e.g. "16px".
	 */
	public String parrafo(String cuerpo, String color, String tamano){
		return "<html>\n"
				+ "<head>\n"
				+ "<style type=\"text/css\">\n"
				+ "@font-face {\n"
				+ "    font-family: MyFont;\n"
				+ "    src: url(\"file:///android_asset/font/century_gothic.ttf\")\n"
				+ "}\n"
				+ "body {\n"

				+ "    font-family: MyFont;\n"
				+ "    font-size: " + tamano + ";\n"
				+ "    text-align: justify;\n"
				+ "    color: #" + color + "}\n"
				+ "</style>\n"
				+ "</head>\n"
				+ "<body>\n"
				+ cuerpo
				+ "</body>\n"
				+ "</html>";
	}
}
