/*
 * Passes each action event to the img instance's resize_actionPerformed method, not to a method
 * named after jButton4.
 */
package painter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class img_jButton4_actionAdapter implements ActionListener {
    img adaptee;

    img_jButton4_actionAdapter(img adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.resize_actionPerformed(e);
    }
}
