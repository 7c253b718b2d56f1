package painter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event to the owning img's jToggleButton2_actionPerformed.
 */
class img_jToggleButton2_actionAdapter implements ActionListener {
    img adaptee;

    img_jToggleButton2_actionAdapter(img adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jToggleButton2_actionPerformed(e);
    }
}
