/*
 * Counts how many times each one-character string occurs and keeps the counts in an unmodifiable
 * map, supporting containment tests and subtraction. The public constructor counts a string, and
 * the private one copies a count map while dropping zero counts. Because of that, results of minus
 * carry no zero entries, and czyPusty turns true once every letter is used up.
 */
package milanor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Wielozbiuf3rLiter {

    private final Map<String, Integer> mapaLiter;

    public Wielozbiuf3rLiter(String napis) {
        Map<String, Integer> mapaLiter = new HashMap<>();
        // Splitting on the empty pattern yields one-character strings; for example, "ala" gives
        // a:2 and l:1.
        for (String litera : napis.split("")) {
            if (mapaLiter.containsKey(litera)) {
                mapaLiter.put(litera, mapaLiter.get(litera) + 1);
            } else {
                mapaLiter.put(litera, 1);
            }
        }
        this.mapaLiter = Collections.unmodifiableMap(mapaLiter);
    }

    private Wielozbiuf3rLiter(Map<String, Integer> źródłowaMapaLiter) {
        Map<String, Integer> nowaMapaLiter = new HashMap<>();
        for (String litera : źródłowaMapaLiter.keySet()) {
            int ile = źródłowaMapaLiter.get(litera);
            // A negative count means the subtrahend had more of a letter than this multiset.
            // Anagramy checks czyJestNadzbiorem before calling minus.
            if (ile < 0) {
                throw new IllegalArgumentException("bez przesady");
            } else if (ile == 0) {
                // nie trzymaj liter, z braku laku
                continue;
            }
            nowaMapaLiter.put(litera, ile);
        }
        this.mapaLiter = Collections.unmodifiableMap(nowaMapaLiter);
    }

    public Set<String> dajLitery() {
        return this.mapaLiter.keySet();
    }

    public int ileRazy(String litera) {
        return this.mapaLiter.getOrDefault(litera, 0);
    }

    public boolean czyPusty () {
        return this.mapaLiter.isEmpty();
    }

    /**
     * Missing letters count as 0 through ileRazy; for example, a:2,l:1 contains a:1,l:1 but not
     * a:1,k:1.
     */
    public boolean czyJestNadzbiorem(Wielozbiuf3rLiter hipotetycznyPodzbiór) {
        for (String litera : hipotetycznyPodzbiór.dajLitery()) {
            if (this.ileRazy(litera) < hipotetycznyPodzbiór.ileRazy(litera)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only this multiset's letters are iterated, so letters found only in odjemnik are ignored;
     * for example, a:2,l:1 minus a:1 gives a:1,l:1.
     */
    public Wielozbiuf3rLiter minus(Wielozbiuf3rLiter odjemnik) {
        Wielozbiuf3rLiter odjemna = this;
        Map<String, Integer> nowaMapaLiter = new HashMap<>();
        for (String litera : odjemna.dajLitery()) {
            int ilośćTu = odjemna.ileRazy(litera);
            int ilośćTam = odjemnik.ileRazy(litera);
            int zostało = ilośćTu - ilośćTam;
            nowaMapaLiter.put(litera, zostało);
        }
        return new Wielozbiuf3rLiter(nowaMapaLiter);
    }

    @Override
    public String toString() {
        String wynik = "";
        for (String litera : this.mapaLiter.keySet()) {
            wynik += litera + ": " + this.mapaLiter.get(litera) + "\n";
        }
        return wynik;
    }

}
