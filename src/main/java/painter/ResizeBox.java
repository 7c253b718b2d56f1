/*
 * Shows a dialog where the user picks a new width and height and applies them to an img instance.
 * setup() loads oryg_szer and oryg_wys into the two spinners. The Resize button copies the spinner
 * values into the opener's szer_resize and wys_resize fields and calls its resizeImage(). The
 * Close button and the window's close box both dispose the dialog. setOpener must run before
 * Resize is pressed.
 */
package painter;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;

public class ResizeBox extends JDialog {
    JPanel panel1 = new JPanel();
    /**
     * setup() is the only code that writes these fields, copying oryg_szer and oryg_wys into them.
     */
    int szerokosc;
    int wysokosc;
    int max_szer;
    int max_wys;
    /**
     * Nothing in this class assigns these fields, so setup() shows 0 in both spinners unless they
     * are set first.
     */
    int oryg_szer;
    int oryg_wys;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel1 = new JLabel();
    JSpinner jSpinner1 = new JSpinner();
    JLabel jLabel2 = new JLabel();
    JSpinner jSpinner2 = new JSpinner();
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();

    /**
     * Stays null until setOpener runs, and a Resize press before that throws NullPointerException
     * at the first field write.
     */
    img opener;

    /**
     * Delegates with a null parent, so the dialog has no owner frame.
     */
    ResizeBox() {
        this(null);
    }

    //Construct the dialog
    public ResizeBox(Frame parent) {
        super(parent);

        // Without this mask, processWindowEvent would not receive window events when no
        // WindowListener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // Any layout failure is printed and swallowed, so construction still returns a possibly
        // half-built dialog.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    void cancel() {
        dispose();
    }

    public img getOpener() {
        return opener;
    }

    /**
     * Both fields are written before resizeImage() is called, so it sees the new pair together;
     * the dialog stays open for further resizes.
     */
    void jButton1_actionPerformed(ActionEvent e) {
        opener.szer_resize = ((Number) jSpinner1.getValue()).intValue();
        opener.wys_resize = ((Number) jSpinner2.getValue()).intValue();
        opener.resizeImage();
    }

    void jButton2_actionPerformed(ActionEvent e) {
        if (e.getSource() == jButton2) {
            cancel();
        }

    }

    //Component initialization
    private void jbInit() throws Exception {
        this.setTitle("Resize Image");

        panel1.setLayout(gridBagLayout1);
        jLabel1.setText("Width:");
        jLabel2.setText("Height:");
        jLabel2.setVerticalAlignment(SwingConstants.CENTER);
        jLabel2.setVerticalTextPosition(SwingConstants.CENTER);

        jButton1.setText("Resize");
        jButton1.addActionListener(new ResizeBox_jButton1_actionAdapter(this));
        jButton2.setText("Close");
        jButton2.addActionListener(new ResizeBox_jButton2_actionAdapter(this));
        // Labels sit in column 0, while the spinners and Close sit in column 5. jLabel2 spans
        // columns 0 to 4, and an ipadx of 46 makes each spinner 46 px wider than its preferred
        // size.
        panel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(9, 14, 0, 0), 34, 0));
        panel1.add(jSpinner1, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(13, 2, 0, 0), 46, 0));
        panel1.add(jLabel2, new GridBagConstraints(0, 1, 5, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 16, 0, 4), 30, 0));
        panel1.add(jSpinner2, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 2, 0, 1), 46, 0));
        panel1.add(jButton1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 13, 0), 0, 0));
        panel1.add(jButton2, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 0, 15, 0), 0, 0));
        this.getContentPane().add(panel1, BorderLayout.CENTER);
        this.setResizable(true);
    }

    //Overridden so the dialog is disposed when the window is closed
    protected void processWindowEvent(WindowEvent e) {
        // Disposing here releases the dialog before the default JDialog handling, which on its own
        // would only hide it.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    public void setOpener(img opener) {
        this.opener = opener;
    }
    /**
     * For example, with oryg_szer 640 and oryg_wys 480 both spinners are loaded with those values,
     * so pressing Resize without edits sends 640 and 480 back.
     */
    void setup()
    {
    szerokosc=oryg_szer;
    wysokosc=oryg_wys;
    jSpinner1.setValue(new Integer(szerokosc));
    jSpinner2.setValue(new Integer(wysokosc));
}

}
