// Stand-in for the browser's security API: thrown when the user denies a privilege.
package netscape.security;

public class ForbiddenTargetException extends RuntimeException {
}
