/*
 * Builds two menus at start-up, a main menu with Play All, Play All Looped and Chapters buttons
 * and a Chapters menu with two chapter buttons and Back, then sends every key pressed on the scene
 * to whichever menu is current. initXlet must run before startXlet, which shows the scene and has
 * the current menu play; destroyXlet stops the navigator. The navigator shares this object's
 * betweenMenus flag and repaint, clearing the flag when a playlist starts.
 */
package quatator;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import org.bluray.net.BDLocator;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * The Xlet the player starts: builds the disc's menus and shows the current one.
 */
public class MenuXlet implements Xlet{
    public static MenuXlet XLET;   //The running Xlet
    public boolean betweenMenus = false;   //Whether a menu change waits for its playlist to start
    private HScene scene;
    private MenuContainer container;
    private MenuDiscNavigator navigator;
    private Menu currentMenu;
    private BDLocator[] chapters;   //The playlists Play All plays
    private Image selectedArt, clickedArt;
    public void initXlet(XletContext context){
    	XLET = this;
    	scene = HSceneFactory.getInstance().getDefaultHScene();
    	container = new MenuContainer(this);
    	container.setSize(scene.getSize());
    	scene.add(container);
    	// The menu is looked up at each press, so setCurrentMenu redirects keys without touching
    	// this listener.
    	scene.addKeyListener(new KeyAdapter(){
    		public void keyPressed(KeyEvent e){
    			getCurrentMenu().KeyPressed(e.getKeyCode());
    		}
    	});
    	navigator = new MenuDiscNavigator(this);
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
    	selectedArt = toolkit.getImage(getClass().getResource("selected.png"));
    	clickedArt = toolkit.getImage(getClass().getResource("clicked.png"));
    	MediaTracker tracker = new MediaTracker(container);   //Load the art completely before the first paint
    	tracker.addImage(selectedArt, 0);
    	tracker.addImage(clickedArt, 0);
    	try {
    		// Blocks until both images finish loading; if interrupted, the error is logged and
    		// start-up goes on with the art possibly incomplete.
    		tracker.waitForAll();
    	} catch (InterruptedException e) {
    		Debug.printStackTrace(e);
    	}
    	//The main menu: Play All, Play All Looped and Chapters; the Chapters menu: Chapter 1, Chapter 2 and Back
    	int width = scene.getWidth(), height = scene.getHeight();
    	// Passed to the main menu while still empty and filled once its buttons exist, because
    	// Back needs mainMenu while the Chapters button needs chaptersMenu, which holds Back.
    	ArrayList mainItems = new ArrayList();
    	Menu mainMenu = new Menu(navigator, 1, mainItems, width, height, this);
    	Video chapter1 = new Video(navigator, 3);
    	Video chapter2 = new Video(navigator, 4);
    	// Play All plays these in this order, playlist 3 and then 4.
    	chapters = new BDLocator[] {chapter1.bdLocator, chapter2.bdLocator};
    	NavigationObject chapter1Button = button(510, 180, chapter1);
    	NavigationObject chapter2Button = button(1010, 180, chapter2);
    	NavigationObject backButton = button(760, 800, mainMenu);
    	// Arguments run left, right, up, down: chapter 1 goes right to chapter 2 and down to Back.
    	chapter1Button.setNeighbours(null, chapter2Button, null, backButton);
    	chapter2Button.setNeighbours(chapter1Button, null, null, backButton);
    	// Up from Back always lands on chapter 1, whichever chapter was selected before.
    	backButton.setNeighbours(null, null, chapter1Button, null);
    	Menu chaptersMenu = new Menu(navigator, 2, new ArrayList(Arrays.asList(chapter1Button, chapter2Button, backButton)), width, height, this);
    	chaptersMenu.SetFirstItem(chapter1Button);
    	NavigationObject playAllButton = button(760, 340, new PlayAllButton());
    	NavigationObject loopedButton = button(760, 490, new PlayAllLoopedButton());
    	NavigationObject chaptersButton = button(760, 640, chaptersMenu);
    	playAllButton.setNeighbours(null, null, null, loopedButton);
    	loopedButton.setNeighbours(null, null, playAllButton, chaptersButton);
    	chaptersButton.setNeighbours(null, null, loopedButton, null);
    	mainItems.addAll(Arrays.asList(playAllButton, loopedButton, chaptersButton));
    	mainMenu.SetFirstItem(playAllButton);
    	// The selection is set before the menu becomes current, so the first paint already
    	// highlights Play All.
    	mainMenu.SelectFirstItem();
    	currentMenu = mainMenu;
    }
    /**
     * A button at x, y with the placeholder art
     */
    private NavigationObject button(int x, int y, MenuPlayItem item){
    	return new NavigationObject(x, y, selectedArt, clickedArt, item);
    }
    public void startXlet(){
    	scene.setVisible(true);
    	currentMenu.play();
    	rePaint();
    }
    public void pauseXlet(){
    }
    public void destroyXlet(boolean unconditional){
    	// Closing the player first means no end-of-media event reaches the menus after the scene
    	// is hidden.
    	navigator.stop();
    	scene.setVisible(false);
    }
    public Menu getCurrentMenu(){
    	return currentMenu;
    }
    public void setCurrentMenu(Menu menu){
    	currentMenu = menu;
    	rePaint();
    }
    public void rePaint(){
    	scene.repaint();
    }
    public void StartPlayAll(){
    	// Not looped, so after playlist 4 ends the navigator hands the end back to the current
    	// menu.
    	navigator.play(chapters, false);
    }
    public void StartPlayAllLooped(){
    	// Looped, so after playlist 4 ends the navigator starts again at playlist 3.
    	navigator.play(chapters, true);
    }
    public static void DebugMessage(String s){
    	Debug.println(s);
    }
}
