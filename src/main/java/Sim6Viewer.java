/*
 * Fetches the page as UTF-8 text, pulls the attributes of the first applet tag and every
 * name/value param pair out with regular expressions, builds the named class by reflection and
 * answers its stub calls from the collected params and the page's folder. open() sets the stub and
 * preferred size and shows the frame before calling init() and start(), so the applet can read its
 * params and lays out at the tag's size. close() runs stop(), destroy() and dispose() in that
 * order.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Does a browser's part for an applet page: reads the page's applet tag and its params, puts the applet
// into this Frame at the tag's size, and starts it.
public class Sim6Viewer extends Frame implements AppletStub {
	/**
	 * Names are stored lower-cased and getParameter lower-cases its argument, so lookups ignore
	 * case; a repeated param name keeps the later value.
	 */
	private Hashtable<String, String> m_params = new Hashtable<String, String>();
	/**
	 * Serves as both document and code base: new URL(page, ".") turns .../x/Sim6.html into .../x/.
	 */
	private URL m_base = null;
	private Applet m_applet = null;

	public static void main(String[] args) throws Exception {
		// With no argument the page is read from the classpath beside this class.
		open(args.length > 0 ? new File(args[0]).toURI().toURL() : Sim6Viewer.class.getResource("Sim6.html"));
	}

	public static Sim6Viewer open(URL page) throws Exception {
		String html;
		try (InputStream in = page.openStream()) {
			html = new String(in.readAllBytes(), "UTF-8");
		}
		Sim6Viewer v = new Sim6Viewer();
		Matcher m = Pattern.compile("(?is)<applet(.*?)>").matcher(html);
		// A page with no applet tag leaves no match, and m.group(1) then throws
		// IllegalStateException.
		m.find();
		// Only double-quoted attributes are read; names are lower-cased so CODE and code match
		// alike.
		Matcher a = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"").matcher(m.group(1));
		Hashtable<String, String> tag = new Hashtable<String, String>();
		while (a.find())
			tag.put(a.group(1).toLowerCase(), a.group(2));
		Matcher p = Pattern.compile("(?is)<param\\s+name\\s*=\\s*\"([^\"]*)\"\\s+value\\s*=\\s*\"([^\"]*)\"").matcher(html);
		while (p.find())
			v.m_params.put(p.group(1).toLowerCase(), p.group(2));
		v.m_base = new URL(page, ".");
		// A code value such as Sim6.class names the class Sim6, which is loaded and built through
		// its no-argument constructor.
		v.m_applet = (Applet) Class.forName(tag.get("code").replaceAll("\\.class$", "")).getDeclaredConstructor().newInstance();
		// Set before init() so getParameter and getDocumentBase already answer there.
		v.m_applet.setStub(v);
		v.m_applet.setPreferredSize(new Dimension(Integer.parseInt(tag.get("width")), Integer.parseInt(tag.get("height"))));
		v.setTitle(page.toString());
		v.add(v.m_applet);
		v.pack();
		v.show();
		v.m_applet.init();
		v.m_applet.start();
		return v;
	}

	public void close() {
		m_applet.stop();
		m_applet.destroy();
		dispose();
	}

	@Override
	public boolean handleEvent(Event ev) {
		if (ev.id == Event.WINDOW_DESTROY) {
			close();
			// Closing the window ends the whole process.
			System.exit(0);
		}
		return super.handleEvent(ev);
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return m_base;
	}

	public URL getCodeBase() {
		return m_base;
	}

	public String getParameter(String name) {
		return m_params.get(name.toLowerCase());
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int width, int height) {
	}
}
