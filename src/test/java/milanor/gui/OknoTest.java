/*
 * Drives the window end to end: shows it, types a phrase, clicks the button and polls until the
 * status label reads "zrobione". Every Swing read and write goes through invokeAndWait, while the
 * test thread only polls and sleeps. The result area must then hold only anagrams of the phrase,
 * with word counts never rising, and the button must be enabled again.
 */
package milanor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class OknoTest {

    /**
     * Searches only the content pane's direct children and returns the first of the requested
     * type, so the text area is reached through the scroll pane's viewport.
     */
    private static <T> T znajdź(Okno okno, Class<T> klasa) {
        for (Component komponent : okno.getContentPane().getComponents()) {
            if (klasa.isInstance(komponent)) {
                return klasa.cast(komponent);
            }
        }
        throw new AssertionError("brak " + klasa.getSimpleName());
    }

    /**
     * Checked exceptions are wrapped because the Runnable passed to invokeAndWait cannot throw
     * them.
     */
    private static <T> T naWątkuSwinga(java.util.concurrent.Callable<T> odczyt) throws Exception {
        AtomicReference<T> wynik = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                wynik.set(odczyt.call());
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        return wynik.get();
    }

    @Test
    public void generujPokazujeAnagramyOdNajdłuższych() throws Exception {
        Okno okno = naWątkuSwinga(() -> {
            Okno nowe = new Okno();
            nowe.setVisible(true);
            return nowe;
        });
        JTextField cel = znajdź(okno, JTextField.class);
        JButton generuj = znajdź(okno, JButton.class);
        JLabel status = znajdź(okno, JLabel.class);
        JTextArea wynik = (JTextArea) znajdź(okno, JScrollPane.class).getViewport().getView();
        try {
            SwingUtilities.invokeAndWait(() -> {
                cel.setText("Ala ma kota");
                generuj.doClick();
            });
            // Polls every 50 ms and fails after 30 seconds without "zrobione".
            long koniec = System.currentTimeMillis() + 30000;
            while (!"zrobione".equals(naWątkuSwinga(status::getText))) {
                assertTrue("brak \"zrobione\"", System.currentTimeMillis() < koniec);
                Thread.sleep(50);
            }
            assertTrue(naWątkuSwinga(generuj::isEnabled));
            String[] linie = naWątkuSwinga(wynik::getText).split("\n");
            assertTrue(linie.length > 1);
            char[] litery = "alamakota".toCharArray();
            Arrays.sort(litery);
            // Starting at the maximum lets the first line pass; each later line may not have more
            // words than the one before.
            int poprzednio = Integer.MAX_VALUE;
            for (String linia : linie) {
                char[] anagram = linia.replace(" ", "").toCharArray();
                Arrays.sort(anagram);
                assertEquals(linia, new String(litery), new String(anagram));
                int ileSłów = linia.split(" ").length;
                assertTrue(linia, ileSłów <= poprzednio);
                poprzednio = ileSłów;
            }
        } finally {
            // Runs in finally so the window closes even when an assertion fails.
            SwingUtilities.invokeAndWait(okno::dispose);
        }
    }

}
