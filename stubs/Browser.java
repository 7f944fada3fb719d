// Stand-in for the browser: loads runit with a code base and makes the calls that the page's
// script makes: Browser <code base URL> <method name, or executeIt and a path>...
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

public class Browser {

	public static runit load(String codeBase) throws Exception {
		final URL url = new URL(codeBase);
		runit applet = new runit();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return url; }
			public URL getCodeBase() { return url; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) {}
		});
		applet.init();
		applet.start();
		return applet;
	}

	public static void main(String[] args) throws Exception {
		runit applet = load(args[0]);
		for (int i = 1; i < args.length; i++) {
			if (args[i].equals("executeIt"))
				applet.executeIt(args[++i]);
			else
				runit.class.getMethod(args[i]).invoke(applet);
			if (applet.p != null)
				applet.p.getInputStream().transferTo(System.out);
		}
		applet.stop();
	}
}
