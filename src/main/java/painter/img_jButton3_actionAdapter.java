/*
 * Passes each action event unchanged to jButton3_actionPerformed on the img instance supplied when
 * the adapter was constructed.
 */
package painter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class img_jButton3_actionAdapter implements ActionListener {
    img adaptee;

    img_jButton3_actionAdapter(img adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton3_actionPerformed(e);
    }
}
