/*
 * A button that plays one disc playlist, chosen by number.
 */
package quatator;

public class Video extends MenuPlayItem{
    public Video(MenuDiscNavigator navigator, int playListNumber){
    	super(navigator);
    	bdLocator = makeBDLocator("bd://1.PLAYLIST:", playListNumber);
    }
}
