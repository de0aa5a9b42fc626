package quatator;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.StartEvent;
import org.bluray.net.BDLocator;

/**
 * Plays the disc's playlists, one at a time, and tells the menus when they start and end.
 */
public class MenuDiscNavigator implements ControllerListener{
    private MenuXlet xlet;
    private BDLocator[] playlists;   //The playlists to play in turn
    private int current;             //Index of the one playing
    private boolean looped;          //Whether to start again after the last one
    private Player player;
    public MenuDiscNavigator(MenuXlet xlet){
    	this.xlet = xlet;
    }
    //Play the playlists in turn, in place of whatever plays now
    public synchronized void play(BDLocator[] playlists, boolean looped){
    	this.playlists = playlists;
    	this.looped = looped;
    	// Always restarts from the first playlist, even when the same array is already playing.
    	start(0);
    }
    /**
     * Called only from synchronized methods. It closes the current player first, so only one
     * playlist plays and only its events pass the check in controllerUpdate. If no player can be
     * created, player stays null.
     */
    private void start(int index){
    	stop();
    	current = index;
    	try {
    		// An empty array fails here with an index exception, which is only printed.
    		player = Manager.createPlayer(new MediaLocator(playlists[index].toExternalForm()));
    		player.addControllerListener(this);
    		player.start();
    	} catch (Exception e) {
    		Debug.printStackTrace(e);
    	}
    }
    public synchronized void stop(){
    	if(player != null){
    		player.close();
    		player = null;
    	}
    }
    public synchronized void controllerUpdate(ControllerEvent event){
    	if(event.getSourceController() != player)   //From a player already replaced
    		return;
    	if(event instanceof StartEvent){   //The wait between menus is over
    		xlet.betweenMenus = false;
    		xlet.rePaint();
    	}else if(event instanceof EndOfMediaEvent){
    		// After the last playlist, either loop back to the first or tell the current menu that
    		// its video finished.
    		if(current + 1 < playlists.length)
    			start(current + 1);
    		else if(looped)
    			start(0);
    		else if(xlet.getCurrentMenu().getPlayingVideo())
    			xlet.getCurrentMenu().PlayingItemFinished();
    	}
    }
}
