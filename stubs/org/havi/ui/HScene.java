/* Stand-in for the Blu-ray player's HAVi scene: the container an Xlet draws on. */
package org.havi.ui;

import java.awt.Container;

public class HScene extends Container {
}
