/*
 * Drives the Xlet by calling the scene's key listeners directly, then checks which button is
 * highlighted by painting the scene and reading one pixel, and which playlists started and ended
 * from the printed output. Each test starts a fresh Xlet and destroys it afterwards.
 */
package quatator;

import static org.junit.Assert.assertTrue;

import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.function.BooleanSupplier;
import org.havi.ui.*;
import org.junit.*;

public class MenuXletTest {
    private final HScene scene = HSceneFactory.getInstance().getDefaultHScene();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final MenuXlet xlet = new MenuXlet();

    @Before
    public void start() {
        // Each playlist ends after 1000 ms, well inside await's 5 s limit.
        System.setProperty("bd.playTime", "1000");
        System.setOut(new PrintStream(out, true));
        // The scene is one static instance, so components and listeners left by an earlier test
        // would otherwise still receive paints and presses.
        scene.removeAll();
        for (KeyListener listener : scene.getKeyListeners())
            scene.removeKeyListener(listener);
        xlet.initXlet(null);
        xlet.startXlet();
    }

    @After
    public void destroy() {
        xlet.destroyXlet(true);
    }

    private void press(int... keyCodes) {
        for (int keyCode : keyCodes)
            for (KeyListener listener : scene.getKeyListeners())
                listener.keyPressed(new KeyEvent(scene, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    private boolean highlighted(int x, int y) {
        BufferedImage screen = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_RGB);
        scene.getComponent(0).paint(screen.getGraphics());
        // Component 0 is the menu container added by initXlet; the pixel just inside the button's
        // corner is compared, without alpha, to the highlight colour.
        return (screen.getRGB(x + 1, y + 1) & 0xffffff) == 0xf0c020;
    }

    private String output() {
        return out.toString().replace("bd://1.PLAYLIST:0000", "");
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, about 5 s, and reports the output on failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(output(), condition.getAsBoolean());
    }

    @Test
    public void keysMoveTheSelectionAndOpenMenus() throws Exception {
        await(() -> highlighted(760, 340));
        press(40);
        assertTrue(highlighted(760, 490));
        // Down reaches Chapters, up returns, left has no neighbour, so Play All Looped stays
        // highlighted.
        press(40, 38, 37);
        assertTrue(highlighted(760, 490));
        press(40, 10);
        await(() -> output().contains("playing 2") && highlighted(510, 180));
        // Right to chapter 2, down to Back, Enter returns to the main menu.
        press(39, 40, 10);
        await(() -> output().matches("(?s).*playing 2\n.*playing 1\n.*") && highlighted(760, 340));
    }

    @Test
    public void chapterEndOrStopBringsTheMenuBack() throws Exception {
        press(40, 40, 10);
        await(() -> highlighted(510, 180));
        press(10);
        // Chapter 3 ends after a second and the Chapters menu plays again with chapter 1 still
        // highlighted.
        await(() -> output().contains("playing 3\nend of 3\nplaying 2\n") && highlighted(510, 180));
        press(39, 10);
        await(() -> output().contains("playing 4") && !xlet.getCurrentMenu().selected);
        press(413);
        await(() -> output().contains("playing 4\nplaying 2\n") && highlighted(1010, 180));
        // Longer than the 1000 ms play time, so a chapter 4 still running would have printed its
        // end.
        Thread.sleep(1200);
        assertTrue(output(), !output().contains("end of 4"));
    }

    @Test
    public void playAllPlaysEachChapterThenTheMenu() throws Exception {
        press(10);
        await(() -> output().endsWith("playing 3\nend of 3\nplaying 4\nend of 4\nplaying 1\n") && highlighted(760, 340));
    }

    @Test
    public void playAllLoopedStartsAgainUntilStop() throws Exception {
        press(40, 10);
        await(() -> output().endsWith("end of 4\nplaying 3\n"));
        press(413);
        Thread.sleep(1200);
        // The main menu's playlist may itself end within the 1200 ms wait, hence the optional last
        // line.
        assertTrue(output(), output().matches("(?s).*end of 4\nplaying 3\nplaying 1\n(end of 1\n)?"));
    }
}
