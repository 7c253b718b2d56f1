package painter;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

/**
 * Forwards presses, drags and releases on the image to the owning img's jLabel1 handlers.
 */
class img_jLabel1_mouseAdapter extends MouseInputAdapter {
    img adaptee;

    img_jLabel1_mouseAdapter(img adaptee) {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) {
        adaptee.jLabel1_mousePressed(e);
    }

    public void mouseDragged(MouseEvent e) {
        adaptee.jLabel1_mouseDragged(e);
    }

    public void mouseReleased(MouseEvent e) {
        adaptee.jLabel1_mouseReleased(e);
    }
}
