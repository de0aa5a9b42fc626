package quatator;

/**
 * Class to print debug messages.
 */
public class Debug {

    /**
     * Turn assertions on.
     */
    public static final boolean ASSERT = true;

    /**
     * Utility class, must not be instantiated.
     */
    private Debug() { }


    /**
     * Profiling switches are compile-time constants, so branches guarded by them can be dropped
     * from the build when false.
     */
    public static final boolean PROFILE = true;
    public static final boolean PROFILE_SETUP = false;
    public static final boolean PROFILE_ANIMATION = false;

    /**
     * Utility to print a message with a newline to the console.
     */
    public static void println() {
        println("");
    }

    /**
     * Utility to print a message with a newline to the console.
     */
    public static void println(Object /* String */ message) {
        System.err.println(message);
    }

    /**
     * Only reports the failure: the stack is dumped and a banner printed, but execution continues
     * normally.
     */
    public static void assertFail (String s) {
        Thread.dumpStack();
        System.err.println ("\n***  Assertion failure:  " + s + "  ***\n");
    }

    public static void assertFail () {
	assertFail ("");
    }

    /**
     * Print the stack trace of a throwable and keep going.
     */
    public static void printStackTrace(Throwable ex) {
        ex.printStackTrace();
    }

    /**
     * Debug message level.
     */
    public static final int LEVEL = 2;
    static {
        // Runs once when the class is first loaded, so the notice appears before any other debug
        // output from this class.
        println("== NOTE ==");
        println("    GRIN debug is enabled, and being sent to stderr.");
        println("    If this is a production disc, please disable debug messages and assertions.");
        println("    See the class comments of com.hdcookbook.grin.util.Debug for details.");
        println();
    }

}
