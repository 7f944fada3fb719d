/*
 * An applet that starts one of a fixed set of programs from the drive its code base lives on. init
 * asks the browser's privilege manager for exec access and takes the drive from the code base URL.
 * Each public launcher method joins that drive with one program path and hands it to executeIt.
 * executeIt rejects any command that is not one of those joined paths, asks for the privilege
 * again and starts the process, so init must run first to set the drive.
 */
import java.applet.Applet;

import netscape.security.ForbiddenTargetException;
import netscape.security.PrivilegeManager;

public class runit extends Applet {

	String cmd = new String();
	String drive = new String();

	byte buf[] = new byte[512];
	byte cbuf[] = new byte[512];

	String path = new String();
	int n;
	Process p;

	static boolean	DEBUG = false; 

	private static final String HAP_PROGRAM = "\\cd\\hap\\hidu2.exe";
	private static final String DECKING_PROGRAM = "\\decking\\deck-cd.exe";
	private static final String FIRESTOP_PROGRAM = "\\hfs\\hfs-cd.exe";
	private static final String DIRECT_PROGRAM = "\\direct\\Acme.exe";

	private static final String[] PROGRAMS = {
		HAP_PROGRAM, DECKING_PROGRAM, FIRESTOP_PROGRAM, DIRECT_PROGRAM
	};

	public runit() {
		debug("Inside Constructor");
	}
	public void init() {
		try {
			PrivilegeManager.enablePrivilege("UniversalExecAccess");
			debug("UniversalExecAccess enabled!");
		}
			catch (ForbiddenTargetException e) {
			System.out.println("\tFailed! User denied us access.");
		}
		catch (Exception e) {
			System.out.println("\tFailed! Unknown exception while enabling privilege");
			e.printStackTrace();
		}           	

		// For a code base such as file:/D:/setup/, characters 6 and 7 give D:.
		path=getCodeBase().toString();
		debug("path = "+path);
		// drive letter and colon taken from the code base URL
		drive = path.substring(6,8);

		debug("drive = "+drive);
	}

	public void Hap() {

		executeIt(drive+HAP_PROGRAM);
	}

	public void Decking() {

		executeIt(drive+DECKING_PROGRAM);
	}

	public void FireStop() {
		executeIt(drive+FIRESTOP_PROGRAM);
	}

	public void Direct() {
		executeIt(drive+DIRECT_PROGRAM);
	}

	/**
	 * Matching is exact string equality, so only the four drive-prefixed paths pass.
	 */
	private boolean isCdProgram(String s) {
		for (int i = 0; i < PROGRAMS.length; i++) {
			if ((drive + PROGRAMS[i]).equals(s))
				return true;
		}
		return false;
	}

	public void executeIt(String s) {

		debug("cmd = "+s);

		if (!isCdProgram(s)) {
			System.err.println("Not a program on this CD: " + s);
			return;
		}

		try {
			// A failed grant is only logged, so exec is still tried and any refusal lands in the
			// catch below.
			PrivilegeManager.enablePrivilege("UniversalExecAccess");
			debug("UniversalExecAccess enabled!");
		}
			catch (ForbiddenTargetException e) {
			System.out.println("\tFailed! User denied us access.");
		}
		catch (Exception e) {
			System.out.println("\tFailed! Unknown exception while enabling privilege");
			e.printStackTrace();
		}           	

		Runtime rt = Runtime.getRuntime();

		try {
			// p holds only the most recently started process.
			p = rt.exec(s);
			debug("Process = "+p);
		} catch (Exception e) {
			System.err.println("Caught Exception: " + e);
		}

		debug("Exiting executeIt() - Process = "+p);
	}

	public void debug(String s) {

		if (DEBUG)
			System.out.println(s);
	}

	// Event Handler for the applet
	public void stop() {
		// Stopping the applet leads into destroy, which does not end the started process.
		destroy();
	}
}
