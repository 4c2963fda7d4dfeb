/*
 * Runs the command-line entry point on one phrase with standard output captured in a buffer, then
 * checks the text line by line. Every line but the last must use exactly the phrase's letters,
 * lower-cased and without spaces, and the last must be an arrow and a number.
 */
package milanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class CLITest {

    @Test
    public void drukujeAnagramyNapisuIZamykaCzasem() throws Exception {
        ByteArrayOutputStream bufor = new ByteArrayOutputStream();
        PrintStream stare = System.out;
        // Autoflush with UTF-8 keeps non-ASCII letters intact when the bytes are decoded; the
        // finally block restores the console stream even if main throws.
        System.setOut(new PrintStream(bufor, true, "UTF-8"));
        try {
            CLI.main(new String[] {"Ala ma kota"});
        } finally {
            System.setOut(stare);
        }
        String[] linie = new String(bufor.toByteArray(), StandardCharsets.UTF_8).split("\n");
        assertTrue(linie.length >= 2);
        assertTrue(linie[linie.length - 1].matches("---> \\d+"));
        char[] litery = "alamakota".toCharArray();
        Arrays.sort(litery);
        for (int i = 0; i < linie.length - 1; i++) {
            // Each line is a list such as [ma, kota, ala].
            char[] anagram = linie[i].replaceAll("[\\[\\], ]", "").toCharArray();
            Arrays.sort(anagram);
            assertEquals(linie[i], new String(litery), new String(anagram));
        }
    }

}
