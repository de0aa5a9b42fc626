package quatator;

import java.awt.Graphics;
import java.awt.Image;

/**
 * A button of a menu: its place, its images and its neighbours.
 */
public class NavigationObject {
    private int x, y;
    private Image selectedImage;   //Drawn while the button is selected
    private Image clickedImage;    //Drawn while the button is being clicked
    private MenuPlayItem menuPlayItem;
    private NavigationObject left, right, up, down;
    /**
     * There is no image for the unselected state: paint draws either the clicked image or the
     * selected one.
     */
    public NavigationObject(int x, int y, Image selectedImage, Image clickedImage, MenuPlayItem menuPlayItem){
    	this.x = x;
    	this.y = y;
    	this.selectedImage = selectedImage;
    	this.clickedImage = clickedImage;
    	this.menuPlayItem = menuPlayItem;
    }
    //The buttons the arrow keys move to, null where there is none
    public void setNeighbours(NavigationObject left, NavigationObject right, NavigationObject up, NavigationObject down){
    	this.left = left;
    	this.right = right;
    	this.up = up;
    	this.down = down;
    }
    public NavigationObject getLeft() {
    	return left;
    }
    public NavigationObject getRight() {
    	return right;
    }
    public NavigationObject getUp() {
    	return up;
    }
    public NavigationObject getDown() {
    	return down;
    }
    public MenuPlayItem getMenuPlayItem() {
    	return menuPlayItem;
    }
    public void paint(Graphics g, MenuContainer container, boolean clicked){
    	// The container is the image observer, so it repaints if the image is still loading.
    	g.drawImage(clicked ? clickedImage : selectedImage, x, y, container);
    }
}
