/*
 * Marks the Play All Looped button; it has no navigator or playlist.
 */
package quatator;

public class PlayAllLoopedButton extends MenuPlayItem{
}
