/* Stand-in for the Blu-ray player's locator of a disc item, such as bd://1.PLAYLIST:00003. */
package org.bluray.net;

import org.davic.net.InvalidLocatorException;

public class BDLocator {
    private final String url;

    public BDLocator(String url) throws InvalidLocatorException {
        if (url == null || !url.startsWith("bd://"))
            throw new InvalidLocatorException("not a bd:// locator: " + url);
        this.url = url;
    }

    public String toExternalForm() {
        return url;
    }
}
