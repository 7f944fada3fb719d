import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class runitTest {

	/**
	 * The original streams are saved when the test instance is built, before capture swaps them,
	 * so release can restore them.
	 */
	PrintStream out = System.out;
	PrintStream err = System.err;
	ByteArrayOutputStream page = new ByteArrayOutputStream();

	@Before
	public void capture() {
		System.setOut(new PrintStream(page, true));
		// System.out already points at the buffer here, so error output lands in the same buffer,
		// interleaved in order.
		System.setErr(System.out);
	}

	@After
	public void release() {
		System.setOut(out);
		System.setErr(err);
		// Cleared so a denial set by one test does not leak into the next.
		System.clearProperty("browser.deny");
	}

	@Test
	public void deniedPageStillFindsTheDrive() throws Exception {
		System.setProperty("browser.deny", "true");
		assertEquals("E:", Browser.load("file:/E:/index.html").drive);
		assertEquals("\tFailed! User denied us access.\n", page.toString());
	}

	@Test
	public void eachButtonStartsItsProgram() throws Exception {
		Browser.main(new String[] {"file:/D:/index.html", "Hap", "Decking", "FireStop", "Direct"});
		assertEquals("D:\\cd\\hap\\hidu2.exe\nD:\\decking\\deck-cd.exe\nD:\\hfs\\hfs-cd.exe\nD:\\direct\\Acme.exe\n",
				page.toString());
	}

	@Test
	public void executeItStartsOnlyTheCdPrograms() throws Exception {
		Browser.main(new String[] {"file:/D:/index.html", "executeIt", "D:\\hfs\\hfs-cd.exe",
				"executeIt", "E:\\hfs\\hfs-cd.exe", "executeIt", "d:\\hfs\\hfs-cd.exe", "executeIt", "D:\\setup.exe"});
		assertEquals("D:\\hfs\\hfs-cd.exe\nNot a program on this CD: E:\\hfs\\hfs-cd.exe\n"
				+ "Not a program on this CD: d:\\hfs\\hfs-cd.exe\nNot a program on this CD: D:\\setup.exe\n",
				page.toString());
	}

	@Test
	public void aProgramNotOnTheDriveIsReportedAndThePageGoesOn() throws Exception {
		Browser.main(new String[] {"file:/E:/index.html", "Hap", "Direct"});
		// (?s) lets .* cross lines, and each dot stands in for a backslash separator.
		assertTrue(page.toString().matches("(?s)Caught Exception: .*\"E:.cd.hap.hidu2.exe.*\nCaught Exception: .*\"E:.direct.Acme.exe.*"));
	}
}
