/*
 * Relays every action event to the given ResizeBox's jButton2_actionPerformed, which disposes the
 * dialog when jButton2 is the source.
 */
package painter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResizeBox_jButton2_actionAdapter implements ActionListener {
  ResizeBox adaptee;

  ResizeBox_jButton2_actionAdapter(ResizeBox adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
