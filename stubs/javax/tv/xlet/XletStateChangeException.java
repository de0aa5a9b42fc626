/* Stand-in for the Blu-ray player's JavaTV exception for a refused Xlet state change. */
package javax.tv.xlet;

public class XletStateChangeException extends Exception {
}
