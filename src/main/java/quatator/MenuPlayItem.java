package quatator;

import org.bluray.net.BDLocator;
import org.davic.net.InvalidLocatorException;

/**
 * Something a button plays: a playlist of the disc, played by the disc navigator.
 */
public class MenuPlayItem {
    protected MenuDiscNavigator navigator;
    protected BDLocator bdLocator;   //The playlist to play
    public MenuPlayItem(){
    }
    public MenuPlayItem(MenuDiscNavigator navigator){
    	this.navigator = navigator;
    }
    /**
     * The locator of the prefix followed by the number as a five digit playlist id, or null if invalid
     */
    protected BDLocator makeBDLocator(String prefix, int number){
    	try {
    		// Adding 100000 and dropping the first digit pads to five digits: 3 gives 100003, then
    		// 00003. This holds for 0 to 99999.
    		return new BDLocator(prefix + String.valueOf(100000 + number).substring(1));
    	} catch (InvalidLocatorException e) {
    		Debug.printStackTrace(e);
    		return null;
    	}
    }
    /**
     * Plays just this one playlist, without looping.
     */
    public void play(){
    	navigator.play(new BDLocator[] {bdLocator}, false);
    }
}
