/* Stand-in for the Blu-ray player's JavaTV Xlet context; the program calls none of its members. */
package javax.tv.xlet;

public interface XletContext {
}
