/* Stand-in for the Blu-ray player's HAVi scene factory: one 1920x1080 scene. */
package org.havi.ui;

public class HSceneFactory {
    private static final HScene SCENE = new HScene();

    static {
        SCENE.setSize(1920, 1080);
        SCENE.setPreferredSize(SCENE.getSize());
    }

    public static HSceneFactory getInstance() {
        return new HSceneFactory();
    }

    public HScene getDefaultHScene() {
        return SCENE;
    }
}
