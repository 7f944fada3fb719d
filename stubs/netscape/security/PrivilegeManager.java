// Stand-in for the browser's security API: plays the grant dialog. The user grants,
// unless the system property browser.deny is true, when the user denies.
package netscape.security;

public class PrivilegeManager {

	public static void enablePrivilege(String target) {
		if (Boolean.getBoolean("browser.deny"))
			throw new ForbiddenTargetException();
	}
}
