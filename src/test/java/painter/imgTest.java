package painter;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class imgTest {
    static final int WHITE = 0xffffffff;
    static final int BLACK = 0xff000000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    img frame = new img();

    @After
    public void closeWindows() {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    // Clicks a button whose handler opens a modal dialog, and returns that dialog once it shows.
    static JDialog clickToDialog(AbstractButton button) throws Exception {
        SwingUtilities.invokeLater(button::doClick);
        return dialog();
    }

    static JDialog dialog() throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog opened");
    }

    // Lets the handler that opened a dialog run to its end once the dialog is closed.
    static void closed(Runnable closeDialog) throws Exception {
        onEdt(closeDialog);
        onEdt(() -> { });
    }

    static <T> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)
                && (text == null || text.equals(((AbstractButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void mouse(int id, int x, int y) throws Exception {
        onEdt(() -> frame.jLabel1.dispatchEvent(
            new MouseEvent(frame.jLabel1, id, 0, 0, x, y, 1, false)));
    }

    // Presses at the first point, drags through each one and releases at the last.
    void drag(int... xy) throws Exception {
        mouse(MouseEvent.MOUSE_PRESSED, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            mouse(MouseEvent.MOUSE_DRAGGED, xy[i], xy[i + 1]);
        }
        mouse(MouseEvent.MOUSE_RELEASED, xy[xy.length - 2], xy[xy.length - 1]);
    }

    File chooseFile(AbstractButton button, String name) throws Exception {
        File file = new File(folder.getRoot(), name);
        clickToDialog(button);
        closed(() -> {
            frame.jFileChooser1.setSelectedFile(file);
            frame.jFileChooser1.approveSelection();
        });
        return file;
    }

    @Test
    public void mainShowsPainterWithBlankImageAndPencil() throws Exception {
        img.main(new String[0]);
        img shown = (img) Frame.getFrames()[Frame.getFrames().length - 1];
        assertTrue(shown.isShowing());
        assertEquals("Painter", shown.getTitle());
        assertEquals(WHITE, shown.image.getRGB(399, 299));
        assertTrue(shown.jToggleButton1.isSelected());
    }

    @Test
    public void newReplacesImageWithBlankWhite() throws Exception {
        onEdt(frame.jButton5::doClick);
        frame.image.setRGB(1, 2, BLACK);
        onEdt(frame.jButton1::doClick);
        assertEquals(400, frame.image.getWidth());
        assertEquals(WHITE, frame.image.getRGB(1, 2));
    }

    @Test
    public void saveWritesFormatOfExtensionElsePngAndOpenReadsItBack() throws Exception {
        frame.image.setRGB(1, 2, 0xff123456);
        assertEquals('B', Files.readAllBytes(chooseFile(frame.jButton3, "a.bmp").toPath())[0]);
        assertEquals((byte) 0x89, Files.readAllBytes(chooseFile(frame.jButton3, "b").toPath())[0]);
        onEdt(frame.jButton1::doClick);
        chooseFile(frame.jButton2, "b");
        assertEquals(0xff123456, frame.image.getRGB(1, 2));
        assertEquals(BufferedImage.TYPE_INT_RGB, frame.image.getType());
    }

    @Test
    public void openOfNonImageShowsMessageAndCancelsChangeNothing() throws Exception {
        BufferedImage before = frame.image;
        File notes = folder.newFile("notes.txt");
        Files.write(notes.toPath(), "text".getBytes());
        chooseFile(frame.jButton2, "notes.txt");
        JDialog message = dialog();
        assertNotNull(find(message, JOptionPane.class, null));
        closed(message::dispose);
        assertSame(before, frame.image);

        clickToDialog(frame.jButton2);
        closed(frame.jFileChooser1::cancelSelection);
        clickToDialog(frame.jButton3);
        closed(frame.jFileChooser1::cancelSelection);
        assertSame(before, frame.image);
        assertEquals("text", new String(Files.readAllBytes(notes.toPath())));
    }

    @Test
    public void resizeBoxScalesImageAndStaysOpenUntilClosed() throws Exception {
        onEdt(frame.jButton4::doClick);
        ResizeBox box = (ResizeBox) dialog();
        assertEquals(400, box.jSpinner1.getValue());
        assertEquals(300, box.jSpinner2.getValue());
        onEdt(() -> {
            box.jSpinner1.setValue(200);
            box.jSpinner2.setValue(100);
            box.jButton1.doClick();
        });
        assertEquals(200, frame.image.getWidth());
        assertEquals(100, frame.image.getHeight());
        assertTrue(box.isShowing());
        onEdt(box.jButton2::doClick);
        assertFalse(box.isDisplayable());

        onEdt(frame.jButton4::doClick);
        ResizeBox second = (ResizeBox) dialog();
        onEdt(() -> second.dispatchEvent(new WindowEvent(second, WindowEvent.WINDOW_CLOSING)));
        assertFalse(second.isDisplayable());
    }

    @Test
    public void rotateTurnsClockwise() throws Exception {
        frame.image.setRGB(1, 2, BLACK);
        onEdt(frame.jButton5::doClick);
        assertEquals(300, frame.image.getWidth());
        assertEquals(400, frame.image.getHeight());
        assertEquals(BLACK, frame.image.getRGB(297, 1));
    }

    @Test
    public void flipsMirror() throws Exception {
        frame.image.setRGB(1, 2, BLACK);
        onEdt(frame.jButton6::doClick);
        assertEquals(BLACK, frame.image.getRGB(398, 2));
        onEdt(frame.jButton7::doClick);
        assertEquals(BLACK, frame.image.getRGB(398, 297));
        assertEquals(WHITE, frame.image.getRGB(398, 2));
    }

    @Test
    public void negativeInvertsColours() throws Exception {
        frame.image.setRGB(1, 2, 0xffff0000);
        onEdt(frame.jButton8::doClick);
        assertEquals(0xff00ffff, frame.image.getRGB(1, 2));
        assertEquals(BLACK, frame.image.getRGB(0, 0));
    }

    @Test
    public void colorBecomesDrawingColourAndCancelKeepsIt() throws Exception {
        JDialog dialog = clickToDialog(frame.jButton9);
        closed(() -> {
            find(dialog, JColorChooser.class, null).setColor(Color.red);
            find(dialog, JButton.class, "OK").doClick();
        });
        assertEquals(Color.red, frame.jButton9.getBackground());
        JDialog again = clickToDialog(frame.jButton9);
        closed(() -> find(again, JButton.class, "Cancel").doClick());
        drag(5, 5);
        assertEquals(Color.red.getRGB(), frame.image.getRGB(5, 5));
    }

    @Test
    public void pencilDrawsFreehand() throws Exception {
        onEdt(frame.jToggleButton2::doClick);
        onEdt(frame.jToggleButton1::doClick);
        drag(10, 10, 20, 10, 20, 20);
        assertEquals(BLACK, frame.image.getRGB(15, 10));
        assertEquals(BLACK, frame.image.getRGB(20, 15));
        assertEquals(WHITE, frame.image.getRGB(15, 15));
    }

    @Test
    public void lineDrawsFromPressToRelease() throws Exception {
        onEdt(frame.jToggleButton2::doClick);
        drag(10, 10, 40, 10, 30, 30);
        assertEquals(BLACK, frame.image.getRGB(20, 20));
        assertEquals(WHITE, frame.image.getRGB(25, 10));
    }

    @Test
    public void rectangleDrawsOutlineBetweenCorners() throws Exception {
        onEdt(frame.jToggleButton3::doClick);
        drag(30, 30, 40, 10, 10, 20);
        assertEquals(BLACK, frame.image.getRGB(10, 25));
        assertEquals(BLACK, frame.image.getRGB(20, 20));
        assertEquals(WHITE, frame.image.getRGB(20, 25));
    }
}
