/*
 * Holds the found anagrams and the success and failure counters, which are shared between the
 * search thread and the Swing event thread, and every method synchronizes on the instance.
 * dajAnagramy returns a copy, so a reader can iterate while the search keeps adding.
 */
package milanor.gui;

import java.util.ArrayList;
import java.util.List;

public class Model {

    private final List<List<String>> anagramy;
    private int sukcesy;
    private int porażki;

    public Model() {
        this.anagramy = new ArrayList<>();
    }

    public synchronized int getSukcesy() {
        return this.sukcesy;
    }

    public synchronized int getPorażki() {
        return this.porażki;
    }

    public synchronized void zwiększSukcesy() {
        this.sukcesy += 1;
    }

    public synchronized void zwiększPorażki() {
        this.porażki += 1;
    }

    public synchronized List<List<String>> dajAnagramy() {
        return new ArrayList<>(this.anagramy);
    }

    synchronized void dodajAnagram(List<String> anagram) {
        this.anagramy.add(anagram);
    }

}
