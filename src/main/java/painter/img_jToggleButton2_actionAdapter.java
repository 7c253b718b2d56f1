package painter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This toggle-button adapter forwards to img.jButton10_actionPerformed; the handler numbers
 * differ.
 */
class img_jToggleButton2_actionAdapter implements ActionListener {
    img adaptee;

    img_jToggleButton2_actionAdapter(img adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton10_actionPerformed(e);
    }
}
