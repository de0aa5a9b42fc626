/* Stand-in for the Blu-ray player's exception for a malformed locator. */
package org.davic.net;

public class InvalidLocatorException extends Exception {
    public InvalidLocatorException(String message) {
        super(message);
    }
}
