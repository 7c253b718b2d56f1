/*
 * Passes each action event to the img instance's Color_actionPerformed method, not to a method
 * named after jButton9.
 */
package painter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class img_jButton9_actionAdapter implements ActionListener {
    img adaptee;

    img_jButton9_actionAdapter(img adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.Color_actionPerformed(e);
    }
}
