package painter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This toggle-button adapter forwards to img.jButton11_actionPerformed; the handler numbers
 * differ.
 */
class img_jToggleButton1_actionAdapter implements ActionListener {
    img adaptee;

    img_jToggleButton1_actionAdapter(img adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton11_actionPerformed(e);
    }
}
