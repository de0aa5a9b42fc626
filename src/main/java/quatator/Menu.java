package quatator;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

public class Menu extends MenuPlayItem{
    private ArrayList navigationObjects;  //Navigation Objects
    private NavigationObject selectedNavigationObject;    //The selected object
    private NavigationObject firstItem;   //The default selected item
    private int width;      //Menu Width
    private int height;     //Menu Height
    private Font font;
    MenuXlet xlet;   
    /**
     * While true, painting skips the menu and key presses go to the playback handler instead of
     * navigation.
     */
    boolean playingVideo = false; //Weather a vidoe is playing
    public boolean getPlayingVideo() {
		return playingVideo;
	}
	public ArrayList getNavigationObjects() {
		return navigationObjects;
	}
	public void setMenuXlet(MenuXlet xlet) {
		this.xlet = xlet;
	}
	public void setPlayingVideo(boolean playingVideo) {
		this.playingVideo = playingVideo;
	}
	/**
	 * Set while a chosen item is being launched; key presses are ignored until the launch thread
	 * clears it.
	 */
	boolean selected = false;  //Weather the selected object has been clicked
    MenuPlayItem selectedItem = null;
    public void setPlayListNumber(int number){
    	bdLocator = makeBDLocator("bd://1.PLAYLIST:", number);
    }
    public Menu(int width, int height){
    	this.width = width;
        this.height = height;
    	
    }
    /**
     * The first navigation object becomes the initial selection; an empty list leaves nothing
     * selected, so keys are ignored.
     */
    public Menu(MenuDiscNavigator navigator,int playListNumber,ArrayList navigationObjects,int width, int height, MenuXlet xlet) {
    	super(navigator);
    	this.xlet = xlet;
    	this.navigationObjects = navigationObjects;
        if(navigationObjects.size() > 0)
        	selectedNavigationObject = (NavigationObject)navigationObjects.get(0);
        this.width = width;
        this.height = height;
        bdLocator = makeBDLocator("bd://1.PLAYLIST:", playListNumber);
    }
    
    /**
     * Set the item to be selected by default
     * @param item
     */
    public void SetFirstItem(NavigationObject item){
    	firstItem = item;
    }
    /**
     * Select the default item
     */
    public void SelectFirstItem(){
    	if(firstItem!=null)
    		selectedNavigationObject = firstItem;
    }

    /**
     * Needed to be called to add navigation objects to the menu
     * @param item
     */
    public void addNavigationObject(NavigationObject item){
    	if(navigationObjects == null)
    		navigationObjects = new ArrayList();
    	navigationObjects.add(item);
    	// The first object added becomes the selection, matching what the list constructor does.
    	if(navigationObjects.size()==1)
    		selectedNavigationObject = item;
    }
    
    /**
     * Paint method, call paint method of the current selected button or item
     */
    public void paint(Graphics g, MenuContainer container) {
    	// The whole menu area is cleared first, so during a menu change or video playback the
    	// result is an empty screen.
    	g.clearRect(0, 0, width, height);
    	if(MenuXlet.XLET.betweenMenus)
    		return;
    	if(selectedNavigationObject != null)
    		if(!playingVideo)
    			selectedNavigationObject.paint(g, container, selected);
    	if(font == null)
        	font = new Font(null, Font.PLAIN, 48);
    }
    
    /**
     * Respond to key presses in the menu
     * @param keyCode
     */
    public void KeyPressed(int keyCode){
    	if(selectedNavigationObject != null){
	    	if(selected)   //Then we are between menu items
	    		return;
	    	if(MenuXlet.XLET.betweenMenus)
	    		return;
	    	if(playingVideo){
	    		handleKeyPressWhenPlayingVideo(keyCode);
	    	}else{
	    		handleKeyPressWhenInMenu(keyCode);
	    	}
    	}
    }
    
    /**
     * Respond to key presses when a video is playing
     * @param keyCode
     */
    private void handleKeyPressWhenPlayingVideo(int keyCode){
    	MenuXlet.DebugMessage("handlewplay");
		// Stop, fast forward and go to end all leave playback and show the menu again.
		if(keyCode == 413){   //Stop
			MenuXlet.DebugMessage("stop");
			PlayingItemFinished();    //Show the menu
    	}
		if(keyCode == 417){   //Fast forward
			MenuXlet.DebugMessage("VK_FAST_FWD");

			PlayingItemFinished();    //Show the menu
    	}
    	if(keyCode == 423){   //Go to end
    		MenuXlet.DebugMessage("VK_GO_TO_END");

			PlayingItemFinished();    //Show the menu
    	}
    }
    
    /**
     * Handle key presses inside the menu
     * @param keyCode
     */
    private void handleKeyPressWhenInMenu(int keyCode){
    	NavigationObject newSelection = null;
    	if(keyCode == KeyEvent.VK_LEFT){   //Left was pressed
    		if(selectedNavigationObject.getLeft() != null)
    			newSelection = selectedNavigationObject.getLeft();
    	}else if(keyCode == KeyEvent.VK_RIGHT){   //Right was pressed
    		if(selectedNavigationObject.getRight() != null)
    			newSelection = selectedNavigationObject.getRight();
    	}else if(keyCode == KeyEvent.VK_DOWN){   //Down was pressed
    		if(selectedNavigationObject.getDown() != null)
    			newSelection = selectedNavigationObject.getDown();
    	}else if(keyCode == KeyEvent.VK_UP){   //Up was pressed
    		if(selectedNavigationObject.getUp() != null)
    			newSelection = selectedNavigationObject.getUp();
    	}else if(keyCode == KeyEvent.VK_ENTER){   //Enter was pressed, we should play the selected object menu item
                // Never true here, since KeyPressed only calls this with a selection present.
                if(selectedNavigationObject == null)
                    return;
    		MenuPlayItem item = selectedNavigationObject.getMenuPlayItem();
    		if(item!=null){
    			selected = true;
    			selectedItem = item;
    			selectedPerformed();
    		}
    	}
    	
    	// Repaint only when a neighbour existed; pressing toward a missing neighbour leaves the
    	// selection and screen unchanged.
    	if(newSelection!=null){   //If the selection has been updated, then rePaint
    		 selectedNavigationObject = newSelection;
    		 xlet.rePaint();
    	}
    }
    
    /**
     * Play the selected item on a separate thread
     */
    private void selectedPerformed(){
    	// Runs on its own thread so the 250 ms pause and the start of playback do not block key
    	// handling.
    	new Thread(){
			public void run(){
				// The first repaint shows the item in its clicked state before the switch.
				selected = true;

			       xlet.rePaint();
	               try {
	                       Thread.sleep(250);
	               } catch (Exception e) {
	               }
	               // From here painting shows a blank screen and keys are ignored until
	               // betweenMenus is cleared again.
	               MenuXlet.XLET.betweenMenus=true;
				   xlet.rePaint();
			       if(selectedItem instanceof Menu){      //Subsitute the new menu for the current
			    	   	Menu menu = (Menu)selectedItem;
				    	// The target menu resets to its default item each time it is entered.
				    	menu.SelectFirstItem();
                        menu.play();
                        xlet.setCurrentMenu(menu);
			       }else if(selectedItem instanceof Video){   
			    	   playingVideo = true;
			           selectedItem.play();
			       }else if(selectedItem instanceof PlayAllButton){ 
			    	   playingVideo = true;
			    	   MenuXlet.XLET.StartPlayAll();
			       }else if(selectedItem instanceof PlayAllLoopedButton){ 
			    	   playingVideo = true;
			    	   MenuXlet.XLET.StartPlayAllLooped();
			       }
			       
				   // Clearing these re-enables key handling in this menu; a switched-to menu has
				   // its own flags.
				   selectedItem = null;
				   selected = false;
				   xlet.rePaint();
		       }
    	}.start();
    }
    
    /**
     * Called when a video has finished playing
     */
    public void PlayingItemFinished(){
            // Cleared before play() so the menu paints again once its playlist restarts.
            playingVideo = false;  //Turn off playing video
	        play();
    }
}
