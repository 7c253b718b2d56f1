/*
 * Relays every action event to the given ResizeBox's jButton1_actionPerformed, which applies the
 * chosen spinner sizes to the opener.
 */
package painter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResizeBox_jButton1_actionAdapter implements ActionListener {
  ResizeBox adaptee;

  ResizeBox_jButton1_actionAdapter(ResizeBox adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
