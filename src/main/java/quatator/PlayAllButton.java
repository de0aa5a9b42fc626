/*
 * Marks the Play All button; it has no navigator or playlist.
 */
package quatator;

public class PlayAllButton extends MenuPlayItem{
}
