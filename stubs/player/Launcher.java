/* Stand-in for the Blu-ray player: a 1920x1080 window holding the default HScene, with
 * quatator.MenuXlet started in it; each line of standard input is pressed on the scene as a
 * remote-control key code, as keys typed into the window are. */
package player;

import java.awt.*;
import java.awt.event.*;
import java.io.*;
import javax.tv.xlet.Xlet;
import org.havi.ui.*;
import quatator.MenuXlet;

public class Launcher {
    private static final HScene scene = HSceneFactory.getInstance().getDefaultHScene();
    private static final Xlet xlet = new MenuXlet();

    public static void main(String[] args) throws Exception {
        Frame frame = new Frame("Blu-ray player");
        frame.add(scene);
        frame.pack();
        xlet.initXlet(null);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                end();
            }
        });
        frame.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                press(e.getKeyCode());
            }
        });
        frame.setVisible(true);
        xlet.startXlet();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                int keyCode = Integer.parseInt(line.trim());
                EventQueue.invokeLater(() -> press(keyCode));
            }
        }
        end();
    }

    private static void press(int keyCode) {
        KeyEvent key = new KeyEvent(scene, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener listener : scene.getKeyListeners())
            listener.keyPressed(key);
    }

    private static void end() {
        try {
            xlet.destroyXlet(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.exit(0);
    }
}
