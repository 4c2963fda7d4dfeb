/*
 * Loads the word list once, when the class initialises, from the slowa.txt resource beside this
 * class. Each line is lower-cased, and the words are sorted from longest to shortest. dajSłowa
 * returns that same shared array.
 */
package milanor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Su142owa {

    private static final String[] słowa;

    static {
        List<String> listaSłów = new ArrayList<>();
        listaSłów.addAll(wczytajSłowa("slowa.txt"));
        // The comparator b.length() - a.length() puts longer words first; List.sort is stable, so
        // words of equal length keep their file order.
        listaSłów.sort((a, b) -> b.length() - a.length());
        słowa = listaSłów.toArray(new String[listaSłów.size()]);        
    }

    private static List<String> wczytajSłowa(String nazwaPliku) throws RuntimeException {
        List<String> listaSłów = new ArrayList<>();
        InputStreamReader isr = null;
        try {
            InputStream is = Su142owa.class.getResourceAsStream(nazwaPliku);
            isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String linia;
            while ((linia = br.readLine()) != null) {
                listaSłów.add(linia.toLowerCase());
            }
        } catch (IOException ex) {
            // Wrapping the I/O error in an unchecked exception lets it escape the static
            // initialiser, which makes class initialisation fail.
            throw new RuntimeException(ex);
        } finally {
            try {
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException ex) {
            }
        }
        return listaSłów;
    }

    public static String[] dajSłowa() {
        return słowa;
    }

}
