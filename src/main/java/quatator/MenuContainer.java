package quatator;

import java.awt.Container;
import java.awt.Graphics;

public class MenuContainer extends Container{
    //MenuContainer is a container to just delegate paint calls to the menu we want to paint at the time
	private MenuXlet menuXlet;
	
	public MenuContainer(MenuXlet menuXlet){
		this.menuXlet = menuXlet;
	}
	
	/**
	 * Paints whichever menu is current at the time of the call; with no current menu nothing is
	 * drawn.
	 */
	public void paint(Graphics g){
		Menu menu = menuXlet.getCurrentMenu();
		if(menu !=null)
			menu.paint(g, this);
	}
	
}
